/*
 * Backs the add and edit address form. inflateLayout binds the form views, and
 * registerClickListener routes taps on the area row and the save button to one listener. setInfo
 * sets the title and, when given an address, fills the fields from it. setAreaInfo replaces the
 * area text on its own. Before saving, the caller checks inputValid and then reads a new
 * AddressInfo from getAddressInfo. Sex and label travel as integer codes, mapped to radio buttons
 * on the way in and back to codes on the way out.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.AddressInfo;
import com.melreria.wm.ui.activity.EditAddressActivity;
import com.melreria.wm.ui.view.TitleBarLayout;

public class EditAddressVu implements Vu {

    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;

    @BindView(R.id.addressDesc)
    TextView addressDesc;

    @BindView(R.id.addressLayout)
    RelativeLayout addressLayout;

    @BindView(R.id.address)
    TextView address;

    @BindView(R.id.doorNoDesc)
    TextView doorNoDesc;

    @BindView(R.id.doorNo)
    EditText doorNo;

    @BindView(R.id.linkManDesc)
    TextView linkManDesc;

    @BindView(R.id.linkMan)
    EditText linkMan;

    @BindView(R.id.genderLayout)
    RadioGroup genderLayout;

    @BindView(R.id.gentleman)
    RadioButton gentleman;

    @BindView(R.id.lady)
    RadioButton lady;

    @BindView(R.id.phoneDesc)
    TextView phoneDesc;

    @BindView(R.id.phone)
    EditText phone;

    @BindView(R.id.labelsDesc)
    TextView labelsDesc;

    @BindView(R.id.labelsLayout)
    RadioGroup labelsLayout;

    @BindView(R.id.home)
    RadioButton home;

    @BindView(R.id.company)
    RadioButton company;

    @BindView(R.id.school)
    RadioButton school;

    @BindView(R.id.save)
    TextView save;

    public View view;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_edit_address, container, false);
        ButterKnife.bind(this, view);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
        // Only these two views get the listener; the text fields and radio groups need none, since
        // their state is read when saving.
        addressLayout.setOnClickListener(listener);
        save.setOnClickListener(listener);
    }

    /**
     * Checks the fields in screen order and stops at the first failure, showing one toast for it.
     * For example, a filled form with a 10-character phone passes every emptiness check and fails
     * only the length check.
     */
    public boolean inputValid() {
        if (TextUtils.isEmpty(address.getText())) {
            Helper.showToast(R.string.click_select_address);
            return false;
        }
        if (TextUtils.isEmpty(doorNo.getText())) {
            Helper.showToast(R.string.detail_address_eg);
            return false;
        }
        if (TextUtils.isEmpty(linkMan.getText())) {
            Helper.showToast(R.string.please_input_receive_name);
            return false;
        }
        if (TextUtils.isEmpty(phone.getText())) {
            Helper.showToast(R.string.please_input_receive_phone);
            return false;
        }
        // Only the length is tested here: the phone must be exactly 11 characters.
        if (phone.getText().toString().length() != 11) {
            Helper.showToast(R.string.input_correct_phone_num);
            return false;
        }
        return true;
    }

    public void setInfo(int type, AddressInfo addressInfo) {
        // Any type other than T_EDIT, including unknown values, shows the add-address title.
        titleBarLayout.setTitle(Helper.getStr(type == EditAddressActivity.T_EDIT ? R.string.edit_address : R.string.add_address));
        // With a null AddressInfo only the title changes and the form keeps its layout defaults.
        // Otherwise any sex value other than 1 checks lady.
        if (addressInfo != null) {
            // 所在区域
            setAreaInfo(addressInfo.getArea());
            // 详细地址
            doorNo.setText(addressInfo.getAddress());
            // 联系人
            linkMan.setText(addressInfo.getUser_name());
            // 性别(0女 1男)
            if (addressInfo.getSex() == 1)
                gentleman.setChecked(true);
            else
                lady.setChecked(true);
            // 手机号
            phone.setText(addressInfo.getTelephone());
            // (地址标签：1 家 2公司 3学校)
            switch (addressInfo.getLabel()) {
                // A label outside 1 to 3 matches no case, so the label group keeps whatever was
                // checked before.
                case 1:
                    home.setChecked(true);
                    break;
                case 2:
                    company.setChecked(true);
                    break;
                case 3:
                    school.setChecked(true);
                    break;
            }
        }
    }

    /**
     * The text set here is what inputValid checks for emptiness and what getAddressInfo returns as
     * the area.
     */
    public void setAreaInfo(String area) {
        address.setText(area);
    }

    public AddressInfo getAddressInfo() {
        // A new object is built on each call rather than updating the one passed to setInfo, so
        // fields the form does not show are not carried over.
        AddressInfo addressInfo = new AddressInfo();
        addressInfo.setUser_name(linkMan.getText().toString());
        addressInfo.setTelephone(phone.getText().toString());
        addressInfo.setArea(address.getText().toString());
        addressInfo.setAddress(doorNo.getText().toString());
        // Sex is 0 only when lady is checked; if neither button is checked it falls back to 1.
        if (lady.isChecked())
            addressInfo.setSex(0);
        else
            addressInfo.setSex(1);
        // Label falls back to 1 when home or nothing is checked, so a new address with no label
        // chosen yields 1.
        if (company.isChecked())
            addressInfo.setLabel(2);
        else if (school.isChecked())
            addressInfo.setLabel(3);
        else
            addressInfo.setLabel(1);
        return addressInfo;
    }
}
