/*
 * Builds a feedback form. It has free text in edit, contact name and phone in two InputItemView
 * rows, and a horizontal image strip backed by an ImgAdapter. The caller attaches its click
 * listener to the feedback view through registerClickListener. On click it can call checkValid,
 * then read getFeedback, getLinkMan and getLinkPhone. setImgList replaces the strip's content. All
 * of these depend on inflateLayout having bound the widgets and created the adapter.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.ImgAdapter;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.ui.view.InputItemView;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.ArrayList;

public class FeedBackVu implements Vu{
    public View view;

    private ImgAdapter adapter;
    @BindView(R.id.titleBarLayout) TitleBarLayout titleBarLayout;
    @BindView(R.id.edit) EditText edit;
    @BindView(R.id.imgView) RecyclerView imgView;
    @BindView(R.id.linkManDesc) TextView linkManDesc;
    @BindView(R.id.linkMan) InputItemView linkMan;
    @BindView(R.id.linkPhone) InputItemView linkPhone;
    @BindView(R.id.feedback) TextView feedback;
    public void inflateLayout(LayoutInflater inflater, ViewGroup container){
        view = inflater.inflate(R.layout.activity_feedback,container,false);
        ButterKnife.bind(this,view);
        initWidget();
    }

    public View getView(){
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
        feedback.setOnClickListener(listener);
    }

    private void initWidget(){
        // Sets the phone row's value field to phone input, so a phone-style keyboard is requested.
        linkPhone.getValueWidget().setInputType(InputType.TYPE_CLASS_PHONE);

        imgView.setItemAnimator(new DefaultItemAnimator());
        // The image strip scrolls horizontally and is not reversed.
        imgView.setLayoutManager(new LinearLayoutManager(imgView.getContext(),LinearLayoutManager.HORIZONTAL,false));

        adapter= new ImgAdapter(imgView.getContext());
        imgView.setAdapter(adapter);
    }

    /**
     * Only the free text is required; the contact name and phone are not checked. When the text is
     * empty, the toast with the feedback_desc string is shown and false is returned.
     */
    public boolean checkValid(){
        if(TextUtils.isEmpty(getFeedback())){
            Helper.showToast(R.string.feedback_desc);
            return false;
        }
        return true;
    }

    public String getFeedback(){
        // Null or empty text is normalised to "", so callers never receive null from this getter.
        return TextUtils.isEmpty(edit.getText())?"":edit.getText().toString();
    }
    public String getLinkMan(){
        return linkMan.getValue();
    }
    public String getLinkPhone(){
        return linkPhone.getValue();
    }
    /**
     * Hands the list to the adapter as given. This works only after inflateLayout, because
     * initWidget creates the adapter.
     */
    public void setImgList(ArrayList<String> datas){
        adapter.setData(datas);
    }

    @Override
    public void init(Context context) {

    }
}
