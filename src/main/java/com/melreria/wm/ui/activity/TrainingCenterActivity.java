/*
 * Shows the training centre: as soon as the view is bound it asks the server for the training
 * categories and passes them, together with the support fragment manager, to the view so it can
 * build its widgets. Analytics session tracking is paired with resume and pause. Clicks only pass
 * through setEnable.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterFgAppCompatActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.TrainingCategoryBean;
import com.melreria.wm.ui.vu.TrainingCenterVu;
import com.umeng.analytics.MobclickAgent;

/**
 * 培训中心
 */
public class TrainingCenterActivity extends BasePresenterFgAppCompatActivity<TrainingCenterVu> {
    @Override
    protected Class<TrainingCenterVu> getVuClass() {
        return TrainingCenterVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        getCategory();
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

    /**
     * With no connection it shows a toast and returns without sending a request, so the view gets
     * no categories unless this method runs again.
     */
    private void getCategory() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }

        NetHelper.getTrainingCategory().execute(new BeanCallback<TrainingCategoryBean>(TrainingCategoryBean.class) {
            @Override
            protected void onSuccess(TrainingCategoryBean commonBean, Response<TrainingCategoryBean> response) {
                // The response can arrive after the user has left, so the view is touched only
                // while the activity is alive and the view is still bound.
                if (isFinishing() || isDestroyed() || null == vu) {
                    return;
                }
                vu.initWidget(getSupportFragmentManager(), commonBean.getData());
            }

            @Override
            protected void onError(TrainingCategoryBean bean, Response<TrainingCategoryBean> response) {
                super.onError(bean, response);
                // The toast text is the message that NetHelper extracts from the error bean.
                showToast(NetHelper.getMsg(bean));

            }
        });
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
