/*
 * Loads a contact email from the server and shows it, then copies it to the clipboard when the
 * email view is tapped. The request is first sent when the view is bound, and the onClick handler
 * calls getEmail again while the field is still null. A successful response stores the message
 * text in the email field and on the view, and that field is the only state the methods share.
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
import com.melreria.wm.ui.vu.GoldenIdeaVu;
import com.umeng.analytics.MobclickAgent;

public class GoldenIdeaActivity extends BasePresenterActivity<GoldenIdeaVu> {
    private String email;

    @Override
    protected Class<GoldenIdeaVu> getVuClass() {
        return GoldenIdeaVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        // Fetched when the view is bound. If it fails, email stays null until the user taps the
        // email view, which requests it again.
        getEmail();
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
    protected void onDestroyVu() {
        super.onDestroyVu();
    }


    @Override
    public void onClick(View view) {
        setEnable(view);

        // Copies the email once it is known; until the request succeeds, a tap requests it again.
        if (view.getId() == R.id.email) {
            if (email == null) {
                getEmail();
                return;
            }
            Helper.putInfoIntoClip(email);
            Helper.showToast(R.string.copy_email_suc);
        }
    }


    /**
     * Without a network it only shows a toast and returns, so no callback runs and
     * hideLoadingDialog is not called.
     */
    private void getEmail() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }

        NetHelper.getGoldIdeaEmail().execute(new BeanCallback<BaseBean>(BaseBean.class) {
            @Override
            protected void onSuccess(BaseBean bean, Response<BaseBean> response) {
                // The activity may have been closed while the request was in flight, so the view
                // is not touched then.
                if (isFinishing() || isDestroyed() || vu == null) {
                    return;
                }

                // The server sends the email in the bean's message field, not in a data block.
                email = bean.getMsg();
                vu.setEmail(email);
            }

            @Override
            protected void onError(BaseBean bean, Response<BaseBean> response) {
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

    @Override
    protected Activity getActivity() {
        return this;
    }
}
