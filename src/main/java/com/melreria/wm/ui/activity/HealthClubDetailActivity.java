/*
 * Shows one health club's detail and its paged comment list, keyed by the id extra from the
 * launching Intent. A pull-to-refresh loads the detail, which also supplies the collection id, and
 * restarts comments at page 1. A load-more asks for the next comment page. Bus events handle the
 * collect button in the title bar or op bar, a call request that passes through the CALL_PHONE
 * permission flow before dialing, and a request to reload the comments. Collecting toggles on
 * collectionId: an empty id means add, otherwise delete, and collectionSuc stores the result.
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
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BaseApp;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.CollectionType;
import com.melreria.wm.mode.bean.CommentInfo;
import com.melreria.wm.mode.bean.CommentListBean;
import com.melreria.wm.mode.bean.HealthClubDetailBean;
import com.melreria.wm.mode.event.CallPhoneEvent;
import com.melreria.wm.mode.event.OpBarClickEvent;
import com.melreria.wm.mode.event.RefreshCommentEvent;
import com.melreria.wm.mode.event.TitleBarClickEvent;
import com.melreria.wm.ui.vu.HealthClubDetailVu;
import com.umeng.analytics.MobclickAgent;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 养生馆详情
 */
public class HealthClubDetailActivity extends BasePresenterActivity<HealthClubDetailVu> {

    /**
     * Intent extra key for the club id; init stops early when the id is missing or empty.
     */
    public static final String ID = "id"; // 传递参数

    /**
     * The same code the permission proxy switches on, which sends results to the two annotated
     * methods below.
     */
    public static final int REQUEST_CODE_P_CALL_PHONE = 111;

    private String id; // 养生馆id
    private int curPage = 1; // 当前加载到第几页了
    private List<CommentInfo> dataList = new ArrayList<>();

    /**
     * Empty or null means the club is not collected. It is set from the detail response and from
     * collectionSuc.
     */
    private String collectionId; // 收藏id
    /**
     * Set by CallPhoneEvent just before the permission request, so callPhone can dial it once
     * permission is granted.
     */
    private String telPhone; // 电话

    @Override
    protected Class<HealthClubDetailVu> getVuClass() {
        return HealthClubDetailVu.class;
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
    protected void onDestroyVu() {
        super.onDestroyVu();
        vu.hideSelectNavigationDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // NOTE: delegate the permission handling to generated method
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(REQUEST_CODE_P_CALL_PHONE)
    public void requestCallPhoneSuccess() {
        callPhone();
    }

    @PermissionDenied(REQUEST_CODE_P_CALL_PHONE)
    public void requestCallPhoneFailed() {
        // A denial shows the permission dialog with the call-permission text.
        showPermissionDialog(getResources().getString(R.string.p_call));
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
    }

    private void init() {
        BaseApp.getInstance().put(this);
        if (getIntent() != null) id = getIntent().getStringExtra(ID);
        // Without an id, no listener is registered and no refresh starts, so nothing is loaded.
        if (TextUtils.isEmpty(id)) {
            LogUtils.e("养生馆id为空，请检查！");
            return;
        }
        registerListener();
        vu.startRefresh();
    }

    private void registerListener() {
        vu.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                vu.addAdapter();
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getComments(false);
            }
        });
    }

    @SuppressLint("MissingPermission")
    private void callPhone() {
        // ACTION_CALL dials directly and needs CALL_PHONE. This method is reached from
        // requestCallPhoneSuccess, and with no stored number it does nothing.
        if (TextUtils.isEmpty(telPhone)) return;
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + telPhone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 获取数据
     */
    private void getData() {
        getHcDetail();
        refreshData();
    }

    /**
     * 收藏操作
     */
    private void collection() {
        // Example: collectionId "" calls addCollection with T_HEALTH_CLUB and this club's id; "c1"
        // calls delCollection("c1").
        if (TextUtils.isEmpty(collectionId)) {
            addCollection(CollectionType.T_HEALTH_CLUB, id, "");
        } else {
            delCollection(collectionId);
        }
    }

    @Override
    protected void collectionSuc(String collectionId) {
        super.collectionSuc(collectionId);
        // Storing the returned id decides the next toggle: a non-empty id makes it delete, while
        // an empty id marks the club uncollected and makes it add again.
        this.collectionId = collectionId;
        if (vu != null) {
            vu.setCollection(!TextUtils.isEmpty(collectionId));
        }
    }

    /**
     * 获取养生馆详情
     */
    private void getHcDetail() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        // No loading dialog or onFinish here; only the comment request ends the refresh state.
        NetHelper.getHealthClubDetail(id)
                .execute(new BeanCallback<HealthClubDetailBean>(HealthClubDetailBean.class) {
                    @Override
                    protected void onSuccess(HealthClubDetailBean data, Response<HealthClubDetailBean> response) {
                        if (isFinishing() || isDestroyed() || vu == null) return;
                        // A null detail leaves collectionId as "", so the next collect tap adds.
                        collectionId = data.getData() == null ? "" : data.getData().getCollectionId();
                        vu.setData(data.getData());
                    }

                    @Override
                    protected void onError(HealthClubDetailBean data, Response<HealthClubDetailBean> response) {
                        super.onError(data, response);
                        showToast(NetHelper.getMsg(data));
                    }
                });
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        curPage = 1;
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        getComments(true);
    }

    /**
     * 获取评论
     *
     * @param isRefresh 刷新还是加载更多
     */
    private void getComments(final boolean isRefresh) {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            vu.finishRefreshAndLoad(isRefresh);
            return;
        }
        NetHelper.getCommentList(7, id, curPage)
                .execute(new BeanCallback<CommentListBean>(CommentListBean.class) {
                    @Override
                    protected void onSuccess(CommentListBean data, Response<CommentListBean> response) {
                        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || vu == null)
                            return;
                        if (dataList == null) dataList = new ArrayList<>();
                        if (data.getData() != null && !data.getData().isEmpty()) {
                            // Example: page 1 returns 20 comments, so curPage becomes 2 and the
                            // next load-more requests page 2. An empty page leaves curPage
                            // unchanged.
                            curPage += 1;
                            dataList.addAll(data.getData());
                        } else {
                            // The no-more-data toast appears only on load-more, not on a refresh.
                            if (!isRefresh) showToast(Helper.getStr(R.string.no_more_data));
                        }
                        vu.setComments(dataList);
                    }

                    @Override
                    protected void onError(CommentListBean data, Response<CommentListBean> response) {
                        super.onError(data, response);
                        showToast(NetHelper.getMsg(data));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (vu != null) {
                            // Ends the refresh or load state after both success and error.
                            vu.finishRefreshAndLoad(isRefresh);
                        }
                    }
                });
    }

    @Subscribe
    public void titleBarClick(TitleBarClickEvent titleBarClickEvent) {
        if (titleBarClickEvent == null || vu == null) return;
        // Only operateLeft triggers collection; other ids take no action.
        if (titleBarClickEvent.getId() == R.id.operateLeft) { // 收藏
            collection();
        } else {
            titleBarClickEvent.getId();
        }
    }

    @Subscribe
    public void opBarClick(OpBarClickEvent opBarClickEvent) {
        if (opBarClickEvent == null || vu == null) return;
        if (opBarClickEvent.getId() == R.id.collection) { // 收藏
            collection();
        } else {
            opBarClickEvent.getId();
        }
    }

    @Subscribe
    public void callPhone(CallPhoneEvent callPhoneEvent) {
        if (callPhoneEvent == null || vu == null) return;
        // An empty number is ignored and no permission is requested.
        if (!TextUtils.isEmpty(callPhoneEvent.getTelPhone())) {
            telPhone = callPhoneEvent.getTelPhone();
            // The outcome comes back through onRequestPermissionsResult to the grant or denied
            // method.
            MPermissions.requestPermissions(this, REQUEST_CODE_P_CALL_PHONE, Manifest.permission.CALL_PHONE);
        }
    }

    @Subscribe
    public void RefreshCommentEvent(RefreshCommentEvent refreshCommentEvent) {
        if (refreshCommentEvent == null || vu == null) return;
        // Reloads only the comments from page 1; the club detail is not fetched again.
        refreshData(); // 刷新数据
    }

    @Override
    protected Activity getActivity() {
        return HealthClubDetailActivity.this;
    }
}
