/*
 * Lists the user's coupons, optionally limited to one shop, and loads them through
 * pull-to-refresh, which init starts by itself. A SelectCouponEvent from the bus picks a coupon.
 * When a shop id was supplied, the coupon is returned with RESULT_OK under COUPON and the screen
 * closes. Without a shop id the list is browse-only: the view is told it is not selectable, and
 * selections return nothing.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.content.Intent;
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
import com.melreria.wm.mode.bean.CouponInfo;
import com.melreria.wm.mode.bean.CouponListBean;
import com.melreria.wm.mode.event.SelectCouponEvent;
import com.melreria.wm.ui.vu.CouponVu;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;

public class CouponActivity extends BasePresenterActivity<CouponVu> {

    /**
     * Extra keys: SHOP_ID is read from the starting intent, and COUPON names the returned
     * CouponInfo.
     */
    public final static String SHOP_ID = "shopId";
    public final static String COUPON = "coupon";

    /**
     * Null or empty means all coupons are shown and none can be returned.
     */
    private String shopId;

    @Override
    protected Class<CouponVu> getVuClass() {
        return CouponVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        init();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        bus.register(this);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        bus.unregister(this);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    private void init() {
        if (getIntent() != null) {
            shopId = getIntent().getStringExtra(SHOP_ID);
        }
        // The listener must be registered before startRefresh, since the refresh it starts is what
        // calls getCouponList.
        registerListener();
        vu.startRefresh();
    }

    private void registerListener() {
        vu.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getCouponList();
            }
        });
    }

    /**
     * With no shop id the screen stays open and sets no result, so the caller's onActivityResult
     * gets nothing.
     */
    private void setResult(CouponInfo couponInfo) {
        if(TextUtils.isEmpty(shopId)){
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(COUPON, couponInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void getCouponList() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            // Ends the refresh indicator even when offline, so the spinner does not keep spinning.
            vu.finishRefresh();
            return;
        }
        NetHelper.getMyCoupon(shopId).execute(new BeanCallback<CouponListBean>(CouponListBean.class) {
            @Override
            protected void onSuccess(CouponListBean bean, Response<CouponListBean> response) {
                if (isFinishing() || isDestroyed() || vu == null) {
                    return;
                }
                // The first argument tells the view whether coupons can be selected; a missing
                // data block passes a null list.
                vu.setData(!TextUtils.isEmpty(shopId), bean.getData() != null ? bean.getData().getCouponList() : null);
            }

            @Override
            protected void onError(CouponListBean bean, Response<CouponListBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops the refresh indicator after both success and error, provided the view
                // still exists.
                if (vu != null) vu.finishRefresh();
            }
        });
    }

    @Subscribe
    public void selectCoupon(SelectCouponEvent event) {
        if (event == null || event.getCouponInfo() == null || vu == null) {
            return;
        }
        setResult(event.getCouponInfo());
    }
}
