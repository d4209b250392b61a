/*
 * Shows a doctor's profile in a title bar and a set of text and image views. inflateLayout binds
 * the views. setInfo then fills the avatar, name, combined job and department line, hospital,
 * speciality and biography from a DoctorInfo. setCollection can also be called on its own to
 * switch the collect icon without touching the rest.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.DoctorInfo;
import com.melreria.wm.ui.view.TitleBarLayout;

public class DoctorDetailVu implements Vu {

    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;

    @BindView(R.id.headerImg)
    ImageView headerImg;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.info)
    TextView info;

    @BindView(R.id.hospital)
    TextView hospital;

    @BindView(R.id.infoLayout)
    RelativeLayout infoLayout;

    @BindView(R.id.doctorGoodAtDesc)
    TextView doctorGoodAtDesc;

    @BindView(R.id.doctorGoodAt)
    TextView doctorGoodAt;

    @BindView(R.id.dividerView)
    View dividerView;

    @BindView(R.id.doctorProfileDesc)
    TextView doctorProfileDesc;

    @BindView(R.id.doctorProfile)
    TextView doctorProfile;

    public View view;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_doctor_detail, container, false);
        ButterKnife.bind(this, view);
    }

    @Override
    public View getView() {
        return view;
    }

    public void setInfo(boolean isCollected, DoctorInfo doctorInfo) {
        // A null doctor leaves every view untouched, including the collect icon.
        if (doctorInfo == null)
            return;
        // 设置收藏状态
        setCollection(isCollected);
        GlideUtil.loadCircleImg(headerImg, doctorInfo.getImgurl());
        name.setText(doctorInfo.getName());
        // Job and department are merged through the multi_info format string, whose placeholders
        // must take two arguments in this order.
        info.setText(String.format(Helper.getStr(R.string.multi_info), doctorInfo.getJob(), doctorInfo.getKeshi()));
        hospital.setText(doctorInfo.getInfirmary());
        doctorGoodAt.setText(doctorInfo.getAdept());
        doctorProfile.setText(doctorInfo.getBrief());
    }

    public void setCollection(boolean isCollected) {
        // Only the left operation icon changes: the selected drawable when collected, the white
        // drawable otherwise.
        titleBarLayout.setOpLeftSrc(isCollected ? R.drawable.icon_collection_selected : R.drawable.icon_collection_white);
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {

    }
}
