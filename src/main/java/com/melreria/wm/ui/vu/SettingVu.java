/*
 * Builds the settings list screen. inflateLayout inflates the layout and binds one title bar plus
 * seven SettingItemView rows. registerClickListener sends clicks from all seven rows to one shared
 * listener, so that listener must tell rows apart by the clicked view. refreshInfo fills four rows
 * with status text from the current UserInfo and needs the rows to be bound, so it must follow
 * inflateLayout.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.UserInfo;
import com.melreria.wm.ui.view.SettingItemView;
import com.melreria.wm.ui.view.TitleBarLayout;

public class SettingVu implements Vu {

    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.baseInfo)
    SettingItemView baseInfo;
    @BindView(R.id.modifyPwd)
    SettingItemView modifyPwd;
    @BindView(R.id.settingPayPwd)
    SettingItemView settingPayPwd;
    @BindView(R.id.bindBankCard)
    SettingItemView bindBankCard;
    @BindView(R.id.bindAliPay)
    SettingItemView bindAliPay;
    @BindView(R.id.bindWeChat)
    SettingItemView bindWeChat;
    @BindView(R.id.authorization)
    SettingItemView authorization;
    public View view;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_setting, container, false);
        ButterKnife.bind(this, view);
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public View getView() {
        return view;
    }

    /**
     * titleBarLayout is the only bound view that gets no listener here.
     */
    @Override
    public void registerClickListener(View.OnClickListener listener) {
        baseInfo.setOnClickListener(listener);
        modifyPwd.setOnClickListener(listener);
        settingPayPwd.setOnClickListener(listener);
        authorization.setOnClickListener(listener);
        bindBankCard.setOnClickListener(listener);
        bindAliPay.setOnClickListener(listener);
        bindWeChat.setOnClickListener(listener);
    }

    /**
     * Reads the user info through Helper; when it is null, every row keeps the text it already
     * had. Each binding row shows has_bind in font_color when bound and not_bind in green_color
     * otherwise. For example, a user with a bank card and nothing else sees bindBankCard in
     * font_color and bindAliPay and bindWeChat in green. The authorization row changes only its
     * text, not its color.
     */
    public void refreshInfo(){
        UserInfo info = Helper.getUserInfo();
        if(info != null){
            authorization.setValue(Helper.getStr(info.isAuthentication() ? R.string.has_authorization : R.string.not_authorization));
            bindBankCard.setValue(Helper.getStr(info.isBankCard() ? R.string.has_bind : R.string.not_bind));
            bindBankCard.setValueColor(Helper.getColor(info.isBankCard() ? R.color.font_color : R.color.green_color));
            bindAliPay.setValue(Helper.getStr(info.isAlipay() ? R.string.has_bind : R.string.not_bind));
            bindAliPay.setValueColor(Helper.getColor(info.isAlipay() ? R.color.font_color : R.color.green_color));
            bindWeChat.setValue(Helper.getStr(info.isWeChat() ? R.string.has_bind : R.string.not_bind));
            bindWeChat.setValueColor(Helper.getColor(info.isWeChat() ? R.color.font_color : R.color.green_color));
        }
    }
}
