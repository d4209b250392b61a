/*
 * Loads the technician categories for one service type and hands them to the vu, which builds its
 * widgets with the support fragment manager. The service type id comes from the intent's ID extra.
 * init reads it after the base binding and sends the request only when the id is non-empty and the
 * device is online. The back button finishes the screen.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterFgAppCompatActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.TechnicianCategoryBean;
import com.melreria.wm.ui.vu.TechnicianListVu;
import com.umeng.analytics.MobclickAgent;

/**
 * 技师分类界面
 */
public class TechnicianListActivity extends BasePresenterFgAppCompatActivity<TechnicianListVu> {

    //服务类型Id
    public static final String ID = "id";

    private String id;//服务类型Id

    @Override
    protected Class<TechnicianListVu> getVuClass() {
        return TechnicianListVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        // Runs after the base binding, so vu already exists when the request is sent.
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
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    private void init()  {
        if (getIntent() != null)
            id = getIntent().getStringExtra(ID);
        // Without an id no request is sent.
        if (TextUtils.isEmpty(id))
            return;
        getTechnicianCategory();
    }

    /**
     * 获取服务分类
     */
    private void getTechnicianCategory() {
        // Offline, only a toast is shown and no retry is scheduled.
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        NetHelper.getTechnicianCategory(id).execute(new BeanCallback<TechnicianCategoryBean>(TechnicianCategoryBean.class) {
            @Override
            protected void onSuccess(TechnicianCategoryBean bean, Response<TechnicianCategoryBean> response) {
                // Responses that arrive while the activity is finishing or destroyed are dropped,
                // so no widgets are built on a dying screen.
                if (isFinishing() || isDestroyed() || vu == null) return;
                // The service type id is passed along with the categories.
                vu.initWidget(getSupportFragmentManager(), id, bean.getData());
            }

            @Override
            protected void onError(TechnicianCategoryBean bean, Response<TechnicianCategoryBean> response) {
                super.onError(bean, response);
                // Shows the message carried by the error bean.
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
