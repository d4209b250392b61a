/*
 * Shows and edits identity verification data: a real name field, an ID number field, two ID photos
 * and a save button. setAuthenticationInfo fills these from stored data and uses the status to
 * decide whether they stay editable. Clicks on both photos and on save go to the caller,
 * setIdPositiveImg and setIdNegativeImg load new images into the photo slots, and checkInputInfo
 * validates the two text fields that getRealName and getIdNo read.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.AuthenticationInfo;
import com.melreria.wm.ui.view.TitleBarLayout;

public class AuthenticationVu implements Vu {
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.mark1)
    TextView mark1;
    @BindView(R.id.realNameDesc)
    TextView realNameDesc;
    @BindView(R.id.realName)
    EditText realName;
    @BindView(R.id.mark2)
    TextView mark2;
    @BindView(R.id.idNoDesc)
    TextView idNoDesc;
    @BindView(R.id.idNo)
    EditText idNo;
    @BindView(R.id.infoLayout)
    LinearLayout infoLayout;
    @BindView(R.id.idImgDesc)
    EditText idImgDesc;
    @BindView(R.id.positiveImg)
    ImageView positiveImg;
    @BindView(R.id.negativeImg)
    ImageView negativeImg;
    @BindView(R.id.imgLayout)
    RelativeLayout imgLayout;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.save)
    TextView save;

    public View view;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_authentication, container, false);
        ButterKnife.bind(this, view);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
        positiveImg.setOnClickListener(listener);
        negativeImg.setOnClickListener(listener);
        save.setOnClickListener(listener);
    }

    /**
     * Null info, or info with an empty ID number, returns without touching any view, so the screen
     * keeps its inflated defaults. Otherwise only status 2 leaves the fields and photos editable
     * and shows save; any other status locks them and hides save.
     */
    public void setAuthenticationInfo(AuthenticationInfo authenticationInfo) {
        if (authenticationInfo == null) {
            return;
        }

        if (TextUtils.isEmpty(authenticationInfo.getNum())) {
            return;
        }

        boolean isEdit = authenticationInfo.getStatus() == 2;

        realName.setEnabled(isEdit);
        realName.setText(authenticationInfo.getReal_name());
        idNo.setEnabled(isEdit);
        idNo.setText(authenticationInfo.getNum());
        // Must follow registerClickListener: setOnClickListener makes a view clickable again,
        // which would undo this lock on the photos.
        positiveImg.setClickable(isEdit);
        GlideUtil.loadImg(positiveImg, authenticationInfo.getPositiveimage_url());
        negativeImg.setClickable(isEdit);
        GlideUtil.loadImg(negativeImg, authenticationInfo.getSideimage_url());

        save.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    /**
     * Name is checked before ID number, and only the first empty one gets a toast; the photos are
     * not validated.
     */
    public boolean checkInputInfo() {
        if (TextUtils.isEmpty(realName.getText())) {
            Helper.showToast(R.string.input_real_name);
            return false;
        }

        if (TextUtils.isEmpty(idNo.getText())) {
            Helper.showToast(R.string.input_id_no);
            return false;
        }

        return true;
    }

    public String getRealName(){
        // An empty field yields null rather than an empty string.
        return TextUtils.isEmpty(realName.getText()) ? null : realName.getText().toString();
    }

    public String getIdNo(){
        return TextUtils.isEmpty(idNo.getText()) ? null : idNo.getText().toString();
    }

    /**
     * Replaces the front photo with the image at path, whatever the edit lock state.
     */
    public void setIdPositiveImg(String path) {
        GlideUtil.loadImg(positiveImg, path);
    }

    public void setIdNegativeImg(String path) {
        GlideUtil.loadImg(negativeImg, path);
    }
}
