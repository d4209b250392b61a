/*
 * Provides an editor for a review with attached media: a text box plus a horizontal RecyclerView
 * driven by ImgAdapter. setData passes the media mode, the limit and the URL lists to the adapter.
 * The getters return the typed text, and the lists joined into strings by
 * Helper.list2StrBySplitChars.
 */
package com.melreria.wm.ui.view;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.binddata.adapter.ImgAdapter;
import com.melreria.wm.common.utils.Helper;

import java.util.ArrayList;

/**
 * 描述：带图编辑评价
 */
public class EditCommentView extends RelativeLayout {

    @BindView(R.id.contentView)
    RelativeLayout contentView;
    @BindView(R.id.imgView)
    RecyclerView imgView;
    @BindView(R.id.comment)
    EditText comment;

    private Context context;
    private ImgAdapter adapter;
    /**
     * These are the same list objects handed to the adapter, so the string getters read their
     * contents at call time; both are null until setData runs.
     */
    private ArrayList<String> imgUrlList;
    private ArrayList<String> videoUrlList;

    public EditCommentView(Context context) {
        this(context, null);
    }

    public EditCommentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.view_edit_comment, this);
        ButterKnife.bind(this, this);
        initWidget();
    }

    private void initWidget() {
        imgView.setItemAnimator(new DefaultItemAnimator());
        // A horizontal layout, so the attached images or videos scroll sideways in one row.
        imgView.setLayoutManager(new LinearLayoutManager(imgView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new ImgAdapter(imgView.getContext(), true, true);
        imgView.setAdapter(adapter);
    }

    /**
     * isImg, maxCount and both lists go to the adapter unchanged; only the list references are
     * kept here.
     */
    public void setData(boolean isImg, int maxCount, ArrayList<String> imgUrlList, ArrayList<String> videoUrlList){
        this.imgUrlList = imgUrlList;
        this.videoUrlList = videoUrlList;
        adapter.setData(isImg, maxCount, imgUrlList, videoUrlList);
    }

    public String getComment() {
        // Returns an empty string rather than null when nothing has been typed.
        return TextUtils.isEmpty(comment.getText()) ? "" : comment.getText().toString();
    }

    public String getImgUrlListStr(){
        return Helper.list2StrBySplitChars(imgUrlList);
    }

    public String getVideoUrlListStr(){
        return Helper.list2StrBySplitChars(videoUrlList);
    }
}
