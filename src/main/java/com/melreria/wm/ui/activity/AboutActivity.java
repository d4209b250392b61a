/*
 * Shows the about screen: once the view is bound it fetches the about text from the server and
 * passes the response's message to the view. Resume and pause are forwarded to the analytics agent
 * so visits to this screen are counted. A rating helper opens an installed app market when there
 * is one, and otherwise opens a market web page in the browser.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.BaseBean;
import com.melreria.wm.ui.vu.AboutVu;
import com.umeng.analytics.MobclickAgent;

//关于
public class AboutActivity extends BasePresenterActivity<AboutVu> {
    @Override
    protected Class<AboutVu> getVuClass() {
        return AboutVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        // Requested after binding so that vu exists when the response comes back.
        getAboutInfo();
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
    public void onClick(View v) {
        setEnable(v);
    }

    private void markApp() {
        if (Helper.hasAnyMarketInstalled()) {
            Helper.markApp();
        } else {
            gotoYYBMarket();
        }
    }

    /**
     * 跳转到应用宝市场
     */
    private void gotoYYBMarket() {
        Intent intent = new Intent();
        // A plain VIEW intent on an http URL lets any browser handle it; if no app can,
        // startActivity throws ActivityNotFoundException.
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse("http://sj.qq.com/myapp/detail.htm?apkName=com.melreria.wm");
        intent.setData(content_url);
        startActivity(intent);
    }

    private void getAboutInfo() {
        // With no connection only a toast is shown and no request is sent, so the screen stays
        // without about text.
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        NetHelper.getAboutInfo().execute(new BeanCallback<BaseBean>(BaseBean.class) {
            @Override
            protected void onSuccess(BaseBean bean, Response<BaseBean> response) {
                // The response can arrive after the user has left; a finishing or destroyed screen
                // or a released vu would mean touching dead views, so the result is dropped in
                // that case.
                if (!isFinishing() && !isDestroyed() && AboutActivity.this.vu != null) {
                    vu.setData(bean.getMsg());
                }
            }

            @Override
            protected void onError(BaseBean bean, Response<BaseBean> response) {
                super.onError(bean, response);
                // Shows whatever message NetHelper pulls from the error response.
                showToast(NetHelper.getMsg(bean));
            }
        });
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
