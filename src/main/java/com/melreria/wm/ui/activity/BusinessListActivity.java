/*
 * Shows a paged, pull-to-refresh list of businesses of the type passed in the intent, and places a
 * phone call when a CallPhoneEvent arrives. Binding the view registers the refresh listener and
 * then starts a refresh. A refresh resets curPage to 1 and empties dataList; load-more fetches the
 * next page. Each non-empty page advances curPage and is appended, and the whole list goes to the
 * view. A call first stores the number in telPhone and then requests the CALL_PHONE permission, so
 * the grant callback can dial it.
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

import com.blankj.utilcode.util.NetworkUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.BusinessData;
import com.melreria.wm.mode.bean.BusinessListBean;
import com.melreria.wm.mode.event.CallPhoneEvent;
import com.melreria.wm.ui.vu.BusinessListVu;
import com.umeng.analytics.MobclickAgent;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class BusinessListActivity extends BasePresenterActivity<BusinessListVu> {

    /**
     * 类型
     */
    public static final String TYPE = "type";
    /**
     * 调用电话的请求码
     */
    public static final int REQUEST_CODE_P_CALL_PHONE = 111;
    /**
     * 类型
     */
    private int type;
    /**
     * Set by callPhone(CallPhoneEvent) before the permission request, and read by callPhone() once
     * the permission is granted.
     */
    private String telPhone;

    /**
     * Next page to request. It starts at 1, is reset by refreshData, and advances only when a page
     * returns items.
     */
    private int curPage = 1;
    private List<BusinessData> dataList = new ArrayList<>();

    @Override
    protected void onBindVu() {
        super.onBindVu();
        init();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        MobclickAgent.onResume(this);
        // The bus is registered on resume and unregistered on pause, so CallPhoneEvents only reach
        // this activity while it is in the foreground.
        bus.register(this);
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        MobclickAgent.onPause(this);
        bus.unregister(this);
    }

    /**
     * 控件点击事件
     */
    @Override
    public void onClick(View v) {
        setEnable(v);
    }

    // region 权限处理框架接入

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // MPermissions dispatches the result to the method annotated for the request code, either
        // requestCallPhoneSuccess or requestCallPhoneFailed.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(REQUEST_CODE_P_CALL_PHONE)
    public void requestCallPhoneSuccess() {
        callPhone();
    }

    @PermissionDenied(REQUEST_CODE_P_CALL_PHONE)
    public void requestCallPhoneFailed() {
        showPermissionDialog(getResources().getString(R.string.p_call));
    }

    // endregion


    private void init() {
        if (getIntent() != null) {
            // A missing extra falls back to type 1, which is then sent with every list request.
            type = getIntent().getIntExtra(TYPE, 1);
        }

        registerListener();

        // The listener is registered first so that a refresh started by the view reaches
        // refreshData.
        vu.startRefresh();
    }

    private void registerListener() {
        vu.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refreshData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);

                getBusinessList(false);
            }
        });
    }


    @SuppressLint("MissingPermission")
    private void callPhone() {
        // An empty or null number places no call.
        if (TextUtils.isEmpty(telPhone)) {
            return;
        }
        Intent intentPhone = new Intent(Intent.ACTION_CALL);
        // A number such as 123 becomes the URI tel:123, which ACTION_CALL dials directly.
        intentPhone.setData(Uri.parse("tel:" + telPhone));
        startActivity(intentPhone);
    }

    private void refreshData() {
        // Emptying the list before the fetch makes the first page replace the old rows instead of
        // being appended to them.
        curPage = 1;
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        getBusinessList(true);
    }

    private void getBusinessList(final boolean refresh) {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            // Stops the refresh or load-more indicator, so it does not keep spinning when no
            // request is sent.
            vu.finishRefreshAndLoad(refresh);
            return;
        }

        NetHelper.getBusinessList(type, curPage).execute(new BeanCallback<BusinessListBean>(BusinessListBean.class) {
            @Override
            protected void onSuccess(BusinessListBean bean, Response<BusinessListBean> response) {
                // The response can arrive after the activity has closed; in that case it is
                // dropped without touching the view.
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || vu == null) {
                    return;
                }

                if (dataList == null) {
                    dataList = new ArrayList<>();
                }

                // For example, with curPage 2 and 10 returned items, curPage becomes 3 and the
                // list grows by 10. An empty page on load-more shows "no more data", while an
                // empty page on refresh just shows an empty list.
                if (bean.getData() != null && !bean.getData().isEmpty()) {
                    curPage++;
                    dataList.addAll(bean.getData());
                } else if (!refresh) {
                    showToast(Helper.getStr(R.string.no_more_data));
                }
                vu.setData(refresh, dataList);
            }

            @Override
            protected void onError(BusinessListBean bean, Response<BusinessListBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (vu != null) {
                    // onFinish runs after both success and error, so the indicator stops either
                    // way.
                    vu.finishRefreshAndLoad(refresh);
                }
            }
        });
    }

    @Subscribe
    public void callPhone(CallPhoneEvent event) {
        if (event == null || vu == null) {
            return;
        }

        if (!TextUtils.isEmpty(event.getTelPhone())) {
            telPhone = event.getTelPhone();

            MPermissions.requestPermissions(this, REQUEST_CODE_P_CALL_PHONE, Manifest.permission.CALL_PHONE);
        }
    }

    @Override
    protected Class<BusinessListVu> getVuClass() {
        return BusinessListVu.class;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
