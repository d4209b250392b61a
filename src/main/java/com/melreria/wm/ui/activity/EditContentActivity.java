/*
 * Lets the user write a title and body and publish it as either a quick consultation or an
 * enterprise consultation, chosen by the type extra. Publishing checks the input and connectivity,
 * then sends the view's title and content through the request that matches the type. On success it
 * shows a toast, posts a RefreshContentEvent on the default EventBus for its subscribers, and
 * closes the page. A loading dialog covers each request until it finishes.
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
import com.melreria.wm.mode.bean.RefreshContentEvent;
import com.melreria.wm.ui.vu.EditContentVu;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述 编辑内容页面
 */
public class EditContentActivity extends BasePresenterActivity<EditContentVu> {

    //类型
    public static final String TYPE = "type";
    //快速问诊
    public static final int T_QUICK_INTERROGATION = 1;
    //企业咨询
    public static final int T_ENTERPRISE_CONSULTING = 2;

    /**
     * Defaults to T_QUICK_INTERROGATION when the extra is missing, and is passed to the view in
     * init.
     */
    private int type;

    @Override
    protected Class<EditContentVu> getVuClass() {
        return EditContentVu.class;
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
    public void onClick(View v) {
        setEnable(v);
        switch (v.getId()) {
            case R.id.publish:
                publish();
                break;
        }
    }

    private void init() {
        if (getIntent() != null) {
            type = getIntent().getIntExtra(TYPE, T_QUICK_INTERROGATION);
        }
        vu.setType(type);
    }

    private void publish() {
        // Input is checked before connectivity, so an invalid form is reported even when offline.
        if (!vu.checkInputInfo()) {
            return;
        }

        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }

        // A type other than the two constants matches no case and publishes nothing.
        switch (type) {
            //快速问诊
            case T_QUICK_INTERROGATION:
                quickInterrogation();
                break;

            //企业咨询
            case T_ENTERPRISE_CONSULTING:
                enterpriseConsulting();
                break;
        }
    }

    private void publishSuc() {
        // Both publish requests end here on success; the guard skips the toast, the event and
        // finish once the page is closing or gone.
        if (!isFinishing() && !isDestroyed()) {
            if (vu != null) {
                showToast(Helper.getStr(R.string.publish_suc));
                //发送刷新内容通知消息
                EventBus.getDefault().post(new RefreshContentEvent());
                finish();
            }
        }
    }

    //发布快速问诊
    private void quickInterrogation() {
        // Title and content are read from the view when the request is sent; the dialog is closed
        // in onFinish after success or error.
        showLoadingDialog();
        NetHelper.publishHealthyContent(vu.getTitle(), vu.getContent())
                .execute(new BeanCallback<BaseBean>(BaseBean.class) {
                    @Override
                    protected void onSuccess(BaseBean result, Response<BaseBean> response) {
                        publishSuc();
                    }

                    @Override
                    protected void onError(BaseBean result, Response<BaseBean> response) {
                        super.onError(result, response);
                        showToast(NetHelper.getMsg(result));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoadingDialog();
                    }
                });
    }

    //发布企业咨询
    private void enterpriseConsulting() {
        // Same flow as quickInterrogation, but sent through the enterprise-consulting request.
        showLoadingDialog();
        NetHelper.publishEnterpriseConsulting(vu.getTitle(), vu.getContent())
                .execute(new BeanCallback<BaseBean>(BaseBean.class) {
                    @Override
                    protected void onSuccess(BaseBean result, Response<BaseBean> response) {
                        publishSuc();
                    }

                    @Override
                    protected void onError(BaseBean result, Response<BaseBean> response) {
                        super.onError(result, response);
                        showToast(NetHelper.getMsg(result));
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
