/*
 * Shows the user's basic profile. inflateLayout binds the avatar, nickname, level, sex and
 * birthday rows, and registerClickListener sends taps on all five rows to one listener.
 * refreshInfo fills the rows from the stored user info.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.UserInfo;
import com.melreria.wm.ui.view.SettingItemView;
import com.melreria.wm.ui.view.TitleBarLayout;

public class BaseInfoVu implements Vu{

    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.headerImg)
    ImageView headerImg;
    @BindView(R.id.headerImgLayout)
    RelativeLayout headerImgLayout;
    @BindView(R.id.nick)
    SettingItemView nick;
    @BindView(R.id.proxyLevel)
    SettingItemView proxyLevel;
    @BindView(R.id.sex)
    SettingItemView sex;
    @BindView(R.id.birthday)
    SettingItemView birthday;

    public View view;
    @Override
    public void init(final Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_base_info, container, false);
        // Fields are bound here, so registerClickListener and refreshInfo are only usable after
        // this.
        ButterKnife.bind(this, view);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
        // One listener serves all five rows, so it has to tell them apart by view id.
        headerImgLayout.setOnClickListener(listener);
        nick.setOnClickListener(listener);
        proxyLevel.setOnClickListener(listener);
        sex.setOnClickListener(listener);
        birthday.setOnClickListener(listener);
    }

    public void refreshInfo() {
        // Reads the current user from Helper; with none available the rows keep their previous
        // values.
        UserInfo userInfo= Helper.getUserInfo();
        if (userInfo==null)return;
        setHeadImg(userInfo.getHeadImg());
        nick.setValue(userInfo.getNickName());
        // Only the avatar and the nickname come from the user record; the other three rows are set
        // to an empty string.
        proxyLevel.setValue("");
        sex.setValue("");
        birthday.setValue("");
    }

    public void setHeadImg(String refPic) {
        // Loading is delegated to GlideUtil with headerImg as the target; this can also be called
        // on its own to swap the avatar.
        GlideUtil.loadCircleImg(headerImg,refPic);
    }
}
