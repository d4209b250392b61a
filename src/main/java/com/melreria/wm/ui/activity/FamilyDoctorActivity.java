/*
 * Presents a paged list of family doctors with pull-to-refresh and load-more. Binding the view
 * registers the refresh listener and then starts a refresh. A refresh resets the page to 1,
 * empties the accumulated list and requests page one, while load-more requests whatever page
 * curPage holds. Each response that carries doctors appends them to the shared dataList and
 * advances curPage, and the whole accumulated list is handed to the view with the refresh flag.
 * The view's refresh or load indicator is stopped on the offline path and after every finished
 * request.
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
import com.melreria.wm.mode.bean.DoctorInfo;
import com.melreria.wm.mode.bean.FamilyDoctorListBean;
import com.melreria.wm.ui.vu.FamilyDoctorVu;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 功能：家庭医生
 */
public class FamilyDoctorActivity extends BasePresenterActivity<FamilyDoctorVu> {
    /**
     * Next page to request. It advances only after a page returns at least one doctor, so an empty
     * page is asked for again on the next load-more; after pages 1 and 2 have both returned
     * doctors it is 3.
     */
    private int curPage = 1;
    // 家庭医生列表数据
    private List<DoctorInfo> dataList = new ArrayList<>();

    @Override
    protected Class<FamilyDoctorVu> getVuClass() {
        return FamilyDoctorVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        // init works on vu, so it runs only after the superclass has bound the view.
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
        // The listener is registered before the refresh starts, so the refresh has a handler that
        // loads page one.
        vu.startRefresh();
    }

    /**
     * 注册监听器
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
                // false marks this as load-more, so an empty result shows the no-more-data toast.
                getHealthyData(false);
            }
        });
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // The page is reset and the list emptied before the request, so page one's doctors replace
        // everything loaded earlier instead of being added after it.
        curPage = 1;
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        getHealthyData(true);
    }

    /**
     * 获取家庭医生数据
     */
    private void getHealthyData(final boolean refresh) {
        // When offline the indicator must still be stopped, or the refresh or load-more that
        // called here would keep spinning.
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            vu.finishRefreshAndLoad(refresh);
            return;
        }
        // The first argument is always an empty string; only the page number changes between
        // calls.
        NetHelper.getFamilyDoctorList("", curPage).execute(new BeanCallback<FamilyDoctorListBean>(FamilyDoctorListBean.class) {
            @Override
            protected void onSuccess(FamilyDoctorListBean bean, Response<FamilyDoctorListBean> response) {
                // The response can arrive after the screen has closed, so the view is only touched
                // while the activity is alive and vu is set.
                if (!isFinishing() && !isDestroyed() && vu != null) {
                    // 请求成功
                    if (dataList == null) {
                        dataList = new ArrayList<>();
                    }
                    // A null data object, a null list or an empty list all count as no results;
                    // the toast is shown only on load-more, because an empty first page is not "no
                    // more".
                    if (bean.getData() == null || bean.getData().getDoctorList() == null || bean.getData().getDoctorList().isEmpty()) {
                        // 没有更多数据
                        if (!refresh) {
                            showToast(Helper.getStr(R.string.no_more_data));
                        }
                    } else {
                        // 请求的页码+1
                        curPage++;
                        dataList.addAll(bean.getData().getDoctorList());
                    }
                    // 显示家庭医生列表
                    vu.setData(refresh, dataList);
                }
            }

            @Override
            protected void onError(FamilyDoctorListBean bean, Response<FamilyDoctorListBean> response) {
                super.onError(bean, response);
                // 请求错误提示
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                // onFinish follows both success and error, so the indicator is stopped whatever
                // the outcome.
                super.onFinish();
                if (vu != null) {
                    vu.finishRefreshAndLoad(refresh);
                }
            }
        });
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
