/*
 * Lists expert lectures page by page with pull-to-refresh and load-more. init registers the
 * refresh listener and starts a refresh. refreshData resets curPage to 1 and clears dataList
 * before fetching, while load-more fetches the current curPage. Each non-empty reply is appended,
 * advances curPage and sends the whole list to the view. onFinish stops whichever indicator the
 * refresh flag names.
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
import com.melreria.wm.mode.bean.HealthyData;
import com.melreria.wm.mode.bean.HealthyDataBean;
import com.melreria.wm.ui.vu.ExpertLectureVu;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：专家讲学
 */
public class ExpertLectureActivity extends BasePresenterActivity<ExpertLectureVu> {
    private int curPage = 1;
    private List<HealthyData> dataList = new ArrayList<>();

    @Override
    protected Class<ExpertLectureVu> getVuClass() {
        return ExpertLectureVu.class;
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
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void onClick(View v) {
        // No click is handled beyond setEnable.
        setEnable(v);
    }

    private void init() {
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
                // Fetches curPage and appends to the existing list without clearing it.
                getHealthyData(false);
            }
        });
    }

    /**
     * 分页请求数据
     */
    private void refreshData() {
        // The reset comes before the fetch so the first reply lands in an empty list at page 1.
        curPage = 1;
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }

        getHealthyData(true);
    }

    /**
     * 健康数据
     *
     * @param refresh
     */
    private void getHealthyData(final boolean refresh) {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            // Stops the indicator for the gesture even though no request is sent.
            vu.finishRefreshAndLoad(refresh);
            return;
        }

        NetHelper.getHealthyData(4, "",curPage).execute(new BeanCallback<HealthyDataBean>(HealthyDataBean.class) {

            @Override
            protected void onSuccess(HealthyDataBean bean, Response<HealthyDataBean> response) {
                // A reply for a finishing or destroyed screen is dropped.
                if (!isFinishing() && !isDestroyed() && vu != null) {
                    if (dataList == null) {
                        dataList = new ArrayList<>();
                    }

                    // For example, after a refresh curPage is 1 and a non-empty healthList makes
                    // it 2 for the next load-more. An empty or missing list leaves curPage
                    // unchanged and shows no more data on load-more only.
                    if (bean.getData() != null && bean.getData().getHealthList() != null && !bean.getData().getHealthList().isEmpty()) {
                        curPage++;
                        dataList.addAll(bean.getData().getHealthList());
                    } else if (!refresh) {
                        showToast(Helper.getStr(R.string.no_more_data));
                    }

                    // refresh tells the view whether the list restarted; the list holds every page
                    // loaded so far.
                    vu.setData(refresh, dataList);
                }
            }

            @Override
            protected void onError(HealthyDataBean bean, Response<HealthyDataBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (vu != null) {
                    // Stops the indicator once the request ends, whether it succeeded or failed.
                    vu.finishRefreshAndLoad(refresh);
                }
            }
        });
    }
}
