/*
 * Shows one health check package's details followed by its paged comments. The package id comes
 * from the launching intent. With an id, loading fetches the detail first and, once that succeeds,
 * restarts the comment list from page 1. Pull-to-refresh repeats that whole chain, load-more
 * fetches only the next comment page, and a RefreshCommentEvent received while the screen is
 * resumed restarts only the comments. A generation counter shared by restarts and comment requests
 * discards comment pages that answer a request sent before the latest restart.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.CommentInfo;
import com.melreria.wm.mode.bean.CommentListBean;
import com.melreria.wm.mode.bean.HealthyDetailBean;
import com.melreria.wm.mode.event.RefreshCommentEvent;
import com.melreria.wm.ui.vu.PhysicalExaminationDetailVu;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 体检套餐详情
 */
public class PhysicalExaminationDetailActivity extends BasePresenterActivity<PhysicalExaminationDetailVu> {
    /**
     * Intent extra key under which the caller passes the package id.
     */
    public static final String ID = "id";

    private String id;

    /**
     * Next comment page to request. It advances only on a non-empty page and goes back to 1 on
     * every restart.
     */
    private int curPage = 1;
    private List<CommentInfo> dataList = new ArrayList<>();
    /**
     * Bumped on every refresh; responses to requests sent before the latest refresh are ignored.
     */
    private int listRequestGen = 0;

    @Override
    protected Class<PhysicalExaminationDetailVu> getVuClass() {
        return PhysicalExaminationDetailVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        init();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        // Registering here and unregistering in beforePause means the comment-refresh event is
        // delivered only while the screen is resumed.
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
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        switch (v.getId()) {

        }
    }

    private void init() {
        if (getIntent() != null) {
            id = getIntent().getStringExtra(ID);
        }
        // Without an id, nothing is loaded and no refresh listeners are registered, so the screen
        // stays empty.
        if (TextUtils.isEmpty(id)) {
            LogUtils.e("体检信息id为空，请检查！");
            return;
        }
        registerListener();
        getData();
    }

    private void registerListener() {
        vu.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-to-refresh reloads the detail as well, and the comment list is reset only
                // after that detail request succeeds.
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getComments(false);
            }
        });
    }

    private void getData() {
        getHealthyDetail();
    }

    /**
     * 获取体检信息详情
     */
    private void getHealthyDetail() {
        if (NetworkUtils.isConnected()) {
            NetHelper.getHealthyDetail(id).execute(new BeanCallback<HealthyDetailBean>(HealthyDetailBean.class) {
                @Override
                protected void onSuccess(HealthyDetailBean healthyDetailBean, Response<HealthyDetailBean> response) {
                    if (!isFinishing() && !isDestroyed() && vu != null) {
                        vu.addAdapter();
                        vu.setData(healthyDetailBean.getData() != null ? healthyDetailBean.getData().getHealth() : null);
                        // Because the comment restart is chained here, the comment request's
                        // onFinish is what stops the refresh indicator on this path. The error and
                        // offline branches stop the indicator themselves.
                        refreshData();
                    }
                }

                @Override
                protected void onError(HealthyDetailBean healthyDetailBean, Response<HealthyDetailBean> response) {
                    super.onError(healthyDetailBean, response);
                    showToast(NetHelper.getMsg(healthyDetailBean));
                    if (vu != null) {
                        vu.finishRefreshAndLoad(true);
                    }
                }
            });
        } else {
            showToast(Helper.getStr(R.string.please_connect_net));
            if (vu != null) {
                vu.finishRefreshAndLoad(true);
            }
        }
    }

    private void refreshData() {
        // Raising the generation before clearing makes any comment request still in flight count
        // as stale. For example, a load-more sent at generation 2 whose reply arrives after a
        // refresh raised the counter to 3 is dropped, instead of appending an old page to the
        // fresh list.
        listRequestGen++;
        curPage = 1;
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        getComments(true);
    }

    private void getComments(final boolean refresh) {
        if (NetworkUtils.isConnected()) {
            // Each request captures the generation at send time so its success handler can compare
            // it with the counter when the reply arrives.
            final int requestGen = listRequestGen;
            NetHelper.getCommentList(3, id, curPage).execute(new BeanCallback<CommentListBean>(CommentListBean.class) {
                @Override
                protected void onSuccess(CommentListBean commentListBean, Response<CommentListBean> response) {
                    // Stale replies are dropped before they touch curPage or dataList; onFinish
                    // still runs for them and stops the indicator.
                    if (requestGen != listRequestGen) return;
                    if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed() && vu != null) {
                        if (dataList == null)
                            dataList = new ArrayList<>();
                        if (commentListBean.getData() != null && !commentListBean.getData().isEmpty()) {
                            curPage++;
                            dataList.addAll(commentListBean.getData());
                        } else {
                            if (!refresh)
                                showToast(Helper.getStr(R.string.no_more_data));
                        }
                        // The Vu receives the full accumulated list, so it redraws all comments
                        // after each page.
                        vu.setComments(dataList);
                    }
                }

                @Override
                protected void onError(CommentListBean commentListBean, Response<CommentListBean> response) {
                    super.onError(commentListBean, response);
                    // A failed page leaves curPage unchanged, so the next load-more asks for the
                    // same page again.
                    showToast(NetHelper.getMsg(commentListBean));
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    if (vu != null) {
                        vu.finishRefreshAndLoad(refresh);
                    }
                }
            });
        } else {
            showToast(Helper.getStr(R.string.please_connect_net));
            vu.finishRefreshAndLoad(refresh);
        }
    }

    @Subscribe
    public void RefreshCommentEvent(RefreshCommentEvent event) {
        if (event != null && vu != null) {
            // No data from the event is used here; its arrival alone restarts the comments from
            // page 1 without reloading the detail.
            refreshData();
        }
    }
}
