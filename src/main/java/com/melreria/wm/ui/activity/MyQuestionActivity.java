/*
 * Paged list of the user's questions inside a pull-to-refresh layout. A pull sets curPage to 1,
 * clears dataList and loads that page. Loading more asks for curPage unchanged, and each reply
 * that has items is added to dataList and moves curPage forward by one. After every reply the view
 * gets the whole accumulated list, and onFinish closes the indicator after both success and error.
 * The first load starts from init as soon as the view is bound.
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
import com.melreria.wm.mode.bean.EnterpriseConsulting;
import com.melreria.wm.mode.bean.EnterpriseConsultingBean;
import com.melreria.wm.ui.vu.MyQuestionVu;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的问题
 */
public class MyQuestionActivity extends BasePresenterActivity<MyQuestionVu> {
    /**
     * All questions loaded so far, across pages. A refresh empties it in place and replies only
     * add to it.
     */
    private List<EnterpriseConsulting> dataList;
    /**
     * Page number for the next request, starting at 1. For example, two non-empty replies after a
     * refresh leave it at 3.
     */
    private int curPage = 1;

    @Override
    protected Class<MyQuestionVu> getVuClass() {
        return MyQuestionVu.class;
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
        // The listener is attached first, so the refresh started by startRefresh goes through
        // refreshData.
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
                getMyQuestion(false);
            }
        });
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        curPage = 1;
        // Clearing before the request keeps page 1 from being added after the items already shown.
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        getMyQuestion(true);
    }

    /**
     * 获取我的问题
     *
     * @param isRefresh 是否是刷新
     */
    private void getMyQuestion(final boolean isRefresh) {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            // No request runs on this path, so the refresh or load indicator is stopped here
            // directly.
            vu.finishRefreshAndLoad(isRefresh);
        } else {
            NetHelper.getMyQuestion(curPage).execute(new BeanCallback<EnterpriseConsultingBean>(EnterpriseConsultingBean.class) {
                @Override
                protected void onSuccess(EnterpriseConsultingBean enterpriseConsultingBean, Response<EnterpriseConsultingBean> response) {
                    // A late reply for a closed screen is dropped without touching the list or the
                    // view.
                    if (!isFinishing() && !isDestroyed() && vu != null) {
                        if (dataList == null) {
                            dataList = new ArrayList<>();
                        }
                        // When the page is null or empty, curPage stays the same, so a later
                        // load-more asks for that page again. The toast shows only on load-more,
                        // because an empty first page is a valid empty list.
                        if (enterpriseConsultingBean.getData() != null && !enterpriseConsultingBean.getData().isEmpty()) {
                            curPage++;
                            dataList.addAll(enterpriseConsultingBean.getData());
                        } else {
                            if (!isRefresh) {
                                showToast(Helper.getStr(R.string.no_more_data));
                            }
                        }
                        // The view is told whether this reply replaced the list or extended it.
                        vu.setData(isRefresh, dataList);
                    }
                }

                @Override
                protected void onError(EnterpriseConsultingBean enterpriseConsultingBean, Response<EnterpriseConsultingBean> response) {
                    super.onError(enterpriseConsultingBean, response);
                    showToast(NetHelper.getMsg(enterpriseConsultingBean));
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
