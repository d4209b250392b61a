/*
 * Shows one business's details. The id comes from the launching Intent, init fetches the detail
 * once the view is bound, and the result is kept in businessData and pushed into the view. The
 * call and navigation buttons both read businessData, so they do nothing until that fetch
 * succeeds. Calling first asks for CALL_PHONE through MPermissions, and the permission proxy
 * routes the answer to requestCallPhoneSuccess, which dials, or to requestCallPhoneFailed, which
 * shows a permission dialog.
 */
package com.melreria.wm.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.common.utils.NavigationUtil;
import com.melreria.wm.mode.bean.BusinessData;
import com.melreria.wm.mode.bean.BusinessDetailBean;
import com.melreria.wm.ui.vu.BusinessDetailVu;
import com.umeng.analytics.MobclickAgent;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

/**
 * 商家详情界面
 */
public class BusinessDetailActivity extends BasePresenterActivity<BusinessDetailVu> {
    //静态变量
    public static final String ID = "id";
    /**
     * The permission proxy matches this code to choose between requestCallPhoneSuccess and
     * requestCallPhoneFailed.
     */
    public static final int REQUEST_CODE_P_CALL_PHONE = 111;

    //私有变量
    private String id;
    /**
     * Null until getBusinessDetail succeeds; linkBusiness and the navigation click both check it
     * before use.
     */
    private BusinessData businessData;

    @Override
    protected Class<BusinessDetailVu> getVuClass() {
        return BusinessDetailVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        init();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        //友盟统计
        MobclickAgent.onResume(this);
        // Paired with stopTurning in beforePause, so the view turns only between resume and pause.
        vu.startTurning();
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        //友盟统计
        MobclickAgent.onPause(this);
        vu.stopTurning();
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        switch (v.getId()) {
            case R.id.callPhone: //拨打电话
                MPermissions.requestPermissions(this, REQUEST_CODE_P_CALL_PHONE, Manifest.permission.CALL_PHONE);
                break;
            case R.id.navigation: //导航
                // When NavigationUtil.hasMap() reports false, the click returns before any
                // navigation dialog is built.
                if (!NavigationUtil.hasMap()) {
                    return;
                }
                if (businessData != null) {
                    showSelectNavigationDialog(businessData.getLat(), businessData.getLng(), businessData.getAddress());
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // MPermissions must see the result so it can dispatch through the proxy to the annotated
        // grant or denied method.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(REQUEST_CODE_P_CALL_PHONE)
    public void requestCallPhoneSuccess() {
        // Reached only after CALL_PHONE is granted, which the direct call intent in linkBusiness
        // needs.
        linkBusiness();
    }

    @PermissionDenied(REQUEST_CODE_P_CALL_PHONE)
    public void requestCallPhoneFailed() {
        // The text passed to the dialog names the phone permission that was refused.
        showPermissionDialog(getResources().getString(R.string.p_call));
    }


    @Override
    protected Activity getActivity() {
        return this;
    }

    /**
     * 初始化操作
     */
    private void init() {
        // A missing extra leaves id null, and an empty id stops before any request, so
        // businessData stays null and both buttons stay inert.
        if (getIntent() != null) {
            id = getIntent().getStringExtra(ID);
        }
        if (TextUtils.isEmpty(id)) {
            LogUtils.e("商家id为空，请检查！");
            return;
        }
        getBusinessDetail();
    }

    /**
     * 联系商家
     */
    @SuppressLint("MissingPermission")
    private void linkBusiness() {
        // Dials only when details have loaded and carry a telephone number. For a number 12345 the
        // intent data is tel:12345, and ACTION_CALL places the call without a dialer step.
        if (businessData != null && !TextUtils.isEmpty(businessData.getTelephone())) {
            //意图：想法。我们要打电话，这是一个打电话的意图
            Intent intent = new Intent(Intent.ACTION_CALL);
            //封装一个拨打电话的数据
            intent.setData(Uri.parse("tel:" + businessData.getTelephone()));
            startActivity(intent);
        }
    }

    /**
     * 获取商家详情
     */
    private void getBusinessDetail() {
        // Offline shows a toast and makes no retry, so the screen stays without data until it is
        // reopened.
        if (!NetworkUtils.isConnected()) { //无网络
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        NetHelper.getBusinessDetail(id)
                .execute(new BeanCallback<BusinessDetailBean>(BusinessDetailBean.class) {
                    @Override
                    protected void onSuccess(BusinessDetailBean result, Response<BusinessDetailBean> response) {
                        // The response can arrive after the screen has closed, so it is dropped
                        // then.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        if (vu == null) {
                            return;
                        }
                        // Stored before vu.setData so the call and navigation handlers use the
                        // same data the view shows.
                        businessData = result.getData();
                        vu.setData(businessData);
                    }

                    @Override
                    protected void onError(BusinessDetailBean result, Response<BusinessDetailBean> response) {
                        super.onError(result, response);
                        // NetHelper.getMsg turns the failed result into the message shown.
                        showToast(NetHelper.getMsg(result));
                    }
                });
    }

}
