/*
 * Shows a supermarket's goods list with pull-to-refresh and paging, plus merchant info, coupons, a
 * favourite toggle, navigation and a phone call. refreshData resets the page and the list, bumps
 * listRequestGen and calls getDetailData, which fetches page curPage. Its success callback drops
 * stale responses and those that arrive after teardown, appends the goods and advances curPage. It
 * also copies the merchant coordinates, address, phone, collectionId and coupon list into fields
 * that the click handlers read later. EventBus subscribers reload the list when the category
 * changes and claim a coupon when a ReceiveCouponEvent arrives, and the call button goes through
 * MPermissions.
 */
package com.melreria.wm.ui.activity;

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
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.common.utils.NavigationUtil;
import com.melreria.wm.mode.bean.BaseBean;
import com.melreria.wm.mode.bean.CollectionType;
import com.melreria.wm.mode.bean.CouponInfo;
import com.melreria.wm.mode.bean.GoodsInfo;
import com.melreria.wm.mode.bean.ShopDetailBean;
import com.melreria.wm.mode.event.GoodsCategoryChangedEvent;
import com.melreria.wm.mode.event.ReceiveCouponEvent;
import com.melreria.wm.ui.dialog.ReceiveCouponDialog;
import com.melreria.wm.ui.vu.SupermarketDetailVu;
import com.umeng.analytics.MobclickAgent;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 超市详情界面
 */
public class SupermarketDetailActivity extends AddGoodsActivity {

    private SupermarketDetailVu vu;
    private List<GoodsInfo> goodsInfoList;

    private String labelId;
    private String classId;
    private String collectionId;
    private String linkPhone;

    /**
     * Request code shared with the permission proxy; grant and denied results for this code reach
     * the two annotated methods below.
     */
    public final static int REQUEST_CODE_P_CALL_PHONE = 111;//拨打电话

    private String targetAddress;//目标地点的文本描述
    private double lat, lng;//纬度，经度

    /**
     * Next page to request; refreshData resets it to 1 and it advances only when a page returns
     * goods.
     */
    private int curPage = 1;
    /**
     * Bumped on every refresh; responses to requests sent before the latest refresh are ignored.
     */
    private int listRequestGen = 0;
    /**
     * Passed to vu.setData: true on first load, false on pull-to-refresh, and taken from the event
     * on a category change.
     */
    private boolean refreshClass;

    private List<CouponInfo> couponInfoList;
    private ReceiveCouponDialog receiveCouponDialog;

    @Override
    protected void onBindVu() {
        // vu is created before the base binding runs; addContentView and refreshUI dereference it.
        initSupermarketDetailVu();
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
    protected void onDestroyVu() {
        super.onDestroyVu();
        // Dismisses the coupon dialog if it is showing so it is not left open while the screen is
        // torn down.
        hideReceiveCouponDialog();
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.navigation:
                // Navigation opens only when a map app is available and the merchant data has
                // loaded, so it never gets 0.0/0.0 and a null address.
                if (NavigationUtil.hasMap() && !TextUtils.isEmpty(targetAddress)) {
                    showSelectNavigationDialog(lat, lng, targetAddress);
                }
                break;
            case R.id.collection:
                collection();
                break;
            case R.id.callPhone:
                //拨号：电话类敏感权限
                MPermissions.requestPermissions(this, REQUEST_CODE_P_CALL_PHONE, "android.permission.CALL_PHONE");
                break;
            case R.id.labels:
            case R.id.moreLabels:
                showReceiveCouponDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarded so MPermissions can route the result through the proxy to
        // requestCallPhoneSuccess or requestCallPhoneFailed.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Runs when CALL_PHONE is granted; linkBusiness dials only if a detail response has already
     * supplied the phone number.
     */
    @PermissionGrant(REQUEST_CODE_P_CALL_PHONE)
    public void requestCallPhoneSuccess() {
        //有拨电话权限
        linkBusiness();
    }

    /**
     * Runs when CALL_PHONE is denied and shows the permission dialog with the call-permission
     * text.
     */
    @PermissionDenied(REQUEST_CODE_P_CALL_PHONE)
    public void requestCallPhoneFailed() {
        //用户拒绝打电话权限
        showPermissionDialog(getResources().getString(R.string.p_call));
    }

    /**
     * 初始化超市详情Vu
     */
    private void initSupermarketDetailVu() {
        vu = new SupermarketDetailVu();
        vu.inflateLayout(getLayoutInflater(), null);
        vu.init(this);
        registerListener();
    }

    /**
     * 点击监听,下拉刷新监听
     */
    private void registerListener() {
        vu.registerClickListener(this);
        vu.setGoodsViewOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refreshClass = false;//下拉刷新时刷新超市首页内容
                refreshData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more does not reset paging; it requests curPage and appends the result to
                // the existing list.
                getDetailData(false);
            }
        });
    }

    @Override
    protected void setType() {
        setType(1);
    }

    @Override
    protected void addContentView() {
        addContentView(vu.getView());
    }

    @Override
    protected void getData() {
        // First load also asks the vu to refresh its category section.
        refreshClass = true;
        refreshData();
    }

    @Override
    protected void refreshUI() {
        vu.setGoodsList(goodsInfoList);
    }

    /**
     * 拨号
     */
    @SuppressLint("MissingPermission")
    private void linkBusiness() {
        // Nothing happens until a detail response has filled linkPhone.
        if (TextUtils.isEmpty(linkPhone)) return;
        Intent intent = new Intent(Intent.ACTION_CALL);
        // For example, phone 12345 becomes the URI tel:12345; ACTION_CALL dials directly, which is
        // why the CALL_PHONE permission is requested first.
        intent.setData(Uri.parse("tel:" + linkPhone));
        startActivity(intent);
    }

    /**
     * 显示优惠券弹框
     */
    private void showReceiveCouponDialog() {
        // The coupon list comes from the last detail response; when it is null or empty a toast is
        // shown instead of an empty dialog.
        if (couponInfoList == null || couponInfoList.isEmpty()) {
            showToast(Helper.getStr(R.string.do_not_have_coupon));
            return;
        }
        // The dialog is created once and reused, and setData runs on every open so it always shows
        // the current claimed states.
        if (receiveCouponDialog == null)
            receiveCouponDialog = new ReceiveCouponDialog(this);
        if (!receiveCouponDialog.isShowing())
            receiveCouponDialog.show();
        receiveCouponDialog.setData(couponInfoList);
    }

    /**
     * 隐藏优惠券弹框
     */
    private void hideReceiveCouponDialog() {
        if (receiveCouponDialog != null && receiveCouponDialog.isShowing())
            receiveCouponDialog.dismiss();
    }

    /**
     * 领取优惠券成功
     *
     * @param couponId
     */
    private void receiveCouponSuc(String couponId) {
        // Drops the result if the id is empty or the screen is already going away.
        if (TextUtils.isEmpty(couponId)
                || vu == null
                || isFinishing()
                || isDestroyed()) return;
        showToast(Helper.getStr(R.string.has_received));
        if (couponInfoList == null || couponInfoList.isEmpty()) return;
        // Marks only the first coupon with a matching id as claimed (isget = 1), then pushes the
        // list to the dialog so it updates in place.
        for (CouponInfo couponInfo : couponInfoList) {
            if (couponId.equals(couponInfo.getId())) {
                couponInfo.setIsget(1);
                break;
            }
        }
        if (receiveCouponDialog != null)
            receiveCouponDialog.setData(couponInfoList);
    }

    /**
     * 根据收藏id有无执行收藏或者取消收藏操作
     */
    private void collection() {
        // An empty collectionId means the shop is not favourited; the id is filled from the detail
        // response and from collectionSuc.
        if (TextUtils.isEmpty(collectionId)) {//没收藏
            addCollection(CollectionType.T_BUSINESS, shopId, "");
        } else {//收藏
            delCollection(collectionId);
        }
    }

    /**
     * 收藏成功
     *
     * @param collectionId
     */
    @Override
    protected void collectionSuc(String collectionId) {
        super.collectionSuc(collectionId);
        // Stored so the next click toggles the other way; an empty id turns the favourite state
        // off in the vu.
        this.collectionId = collectionId;
        if (vu != null) {
            vu.setCollection(!TextUtils.isEmpty(collectionId));
        }
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Bumping the generation first means any response to an earlier request is dropped in
        // onSuccess, so an old page cannot be appended to the cleared list.
        listRequestGen++;
        curPage = 1;
        if (goodsInfoList != null) {
            // Cleared in place, because this same list object is the one the vu was given.
            goodsInfoList.clear();
        } else {
            goodsInfoList = new ArrayList<>();
        }
        getDetailData(true);
    }

    /**
     * 获取详情数据
     *
     * @param isRefresh 是否为刷新
     */
    private void getDetailData(final boolean isRefresh) {
        // Offline, the refresh or load-more indicator is still stopped so the layout does not stay
        // in its loading state.
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            vu.finishRefreshAndLoadGoodsView(isRefresh);
            return;
        }
        // Captures the generation at send time so it can be compared with the current value when
        // the response arrives.
        final int requestGen = listRequestGen;
        NetHelper.getShopDetail(shopId, labelId, classId, curPage).execute(new BeanCallback<ShopDetailBean>(ShopDetailBean.class) {
            @Override
            protected void onSuccess(ShopDetailBean bean, Response<ShopDetailBean> response) {
                if (isFinishing() || isDestroyed() || vu == null) return;
                // For example, a category change during a pending load bumps listRequestGen from 3
                // to 4; the old response still carries 3 and is ignored.
                if (requestGen != listRequestGen) return;
                if (goodsInfoList == null) goodsInfoList = new ArrayList<>();
                // An empty page leaves curPage unchanged, so the next load-more asks for the same
                // page; the no-more-data toast appears only for load-more.
                if (bean.getData() == null || bean.getData().getGoodsList() == null || bean.getData().getGoodsList().isEmpty()) {
                    if (!isRefresh)
                        showToast(Helper.getStr(R.string.no_more_data));
                } else {
                    curPage++;
                    goodsInfoList.addAll(bean.getData().getGoodsList());
                    handleGoodsList(isRefresh, bean.getData().getGoodsList());
                }
                // Merchant fields are updated only when the merchant object is present and
                // otherwise keep their earlier values; navigation, calling and favouriting read
                // them.
                if (bean.getData() != null && bean.getData().getSuper_Merchant() != null) {
                    collectionId = bean.getData().getCollectionId();
                    lat = bean.getData().getSuper_Merchant().getLat();
                    lng = bean.getData().getSuper_Merchant().getLng();
                    targetAddress = bean.getData().getSuper_Merchant().getAddress();
                    linkPhone = bean.getData().getSuper_Merchant().getTelephone();
                }
                // Replaced on every response, including load-more pages; a missing data object
                // clears it.
                couponInfoList = bean.getData() == null ? null : bean.getData().getCouponList();
                handleGoodsList(true, goodsInfoList);
                // The vu receives the whole accumulated list, not just this page.
                vu.setData(refreshClass, bean.getData(), goodsInfoList);
            }

            @Override
            protected void onError(ShopDetailBean bean, Response<ShopDetailBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish stops the refresh or load-more indicator whether the request succeeded
                // or failed.
                if (vu != null)
                    vu.finishRefreshAndLoadGoodsView(isRefresh);
            }
        });
    }

    /**
     * 领取优惠券
     *
     * @param id 优惠券id
     */
    private void receiveCoupon(final String id) {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        // The loading dialog is hidden in onFinish on both success and error.
        showLoadingDialog();
        NetHelper.receiveCoupon(id).execute(new BeanCallback<BaseBean>(BaseBean.class) {
            @Override
            protected void onSuccess(BaseBean bean, Response<BaseBean> response) {
                if (isFinishing() || isDestroyed() || vu == null) return;
                // Updates only the local coupon state; receiveCouponSuc then refreshes the dialog
                // from it.
                receiveCouponSuc(id);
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

    @Subscribe
    public void receiveCoupon(ReceiveCouponEvent event) {
        // Ignores events without a coupon id, and events that arrive before the vu is built.
        if (event == null || TextUtils.isEmpty(event.getCouponId()) || null == vu) return;
        receiveCoupon(event.getCouponId());
    }

    @Subscribe
    public void goodsCategoryChanged(GoodsCategoryChangedEvent event) {
        if (event == null || vu == null) return;
        // The new filters are read from the vu before refreshData, so the next request uses the
        // new label and class.
        labelId = vu.getLabelId();
        classId = vu.getClassId();
        refreshClass = event.isRefreshClass();
        refreshData();
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
