/*
 * Screen that edits the user's nickname. The confirm click checks the input through the view and
 * sends the new nick to the server. When the server accepts, the same nick is written into the
 * cached UserInfo through Helper, a toast is shown and the screen closes. With no network, or when
 * the reply is rejected, only a toast appears and the screen stays open.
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
import com.melreria.wm.mode.bean.BaseBean;
import com.melreria.wm.mode.bean.UserInfo;
import com.melreria.wm.ui.vu.ModifyNickVu;
import com.umeng.analytics.MobclickAgent;

/**
 * 修改昵称
 */
public class ModifyNickActivity extends BasePresenterActivity<ModifyNickVu> {
    @Override
    protected Class<ModifyNickVu> getVuClass() {
        return ModifyNickVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        switch (v.getId()) {
            case R.id.confirm:
                modifyNick();
                break;
        }
    }

    /**
     * 修改昵称
     */
    private void modifyNick() {
        // Stops before any loading dialog or network call when the view rejects the input.
        if (!vu.checkInput()) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
        } else {
            showLoadingDialog();
            NetHelper.editUserNick(vu.getNick())
                    .execute(new BeanCallback<BaseBean>(BaseBean.class) {
                        @Override
                        protected void onSuccess(BaseBean baseBean, Response<BaseBean> response) {
                            // A reply counts as success only when the bean exists and suc() is
                            // true. Any other body falls through to a toast with the server
                            // message.
                            if (baseBean != null && baseBean.suc() && vu != null) {
                                // The nick is read back from the view and written into the cached
                                // profile, which is then handed to refreshUserInfo. With no cached
                                // user this step is skipped, but the toast and finish still
                                // happen.
                                UserInfo userInfo = Helper.getUserInfo();
                                if (userInfo != null) {
                                    userInfo.setNickName(vu.getNick());
                                    Helper.refreshUserInfo(userInfo);
                                }
                                showToast(Helper.getStr(R.string.modify_nick_suc));
                                finish();
                            } else {
                                showToast(NetHelper.getMsg(baseBean));
                            }
                        }

                        @Override
                        protected void onError(BaseBean baseBean, Response<BaseBean> response) {
                            super.onError(baseBean, response);
                            showToast(NetHelper.getMsg(baseBean));
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // Runs after both success and error, so the loading dialog opened
                            // before the call is always closed.
                            hideLoadingDialog();
                        }
                    });
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
