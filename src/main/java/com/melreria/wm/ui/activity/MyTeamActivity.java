/*
 * Shows the user's team screen: once the view is bound, it sets up the view's widgets with the
 * fragment manager and fetches team data from the network, then hands the result to the view.
 * Analytics resume and pause calls bracket each visible period. Tapping the QR image opens the
 * invite-friends screen.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterFgAppCompatActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.MyTeamBean;
import com.melreria.wm.ui.dialog.SpreadQrCodeDialog;
import com.melreria.wm.ui.vu.MyTeamVu;
import com.umeng.analytics.MobclickAgent;

public class MyTeamActivity extends BasePresenterFgAppCompatActivity<MyTeamVu> {
    /**
     * Created the first time it is shown and reused afterwards, so the activity holds at most one
     * dialog instance.
     */
    private SpreadQrCodeDialog spreadQrCodeDialog;

    @Override
    protected Class<MyTeamVu> getVuClass() {
        return MyTeamVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        init();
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
        hideSpreadQrCodeDialog();
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        switch (v.getId()) {
            case R.id.qrCodeImg:
                startActivity(new Intent(this, InviteFriendsActivity.class));
                break;
        }
    }

    private void init() {
        // The widgets are set up before the request is sent, so the view has its fragments in
        // place when data is handed to it.
        vu.initWidget(getSupportFragmentManager());
        getTeamData();
    }

    private void showSpreadQrCodeDialog() {
        if (spreadQrCodeDialog == null) {
            spreadQrCodeDialog = new SpreadQrCodeDialog(getActivity());
        }

        if (!spreadQrCodeDialog.isShowing())
            spreadQrCodeDialog.show();
    }

    private void hideSpreadQrCodeDialog() {
        if (spreadQrCodeDialog != null && !spreadQrCodeDialog.isShowing())
            spreadQrCodeDialog.dismiss();
    }

    private void getTeamData() {
        // Without a connection only a toast is shown and no request is made; nothing here retries
        // once the network returns.
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }

        NetHelper.getTeamData().execute(new BeanCallback<MyTeamBean>(MyTeamBean.class) {
            @Override
            protected void onSuccess(MyTeamBean bean, Response<MyTeamBean> response) {
                // The response arrives asynchronously, so it is dropped if the activity is
                // finishing, already destroyed or has lost its view.
                if (!isFinishing() && !isDestroyed() && vu != null) {
                    vu.setData(bean.getData());
                }
            }

            @Override
            protected void onError(MyTeamBean bean, Response<MyTeamBean> response) {
                super.onError(bean, response);
                // After the base error handling runs, the message NetHelper.getMsg pulls from the
                // bean is shown to the user.
                showToast(NetHelper.getMsg(bean));
            }
        });
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
