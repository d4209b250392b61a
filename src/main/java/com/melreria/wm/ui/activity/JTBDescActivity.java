/*
 * Shows a paged list of JTB description notices with pull-to-refresh and load-more. curPage and
 * dataList hold the paging state. A refresh resets the page to 1 and clears the list. Each
 * non-empty page appends its items and advances curPage, and the whole list built so far is passed
 * to vu.setData every time. init registers the refresh listener before calling vu.startRefresh.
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
import com.melreria.wm.mode.bean.NoticeInfo;
import com.melreria.wm.mode.bean.NoticeListBean;
import com.melreria.wm.ui.vu.JTBDescVu;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class JTBDescActivity extends BasePresenterActivity<JTBDescVu> {
    /**
     * The next page to request, starting at 1. It advances only when a page brings items, so after
     * an empty page the same page number is requested again on the next load-more.
     */
    private int curPage = 1;
    /**
     * Holds every item loaded since the last refresh.
     */
    private List<NoticeInfo> dataList=new ArrayList<>();
    @Override
    protected Class<JTBDescVu> getVuClass() {
        return JTBDescVu.class;
    }

    @Override
    protected Activity getActivity() {
        return this;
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

    /**
     * 初始化
     */
    private void init() {
        registerListener();
        // With the listener registered first, any onRefresh raised here reaches refreshData.
        vu.startRefresh();
    }

    /**
     * 监听
     */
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
                // Load-more keeps curPage and dataList as they are and appends the next page.
                getJTBDesc(false);
            }
        });
    }

    /**
     * 刷新数据
     */
    private void refreshData(){
        // Example: after pages 1 and 2 have loaded, curPage is 3. A refresh sets it back to 1 and
        // empties the list before page 1 is requested again.
        curPage=1;
        if(dataList!=null){
            dataList.clear();
        }else {
            dataList=new ArrayList<>();
        }
        getJTBDesc(true);
    }

    /**
     * 获取趣吉贝说明
     */
    private void getJTBDesc(final boolean refresh) {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            // No request is made here, so the refresh or load-more indicator has to be stopped
            // directly.
            vu.finishRefreshAndLoad(refresh);
            return;
        }
        NetHelper.getJtbDesc(curPage).execute(new BeanCallback<NoticeListBean>(NoticeListBean.class) {
            @Override
            protected void onSuccess(NoticeListBean bean, Response<NoticeListBean> response) {
                if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed() && vu != null) {
                    if(dataList==null){
                        dataList=new ArrayList<>();
                    }
                    // A missing or empty page counts as no more data. The toast appears only for
                    // load-more; an empty refresh just shows an empty list.
                    if (bean.getData()==null||bean.getData().getAnnounList()==null||bean.getData().getAnnounList().isEmpty()) {
                        if(!refresh){
                            showToast(Helper.getStr(R.string.no_more_data));
                        }
                    }else {
                        curPage++;
                        dataList.addAll(bean.getData().getAnnounList());
                    }
                    // Passes the whole list, not only the new page, together with whether this
                    // load was a refresh.
                    vu.setData(refresh,dataList);
                }
            }

            @Override
            protected void onError(NoticeListBean bean, Response<NoticeListBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops the indicator after success and after error alike.
                if(vu!=null){
                    vu.finishRefreshAndLoad(refresh);
                }
            }
        });
    }
}
