/*
 * Shows the form for publishing a forum post: title, profile and type fields, free-text content, a
 * horizontal strip of images and a publish button. A caller checks the form with checkInputInfo
 * before reading values through the getters, and fills the type with setCategory and the images
 * with setImgList. inflateLayout must run first, because it binds the views and creates the image
 * adapter.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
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

public class PublishForumVu implements Vu {
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.forumTitle)
    InputItemView forumTitle;
    @BindView(R.id.dividerView)
    View dividerView;
    @BindView(R.id.forumProfile)
    InputItemView forumProfile;
    @BindView(R.id.secondDividerView)
    View secondDividerView;
    @BindView(R.id.selectType)
    InputItemView selectType;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.imgView)
    RecyclerView imgView;
    @BindView(R.id.inputLayout)
    RelativeLayout inputLayout;
    @BindView(R.id.publish)
    TextView publish;

    public View view;

    private ImgAdapter adapter;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup parent) {
        view = inflater.inflate(R.layout.activity_publish_forum, parent, false);
        ButterKnife.bind(this, view);
        initWidget();
    }


    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
        // The type field's value widget gets the listener only when it is not focusable, so a
        // focusable value widget gets no clicks from this listener. The publish button always gets
        // it.
        if(!selectType.getValueWidget().isFocusable()){
            selectType.getValueWidget().setOnClickListener(listener);
        }
        publish.setOnClickListener(listener);
    }

    private void initWidget() {
        imgView.setItemAnimator(new DefaultItemAnimator());
        imgView.setLayoutManager(new LinearLayoutManager(imgView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new ImgAdapter(imgView.getContext());
        imgView.setAdapter(adapter);

    }

    /**
     * Checks title, profile, type and content in that order and stops at the first empty one,
     * showing its toast and returning false. With an empty title and empty content, for example,
     * only the title toast appears.
     */
    public boolean checkInputInfo() {
        if (TextUtils.isEmpty(getForumTitle())) {
            Helper.showToast(R.string.please_input_forum_title);
            return false;
        } else if (TextUtils.isEmpty(getForumProfile())) {
            Helper.showToast(R.string.please_input_forum_profile);
            return false;
        } else if (TextUtils.isEmpty(selectType.getValue())) {
            Helper.showToast(R.string.please_select_forum_type);
            return false;
        } else if (TextUtils.isEmpty(getForumContent())) {
            Helper.showToast(R.string.please_input_forum_content);
            return false;
        } else {
            return true;
        }
    }

    public String getForumTitle() {
        return forumTitle.getValue();
    }

    public String getForumProfile() {
        return forumProfile.getValue();
    }

    public String getForumContent() {
        // TextUtils.isEmpty treats a null or zero-length Editable as empty, so this returns "" and
        // never null.
        return TextUtils.isEmpty(edit.getText()) ? "" : edit.getText().toString();
    }

    public void setCategory(String category) {
        // checkInputInfo requires the type field's value to be non-empty, so publishing cannot
        // pass until this is given a non-empty category.
        selectType.setValue(category);
    }

    public void setImgList(ArrayList<String> arrayList) {
        adapter.setData(arrayList);
    }
}
