/*
 * Logs a user in with phone and password, or through WeChat or QQ via UMShareAPI. Password login
 * sends the phone and the MD5 hex of the password to NetHelper.login, stores the returned user
 * info and opens HomeActivity. Third-party login first asks UMShareAPI for platform info and keeps
 * the openid in sourceId. It then calls the matching NetHelper login, and checkUserInfo either
 * opens HomeActivity or sends the user to RegisterActivity. shareMedia and sourceId are set by the
 * click and the platform callback, and are read later by checkUserInfo.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.UserInfo;
import com.melreria.wm.mode.bean.UserInfoBean;
import com.melreria.wm.ui.vu.LoginVu;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginActivity extends BasePresenterActivity<LoginVu> {
    /**
     * Intent extra key for a phone number that init uses to fill the phone field.
     */
    public static final String PHONE="phone";
    private String phone;
    /**
     * The platform of the current third-party login; checkUserInfo also uses it to choose
     * thirdLoginType.
     */
    private SHARE_MEDIA shareMedia;
    /**
     * The openid from the last platform callback. It is sent to the login request and forwarded to
     * registration.
     */
    private String sourceId;

    @Override
    protected Class<LoginVu> getVuClass() {
        return LoginVu.class;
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
        MobclickAgent.onResume(this);
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so the platform authorization started in
        // getPlatformInfo can deliver its callback.
        UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        Intent intent;
        switch (v.getId()) {
            case R.id.registerAccount://注册
                intent=new Intent(this,RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.login://登录
                login();
                break;
            case R.id.forgetPwd://忘记密码
                intent=new Intent(this,ForgetPwdActivity.class);
                startActivity(intent);
                break;
            case R.id.weChat://微信
                shareMedia=SHARE_MEDIA.WEIXIN;
                getPlatformInfo();
                break;
            case R.id.qq://QQ
                shareMedia=SHARE_MEDIA.QQ;
                getPlatformInfo();
                break;
        }
    }

    /**
     * 初始化
     */
    private void init() {
        if(getIntent()!=null){
            phone=getIntent().getStringExtra(PHONE);
        }
        // phone is null when the extra is absent, and vu.setPhone receives it as is.
        vu.setPhone(phone);
    }

    /**
     * 检查用户信息
     */
    private void checkUserInfo(UserInfo userInfo) {
        // A null user or an empty mobile number opens registration, with thirdLoginType 1 for
        // WeChat and 2 for any other platform, plus the openid. For example, a QQ login whose user
        // has no mobile gives type 2.
        if(userInfo==null|| TextUtils.isEmpty(userInfo.getMobile())){
            Intent intent=new Intent(this,RegisterActivity.class);
            intent.putExtra("thirdLoginType",shareMedia==SHARE_MEDIA.WEIXIN?1:2);
            intent.putExtra("thirdSourceId",sourceId);
            startActivity(intent);
        }else {
            Helper.refreshUserInfo(userInfo);
            // Finishing the login screen means Back from HomeActivity does not return to it.
            finish();
            startActivity(new Intent(this, HomeActivity.class));
        }
    }

    /**
     * 登录
     */
    private void login() {
        // Invalid input returns before the network check and before the loading dialog.
        if (!vu.inputValid()) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        showLoadingDialog();
        // The password is sent as the MD5 hex string from EncryptUtils, not as typed.
        NetHelper.login(vu.getPhone(), EncryptUtils.encryptMD5ToString(vu.getPwd())).execute(new BeanCallback<UserInfoBean>(UserInfoBean.class) {
            @Override
            protected void onSuccess(UserInfoBean bean, Response<UserInfoBean> response) {
                if (!isFinishing()&&!isDestroyed()&&vu!=null) {
                    Helper.refreshUserInfo(bean.getData());
                    finish();
                    startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                }
            }

            @Override
            protected void onError(UserInfoBean bean, Response<UserInfoBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }
        });
    }

    /**
     * 获取平台信息
     */
    private void getPlatformInfo() {
        // The dialog is hidden in onComplete, onError and onCancel; onStart leaves it showing.
        showLoadingDialog();
        UMShareAPI.get(this).getPlatformInfo(this, shareMedia, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                hideLoadingDialog();
                // The openid becomes sourceId, used both for the login request and for a possible
                // registration.
                sourceId=map.get("openid");
                LogUtils.d("openId="+sourceId+"\uff0cuid="+map.get("uid"));
                // The platform passed to the callback picks the endpoint: WeChat, or otherwise QQ.
                if(share_media==SHARE_MEDIA.WEIXIN){
                    weChatLogin(sourceId);
                }else {
                    qqLogin(sourceId);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                hideLoadingDialog();
                // A message is shown only when an exception is supplied.
                if(throwable!=null){
                    showToast(throwable.getMessage());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                hideLoadingDialog();
                showToast(Helper.getStr(R.string.cancel));
            }
        });
    }
    /**
     * 微信登录
     * 参数: threeCode:微信openid
     */
    private void weChatLogin(String threeCode) {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        // A new loading dialog is shown here after onComplete hid the previous one; onFinish hides
        // it.
        showLoadingDialog();
        NetHelper.weChatLogin(threeCode).execute(new BeanCallback<UserInfoBean>(UserInfoBean.class) {
            @Override
            protected void onSuccess(UserInfoBean bean, Response<UserInfoBean> response) {
                if (!isFinishing() && !isDestroyed() && vu!=null) {
                    // checkUserInfo uses this result to choose between HomeActivity and
                    // RegisterActivity.
                    checkUserInfo(bean.getData());
                }
            }

            @Override
            protected void onError(UserInfoBean bean, Response<UserInfoBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }
        });
    }


    /**
     * QQ登录
     * @param threeCode QQ openid
     */
    private void qqLogin(String threeCode) {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        showLoadingDialog();
        // Same flow as weChatLogin; only the NetHelper endpoint differs.
        NetHelper.qqLogin(threeCode).execute(new BeanCallback<UserInfoBean>(UserInfoBean.class) {
            @Override
            protected void onSuccess(UserInfoBean bean, Response<UserInfoBean> response) {
                if (!isFinishing() && !isDestroyed() && vu!=null) {
                    checkUserInfo(bean.getData());
                }
            }

            @Override
            protected void onError(UserInfoBean bean, Response<UserInfoBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }
        });
    }
}
