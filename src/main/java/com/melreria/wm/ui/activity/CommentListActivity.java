/*
 * Shows a paged list of comments for the source named by the `type` and `sourceId` intent extras.
 * `init` checks both extras and only then registers the refresh and load-more listener and starts
 * a refresh. A pull-to-refresh resets `curPage` and the accumulated list. Load-more requests
 * `curPage` and appends to the list. `onFinish` closes the refresh or load indicator for whichever
 * mode sent the request.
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
import com.melreria.wm.ui.vu.CommentListVu;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表
 */
public class CommentListActivity extends BasePresenterActivity<CommentListVu> {
    /**
     * Intent extra keys; the list loads only when a positive `type` and a non-empty `sourceId` are
     * both supplied.
     */
    public static final String SOURCE_ID = "sourceId";
    public static final String TYPE = "type";
    private String sourceId;
    private int type;
    /**
     * Next page to request; it starts at 1, is reset on refresh, and advances only when a page
     * returns data, so an empty page is asked for again on the next load-more.
     */
    private int curPage = 1;
    /**
     * Holds every page loaded since the last refresh; the view always receives this whole list,
     * not just the newest page.
     */
    private List<CommentInfo> dataList = new ArrayList<>();

    @Override
    protected Class<CommentListVu> getVuClass() {
        return CommentListVu.class;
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
    }

    private void init() {
        if (getIntent() != null) {
            type = getIntent().getIntExtra(TYPE, 0);
            sourceId = getIntent().getStringExtra(SOURCE_ID);
        }
        // A missing `type` extra reads as 0 and fails this check, so nothing is registered or
        // loaded.
        if (type > 0 && !TextUtils.isEmpty(sourceId)) {
            registerListener();
            vu.startRefresh();
        } else {
            LogUtils.e("类型或源id为空，请检查！");
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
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
                getCommentList(false);
            }
        });
    }

    private void refreshData() {
        // Restarting at page 1 with an empty list means the next successful response replaces the
        // shown data instead of appending to it.
        curPage = 1;
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        getCommentList(true);
    }

    private void getCommentList(final boolean refresh) {
        // When offline no request is sent, but the indicator for this mode is still closed so it
        // does not keep spinning.
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            vu.finishRefreshAndLoad(refresh);
            return;
        }
        NetHelper.getCommentList(type, sourceId, curPage).execute(new BeanCallback<CommentListBean>(CommentListBean.class) {
            @Override
            protected void onSuccess(CommentListBean bean, Response<CommentListBean> response) {
                // The response can arrive after the screen has finished or been destroyed; the UI
                // is touched only while it is alive.
                if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed() && vu != null) {
                    if (dataList == null) {
                        dataList = new ArrayList<>();
                    }
                    // An empty page on load-more shows the "no more data" toast; on refresh it is
                    // silent and the view just gets an empty list.
                    if (bean.getData() == null || bean.getData().isEmpty()) {
                        if (!refresh) {
                            showToast(Helper.getStr(R.string.no_more_data));
                        }
                    } else {
                        // Example: after a refresh `curPage` is 1, so page 1 is requested; if it
                        // has rows `curPage` becomes 2 and the next load-more asks for page 2.
                        curPage += 1;
                        dataList.addAll(bean.getData());
                    }
                    // Called even for an empty page, so a refresh that finds nothing still updates
                    // the view.
                    vu.setData(dataList);
                }
            }

            @Override
            protected void onError(CommentListBean bean, Response<CommentListBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, so the indicator is closed either way.
                if (vu != null) {
                    vu.finishRefreshAndLoad(refresh);
                }
            }
        });
    }
}
