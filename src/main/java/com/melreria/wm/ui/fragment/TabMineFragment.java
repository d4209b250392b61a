/*
 * Runs the profile tab: it sends taps on menu rows to their screens, puts logout behind a confirm
 * dialog, and keeps the user info shown up to date. User info is reloaded on every resume and on
 * each RefreshUserInfoEvent; when not logged in, the view is given null and no request is sent.
 * Both dialogs are created on first use, kept in fields and dismissed in onDestroyVu. The fragment
 * is on the event bus from onBindVu until onDestroyVu.
 */
package com.melreria.wm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterV4Fragment;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.listener.ConfirmListener;
import com.melreria.wm.mode.bean.UserInfoBean;
import com.melreria.wm.mode.event.HasUnReadMsgEvent;
import com.melreria.wm.mode.event.RefreshUserInfoEvent;
import com.melreria.wm.ui.activity.AboutActivity;
import com.melreria.wm.ui.activity.AddressActivity;
import com.melreria.wm.ui.activity.BalanceActivity;
import com.melreria.wm.ui.activity.BusinessJoinListActivity;
import com.melreria.wm.ui.activity.BusinessQRCodeActivity;
import com.melreria.wm.ui.activity.CollectionActivity;
import com.melreria.wm.ui.activity.CouponActivity;
import com.melreria.wm.ui.activity.FeedBackActivity;
import com.melreria.wm.ui.activity.InviteFriendsActivity;
import com.melreria.wm.ui.activity.LoginActivity;
import com.melreria.wm.ui.activity.MsgListActivity;
import com.melreria.wm.ui.activity.MyCommentActivity;
import com.melreria.wm.ui.activity.MyOrderActivity;
import com.melreria.wm.ui.activity.MyQuestionActivity;
import com.melreria.wm.ui.activity.MyTeamActivity;
import com.melreria.wm.ui.activity.SettingActivity;
import com.melreria.wm.ui.activity.ShoppingCartActivity;
import com.melreria.wm.ui.dialog.ConfirmDialog;
import com.melreria.wm.ui.dialog.SpreadQrCodeDialog;
import com.melreria.wm.ui.vu.TabMineFgVu;
import com.tencent.bugly.beta.Beta;

import org.greenrobot.eventbus.Subscribe;

public class TabMineFragment extends BasePresenterV4Fragment<TabMineFgVu> implements ConfirmListener {

    /**
     * Created on first show and reused; onDestroyVu dismisses it if it is showing.
     */
    private SpreadQrCodeDialog spreadQrCodeDialog;
    /**
     * Logout confirmation dialog. This fragment is its ConfirmListener, so the answer arrives in
     * confirm.
     */
    private ConfirmDialog confirmDialog;

    @Override
    protected Class<TabMineFgVu> getVuClass() {
        return TabMineFgVu.class;
    }

    public static TabMineFragment newInstance() {
        return new TabMineFragment();
    }

    @Override
    protected void onBindVu(Bundle savedInstanceState) {
        super.onBindVu(savedInstanceState);
        // Paired with the unregister in onDestroyVu; the @Subscribe methods only run while the
        // view is bound.
        bus.register(this);
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        // The profile is requested again on every resume, not only once.
        getUserInfo();
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        vu.unBind();
        // Open dialogs are dismissed before the view goes away, so they do not outlive the screen
        // that showed them.
        hideSpreadQrCodeDialog();
        hideConfirmDialog();
        bus.unregister(this);
    }

    @Override
    public void onClick(View v) {
        if (getActivity() == null) {
            return;
        }
        // setEnable runs for every tap before the switch, including ids that match no case.
        setEnable(v);
        switch (v.getId()) {
            case R.id.aboutUsLayout:
                getActivity().startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.businessJoinLayout:
                getActivity().startActivity(new Intent(getActivity(), BusinessJoinListActivity.class));
                break;
            case R.id.couponLayout:
                getActivity().startActivity(new Intent(getActivity(), CouponActivity.class));
                break;
            case R.id.feedbackLayout:
                getActivity().startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
            case R.id.myVipLayout:
                getActivity().startActivity(new Intent(getActivity(), MyTeamActivity.class));
                break;
            case R.id.myOrderLayout:
                getActivity().startActivity(new Intent(getActivity(), MyOrderActivity.class));
                break;
            case R.id.myCommentLayout:
                getActivity().startActivity(new Intent(getActivity(), MyCommentActivity.class));
                break;
            case R.id.myCollectionLayout:
                getActivity().startActivity(new Intent(getActivity(), CollectionActivity.class));
                break;
            case R.id.myQuestionLayout:
                getActivity().startActivity(new Intent(getActivity(), MyQuestionActivity.class));
                break;
            case R.id.receiveAddressLayout:
                getActivity().startActivity(new Intent(getActivity(), AddressActivity.class));
                break;
            case R.id.shoppingCartLayout:
                getActivity().startActivity(new Intent(getActivity(), ShoppingCartActivity.class));
                break;
            case R.id.msgLayout:
                getActivity().startActivity(new Intent(getActivity(), MsgListActivity.class));
                break;
            // The balance row and the recharge button open the same screen.
            case R.id.balanceLayout:
            case R.id.recharge:
                getActivity().startActivity(new Intent(getActivity(), BalanceActivity.class));
                break;
            case R.id.payCodeLayout:
                getActivity().startActivity(new Intent(getActivity(), BusinessQRCodeActivity.class));
                break;
            case R.id.qrCodeImg:
                getActivity().startActivity(new Intent(getActivity(), InviteFriendsActivity.class));
                break;
            // The settings entry and the header image both open settings.
            case R.id.setting:
            case R.id.headerImg:
                getActivity().startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.logout:
                // Logout does not happen here; the user info is cleared only after the dialog is
                // confirmed.
                showConfirmDialog();
                break;
            case R.id.checkVersionLayout:
                // Asks Bugly's Beta module to check for an app upgrade.
                Beta.checkUpgrade(true, false);
                break;
            case R.id.login:
                getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
        }
    }

    @Override
    public void confirm(View view, boolean isCancel) {
        if (!isCancel) {
            Helper.cleanUserInfo();
            if (getActivity() != null) {
                getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        }
    }

    private void showSpreadQrCodeDialog() {
        if (spreadQrCodeDialog == null) {
            spreadQrCodeDialog = new SpreadQrCodeDialog(getActivity());
        }
        // Guards against calling show on a dialog that is already visible.
        if (!spreadQrCodeDialog.isShowing()) {
            spreadQrCodeDialog.show();
        }
    }

    private void hideSpreadQrCodeDialog(){
        if (spreadQrCodeDialog != null && spreadQrCodeDialog.isShowing()) {
            spreadQrCodeDialog.dismiss();
        }
    }

    private void showConfirmDialog() {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(getActivity());
            // The listener is attached once, when the dialog is created.
            confirmDialog.setConfirmListener(this);
        }
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
        // The message is set on every call, after show.
        confirmDialog.setConfirmMsg(getString(R.string.confirm_logout));
    }

    private void hideConfirmDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    private void getUserInfo() {
        // Without a login no request is sent and the view is cleared with null.
        if (!Helper.isLogin()) {
            vu.setUserInfo(null);
            return;
        }
        NetHelper.getUserInfo().execute(new BeanCallback<UserInfoBean>(UserInfoBean.class) {

            @Override
            protected void onSuccess(UserInfoBean bean, Response<UserInfoBean> response) {
                // The reply is cached through Helper before the view check, so the cache is
                // updated even after the view was unbound. There is no error handler, so a failure
                // leaves the view as it was.
                Helper.refreshUserInfo(bean.getData());
                if (vu != null) {
                    vu.setUserInfo(bean.getData());
                }
            }
        });
    }

    @Subscribe
    public void refreshUserInfo(RefreshUserInfoEvent userInfoEvent) {
        // The event carries no data used here; it only triggers a reload.
        if (userInfoEvent == null) {
            return;
        }
        getUserInfo();
    }

    @Subscribe
    public void hasUnReadMsg(HasUnReadMsgEvent event) {
        // Same badge update as the home tab; it skips the update when the view is unbound.
        if (event == null || vu == null) {
            return;
        }
        vu.setHasUnReadMsg(event.isHasUnReadMsg());
    }

}
