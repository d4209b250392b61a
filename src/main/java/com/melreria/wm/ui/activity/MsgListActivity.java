/*
 * Paged message list driven by a pull-to-refresh layout. A refresh sets curPage to 1, empties
 * dataList and fetches that page. A load-more fetches curPage as it stands, and each non-empty
 * reply appends to dataList and adds one to curPage. The same list object goes to the view after
 * every reply, and onFinish stops the layout's indicator whether the call succeeded or failed.
 * init starts the first refresh once the view is bound.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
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
import com.melreria.wm.mode.bean.MsgInfo;
import com.melreria.wm.mode.bean.MsgListBean;
import com.melreria.wm.ui.vu.MsgListVu;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */
public class MsgListActivity extends BasePresenterActivity<MsgListVu> {
    /**
     * Holds the messages from every page loaded so far. A refresh clears it in place; replies only
     * append to it.
     */
    private List<MsgInfo> dataList;
    /**
     * Next page to ask for, counting from 1. For example, after a refresh loads a non-empty page 1
     * it becomes 2, and the next load-more asks for page 2.
     */
    private int curPage = 1;

    @Override
    protected Class<MsgListVu> getVuClass() {
        return MsgListVu.class;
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
        dataList = new ArrayList<>();
        // The listener is set before startRefresh, so the refresh it starts reaches refreshData.
        registerListener();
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
                getMsgList(false);
            }
        });
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        curPage = 1;
        // Resetting before the request makes the reply's items the first page instead of appending
        // them after the old ones.
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        getMsgList(true);
    }

    /**
     * 获取消息列表
     *
     * @param isRefresh 是否是刷新
     */
    private void getMsgList(final boolean isRefresh) {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            // With no request to finish, the indicator has to be stopped here, or it would keep
            // spinning.
            vu.finishRefreshAndLoad(isRefresh);
        } else {
            NetHelper.getMsgList(curPage)
                    .execute(new BeanCallback<MsgListBean>(MsgListBean.class) {
                        @Override
                        protected void onSuccess(MsgListBean msgListBean, Response<MsgListBean> response) {
                            // The reply can arrive after the screen has closed; in that case
                            // nothing is changed.
                            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || vu == null) {
                                return;
                            }
                            if (dataList == null) {
                                dataList = new ArrayList<>();
                            }
                            // An empty or null page leaves curPage as it is, so the next load-more
                            // asks for the same page again. The no-more-data toast appears only on
                            // load-more; on a refresh an empty page just means an empty list.
                            if (msgListBean.getData() != null && !msgListBean.getData().isEmpty()) {
                                curPage++;
                                dataList.addAll(msgListBean.getData());
                            } else if (!isRefresh) {
                                showToast(Helper.getStr(R.string.no_more_data));
                            }
                            // isRefresh tells the view whether this reply started the list or
                            // added to it.
                            vu.setData(isRefresh, dataList);
                        }

                        @Override
                        protected void onError(MsgListBean msgListBean, Response<MsgListBean> response) {
                            super.onError(msgListBean, response);
                            showToast(NetHelper.getMsg(msgListBean));
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (vu != null) {
                                vu.finishRefreshAndLoad(isRefresh);
                            }
                        }
                    });
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
