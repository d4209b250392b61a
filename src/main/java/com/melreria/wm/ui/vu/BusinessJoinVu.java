/*
 * Backs the business join form: five input rows, front and back ID images, a license image, a
 * protocol checkbox and a commit button. After inflateLayout binds the views, the caller registers
 * one click listener for the image slots, the type row, the protocol row and the commit button,
 * and it can fill the form from an existing JoinBusiness with setData. Image picks come back
 * through setIdPositiveImg, setIdNegativeImg and setLicenseImg, and a type pick comes back through
 * setType. Before submitting, checkInputInfo validates the fields in a fixed order, and the
 * getters read the typed values.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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
import com.melreria.wm.mode.bean.JoinBusiness;
import com.melreria.wm.mode.bean.ShopInfo;
import com.melreria.wm.ui.view.InputItemView;
import com.melreria.wm.ui.view.TitleBarLayout;

public class BusinessJoinVu implements Vu {
    public View view;

    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.selectType)
    InputItemView selectType;
    @BindView(R.id.businessName)
    InputItemView businessName;
    @BindView(R.id.linkMan)
    InputItemView linkMan;
    @BindView(R.id.linkPhone)
    InputItemView linkPhone;
    @BindView(R.id.businessAddress)
    InputItemView businessAddress;
    @BindView(R.id.uploadIdImg)
    TextView uploadIdImg;
    @BindView(R.id.uploadIdImgDesc)
    TextView uploadIdImgDesc;
    @BindView(R.id.positiveImgBgLayout)
    FrameLayout positiveImgBgLayout;
    @BindView(R.id.positiveImg)
    ImageView positiveImg;
    @BindView(R.id.positiveImgLayout)
    FrameLayout positiveImgLayout;
    @BindView(R.id.negativeImgBgLayout)
    FrameLayout negativeImgBgLayout;
    @BindView(R.id.negativeImg)
    ImageView negativeImg;
    @BindView(R.id.negativeImgLayout)
    FrameLayout negativeImgLayout;
    @BindView(R.id.imgLayout)
    LinearLayout imgLayout;
    @BindView(R.id.idImgLayout)
    RelativeLayout idImgLayout;
    @BindView(R.id.uploadLicense)
    TextView uploadLicense;
    @BindView(R.id.uploadLicenseDesc)
    TextView uploadLicenseDesc;
    @BindView(R.id.addLicense)
    TextView addLicense;
    @BindView(R.id.licenseImg)
    ImageView licenseImg;
    @BindView(R.id.licenseImgLayout)
    FrameLayout licenseImgLayout;
    @BindView(R.id.licenseLayout)
    RelativeLayout licenseLayout;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.agreeProtocol)
    CheckBox agreeProtocol;
    @BindView(R.id.protocolLayout)
    LinearLayout protocolLayout;


    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup parent) {
        view = inflater.inflate(R.layout.activity_business_join, parent, false);
        ButterKnife.bind(this, view);

        // Gives the phone field a phone keypad. This changes only the input type, so
        // checkInputInfo still tests the phone only for emptiness.
        linkPhone.getValueWidget().setInputType(InputType.TYPE_CLASS_PHONE);
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
        // The type row gets the click listener only when its value widget is not focusable; a
        // focusable widget is left for direct typing.
        if (!selectType.getValueWidget().isFocusable()) {
            selectType.getValueWidget().setOnClickListener(listener);
        }
        // All of these views share one listener, so the caller must tell them apart by the clicked
        // view. Calling this before inflateLayout would fail on the null fields.
        positiveImgLayout.setOnClickListener(listener);
        negativeImgLayout.setOnClickListener(listener);
        licenseImgLayout.setOnClickListener(listener);
        protocolLayout.setOnClickListener(listener);
        commit.setOnClickListener(listener);
    }

    public void setData(JoinBusiness data) {
        // A null record leaves the form exactly as it was.
        if (data == null) {
            return;
        }
        // Only an approve value of 3 makes the form editable. With 3, every field and image slot
        // is enabled and the protocol row and commit button are shown. With any other value, say
        // 1, everything is disabled and both are hidden, so the record can only be viewed.
        boolean enable = (data.getApprove() == 3);
        selectType.setValue(ShopInfo.getTypeStr(data.getType()));
        selectType.getValueWidget().setEnabled(enable);

        businessName.setValue(data.getShopname());
        businessName.getValueWidget().setEnabled(enable);

        linkMan.setValue(data.getRelationname());
        linkMan.getValueWidget().setEnabled(enable);

        linkPhone.setValue(data.getTel());
        linkPhone.getValueWidget().setEnabled(enable);

        businessAddress.setValue(data.getAddress());
        businessAddress.getValueWidget().setEnabled(enable);

        // Images are loaded directly here; unlike the path setters below, this method does not
        // hide the placeholder layouts or the add-license label.
        GlideUtil.loadImg(positiveImg, data.getIdcardimg1());
        positiveImgLayout.setEnabled(enable);

        GlideUtil.loadImg(negativeImg, data.getIdcardimg2());
        negativeImgLayout.setEnabled(enable);

        GlideUtil.loadImg(licenseImg, data.getBusiness());
        licenseImgLayout.setEnabled(enable);

        protocolLayout.setVisibility(enable ? View.VISIBLE : View.GONE);
        commit.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public boolean checkInputInfo() {
        // Checks run from top to bottom and stop at the first failure, so the user sees one toast
        // at a time. For example, with a type and a business name filled but no contact name, only
        // hint_link_man shows, even if the phone is also blank. TextUtils.isEmpty treats null and
        // "" as empty, but a value of only spaces passes.
        if (TextUtils.isEmpty(selectType.getValue())) {
            Helper.showToast(R.string.hint_select_type);
            return false;
        } else if (TextUtils.isEmpty(getBusinessName())) {
            Helper.showToast(R.string.hint_business_name);
            return false;
        } else if (TextUtils.isEmpty(getLinkMan())) {
            Helper.showToast(R.string.hint_link_man);
            return false;
        } else if (TextUtils.isEmpty(getLinkPhone())) {
            Helper.showToast(R.string.hint_link_tel_phone);
            return false;
        } else if (TextUtils.isEmpty(getShopAddress())) {
            Helper.showToast(R.string.hint_shop_address);
            return false;
        } else if (!agreeProtocol.isChecked()) {
            Helper.showToast(R.string.please_agree_business_join_protocol);
            return false;
        }
        return true;
    }

    public String getBusinessName() {
        return businessName.getValue();
    }

    public String getLinkMan() {
        return linkMan.getValue();
    }

    public String getLinkPhone() {
        return linkPhone.getValue();
    }

    public String getShopAddress() {
        return businessAddress.getValue();
    }

    public void setType(String type) {
        selectType.setValue(type);
    }

    public void setIdPositiveImg(String path) {
        // An empty or null path brings back the placeholder but does not clear positiveImg, so an
        // image loaded earlier stays underneath.
        if (TextUtils.isEmpty(path)) {
            positiveImgBgLayout.setVisibility(View.VISIBLE);
        } else {
            positiveImgBgLayout.setVisibility(View.GONE);
            GlideUtil.loadImg(positiveImg, path);
        }
    }

    public void setIdNegativeImg(String path) {
        // Follows the same rule as the front image: show the placeholder on an empty path,
        // otherwise hide it and load the path.
        if (TextUtils.isEmpty(path)) {
            negativeImgBgLayout.setVisibility(View.VISIBLE);
        } else {
            negativeImgBgLayout.setVisibility(View.GONE);
            GlideUtil.loadImg(negativeImg, path);
        }
    }

    public void setLicenseImg(String path) {
        // Here the add-license label plays the placeholder role; an empty path leaves any
        // previously loaded license image in place.
        if (TextUtils.isEmpty(path)) {
            addLicense.setVisibility(View.VISIBLE);
        } else {
            addLicense.setVisibility(View.GONE);
            GlideUtil.loadImg(licenseImg, path);
        }
    }
}
