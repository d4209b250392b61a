/*
 * Shows the invite-friends screen. Once vu is bound, it sends the invite-code request and the
 * share-info request one after the other without waiting, and each one is sent only when a network
 * connection is reported. The invite code goes straight to vu. The share info is kept in shareInfo
 * and used later, when a TitleBarClickEvent for the right-hand title button arrives over bus. The
 * subscription to bus runs from afterResume to beforePause, so title clicks are handled only while
 * the screen is in the foreground.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.InviteCodeBean;
import com.melreria.wm.mode.bean.SahreBean;
import com.melreria.wm.mode.bean.ShareInfo;
import com.melreria.wm.mode.event.TitleBarClickEvent;
import com.melreria.wm.ui.vu.InviteFriendsVu;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;

public class InviteFriendsActivity extends BasePresenterActivity<InviteFriendsVu> {
    /**
     * Set only by a successful share-info response and null until then, so a title click that
     * comes before that response passes null to showShareDialog.
     */
    private ShareInfo shareInfo;

    @Override
    protected Class<InviteFriendsVu> getVuClass() {
        return InviteFriendsVu.class;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        init();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        // Paired with the unregister call in beforePause, so the subscriber is registered once per
        // resume and not again on the next resume.
        bus.register(this);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        bus.unregister(this);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        switch (v.getId()) {
            case R.id.save://保存图片
                // The save button is the only id handled here; other clicks do nothing beyond
                // setEnable.
                vu.saveImg();
                break;
        }
    }

    /**
     * 初始化
     */
    private void init() {
        // The two requests are independent and may finish in either order. When offline, each
        // shows its own toast.
        getInviteCodeInfo();
        getShareInfo();
    }

    /**
     * 获取邀请码
     */
    private void getInviteCodeInfo() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        NetHelper.getInviteCode().execute(new BeanCallback<InviteCodeBean>(InviteCodeBean.class) {
            @Override
            protected void onSuccess(InviteCodeBean bean, Response<InviteCodeBean> response) {
                // A null bean or a bean that reports failure goes to the else branch and shows the
                // message taken from the bean.
                if (bean != null && bean.suc()) {
                    // Drops the result if the activity finished or was destroyed while the request
                    // was in flight.
                    if (!isFinishing() && !isDestroyed()&&vu!=null) {
                        vu.setInviteCodeInfo(bean.getData());
                    }
                } else {
                    showToast(NetHelper.getMsg(bean));
                }
            }

            @Override
            protected void onError(InviteCodeBean bean, Response<InviteCodeBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }
        });
    }

    /**
     * 获取分享信息
     */
    private void getShareInfo() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        NetHelper.getShareInfo().execute(new BeanCallback<SahreBean>(SahreBean.class) {
            @Override
            protected void onSuccess(SahreBean bean, Response<SahreBean> response) {
                if (bean != null && bean.suc()) {
                    if (!isFinishing() && !isDestroyed()&&vu!=null) {
                        // The share info is kept only while the activity is alive; otherwise the
                        // response is ignored.
                        shareInfo = bean.getData();
                    }
                } else {
                    showToast(NetHelper.getMsg(bean));
                }
            }

            @Override
            protected void onError(SahreBean bean, Response<SahreBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }
        });
    }

    @Subscribe
    public void titleBarClick(TitleBarClickEvent event) {
        // Only clicks on the right-hand operate button open the share dialog; events with any
        // other id are ignored.
        if (event != null && event.getId() == R.id.operateRight && vu != null) {
            showShareDialog(shareInfo);
        }
    }
}
