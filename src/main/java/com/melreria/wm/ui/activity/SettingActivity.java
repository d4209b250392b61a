/*
 * Runs the account settings screen: it opens sub-screens for profile, passwords, verification and
 * bank cards, and binds WeChat or Alipay to the account. WeChat binding gets the user's openid
 * through the Umeng share API, then sends it to the server in bindWx. Alipay binding fetches
 * authorization info from the server and hands it to AliUtil. An AliAuthorResultEvent arriving on
 * the event bus then carries the code that setAliAuthCode posts to the server. After either
 * binding succeeds, the cached UserInfo flag is set and the view is refreshed.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.AliUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.AliAuthorBean;
import com.melreria.wm.mode.bean.BaseBean;
import com.melreria.wm.mode.bean.UserInfo;
import com.melreria.wm.mode.event.AliAuthorResultEvent;
import com.melreria.wm.ui.vu.SettingVu;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class SettingActivity extends BasePresenterActivity<SettingVu> {
    /**
     * openid from the last WeChat authorization, read by bindWx.
     */
    private String wxOpenId;

    @Override
    protected Class<SettingVu> getVuClass() {
        return SettingVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        // Registered here and unregistered in onDestroyVu, so aliAuthorResult receives events only
        // while the view is bound.
        bus.register(this);
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        MobclickAgent.onResume(this);
        // Re-reads the account info on every resume, so state changed while another screen was on
        // top is shown on return.
        vu.refreshInfo();
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        bus.unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so the WeChat authorization started in getPlatformInfo
        // can reach its listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        // Sub-screens are started without waiting for a result; WeChat and Alipay go through the
        // binding flows below.
        switch (v.getId()) {
            case R.id.baseInfo:
                startActivity(new Intent(this, BaseInfoActivity.class));
                break;
            case R.id.settingPayPwd:
                startActivity(new Intent(this, SettingPayPwdActivity.class));
                break;
            case R.id.modifyPwd:
                startActivity(new Intent(this, ModifyLoginPwdActivity.class));
                break;
            case R.id.bindWeChat:
                getPlatformInfo(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.bindAliPay:
                getAliAuthorInfo();
                break;
            case R.id.authorization:
                startActivity(new Intent(this, AuthenticationActivity.class));
                break;
            case R.id.bindBankCard:
                startActivity(new Intent(this, MyBankCardActivity.class));
                break;
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    private void getPlatformInfo(SHARE_MEDIA platform) {
        // The loading dialog stays up until onComplete, onError or onCancel hides it; onStart
        // leaves it shown.
        showLoadingDialog();
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                hideLoadingDialog();
                // The openid is stored in the field because bindWx takes no argument; bindWx then
                // shows the loading dialog again for the server call.
                wxOpenId = data.get("openid");
                LogUtils.d("openId=" + wxOpenId + "，uid=" + data.get("uid"));
                bindWx();
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                hideLoadingDialog();
                // A null throwable closes the dialog without a message.
                if (t != null) showToast(t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                hideLoadingDialog();
                showToast(Helper.getStr(R.string.cancel));
            }
        });
    }

    private void bindWx() {
        // When offline, nothing is sent and the openid stays stored.
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        showLoadingDialog();
        NetHelper.bindWx(wxOpenId).execute(new BeanCallback<BaseBean>(BaseBean.class) {
            @Override
            protected void onSuccess(BaseBean data, Response<BaseBean> response) {
                // Marks WeChat as bound in the cached user info; if no user is cached this step is
                // skipped and the view refresh still runs.
                UserInfo info = Helper.getUserInfo();
                if (info != null) {
                    info.setWeChat(true);
                    Helper.refreshUserInfo(info);
                }
                if (vu != null) {
                    vu.refreshInfo();
                    showToast(Helper.getStr(R.string.bind_wx_suc));
                }
            }

            @Override
            protected void onError(BaseBean data, Response<BaseBean> response) {
                super.onError(data, response);
                showToast(NetHelper.getMsg(data));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish hides the dialog after success and after error.
                hideLoadingDialog();
            }
        });
    }

    private void getAliAuthorInfo() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        showLoadingDialog();
        NetHelper.getAliAuthor().execute(new BeanCallback<AliAuthorBean>(AliAuthorBean.class) {
            @Override
            protected void onSuccess(AliAuthorBean data, Response<AliAuthorBean> response) {
                // Skips the Alipay step once the activity is finishing or destroyed.
                if (isFinishing() || isDestroyed() || vu == null) return;
                AliUtil.getInstance(SettingActivity.this).simpleAuthor(data.getData());
            }

            @Override
            protected void onError(AliAuthorBean data, Response<AliAuthorBean> response) {
                super.onError(data, response);
                showToast(NetHelper.getMsg(data));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the loading dialog whether the auth-info request succeeded or failed.
                hideLoadingDialog();
            }
        });
    }

    private void setAliAuthCode(String authCode) {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        showLoadingDialog();
        NetHelper.setAuthCode(authCode).execute(new BeanCallback<BaseBean>(BaseBean.class) {
            @Override
            protected void onSuccess(BaseBean data, Response<BaseBean> response) {
                UserInfo info = Helper.getUserInfo();
                if (info != null) {
                    // Same pattern as bindWx: sets the Alipay flag on the cached user, saves it,
                    // then refreshes the view.
                    info.setAlipay(true);
                    Helper.refreshUserInfo(info);
                }
                if (vu != null) {
                    vu.refreshInfo();
                    showToast(Helper.getStr(R.string.bind_alipay_suc));
                }
            }

            @Override
            protected void onError(BaseBean data, Response<BaseBean> response) {
                super.onError(data, response);
                showToast(NetHelper.getMsg(data));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }
        });
    }

    @Subscribe
    public void aliAuthorResult(AliAuthorResultEvent event) {
        // Ignores failed results, empty codes and events that arrive once the view is gone; only a
        // successful non-empty code is sent to the server.
        if (event == null || !event.isSuc() || TextUtils.isEmpty(event.getAuthorCode()) || vu == null) return;
        setAliAuthCode(event.getAuthorCode());
    }
}
