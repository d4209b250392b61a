/*
 * Shows the shop's services as a paged list with pull-to-refresh and load-more. A refresh resets
 * curPage and dataList and requests page 1, while load-more requests curPage and appends the
 * result. Each non-empty page is also passed to handleGoodsList. The view always gets the whole
 * accumulated list together with the refresh flag.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.ServiceInfo;
import com.melreria.wm.mode.bean.ServiceListBean;
import com.melreria.wm.ui.vu.ServiceListVu;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ServiceListActivity extends AddGoodsActivity {
    private ServiceListVu vu;
    /**
     * Next page to request; it starts at 1 and advances only when a page returns items.
     */
    private int curPage = 1;
    private List<ServiceInfo> dataList = new ArrayList<>();

    @Override
    protected void onBindVu() {
        initServiceListVu();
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
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
    }

    private void initServiceListVu() {
        vu = new ServiceListVu();
        vu.inflateLayout(getLayoutInflater(), null);
        vu.init(this);
        registerListener();
    }

    @Override
    protected void setType() {
        setType(2);
    }

    @Override
    protected void addContentView() {
        addContentView(vu.getView());
    }

    @Override
    protected void getData() {
        // No request is sent here; page 1 is loaded by refreshData, which is reached from the
        // onRefresh callback registered in registerListener.
        vu.startRefresh();
    }

    @Override
    protected void refreshUI() {
        // Redraws the already-loaded list as a refresh, without a network request.
        vu.setData(true, dataList);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    private void registerListener() {
        vu.registerClickListener(this);
        vu.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refreshData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getServiceList(false);
            }
        });
    }

    private void refreshData() {
        // Clearing dataList before requesting page 1 keeps a refresh from duplicating items
        // already shown.
        curPage = 1;
        if (dataList != null) dataList.clear();
        else dataList = new ArrayList<>();
        getServiceList(true);
    }

    private void getServiceList(boolean isRefresh) {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            // When offline, the spinner is still closed so the refresh or load-more indicator does
            // not hang.
            vu.finishRefreshAndLoad(isRefresh);
            return;
        }
        NetHelper.getServicesList(shopId, curPage).execute(new BeanCallback<ServiceListBean>(ServiceListBean.class) {
            @Override
            protected void onSuccess(ServiceListBean data, Response<ServiceListBean> response) {
                if (isFinishing() || isDestroyed() || vu == null) return;
                if (dataList == null) dataList = new ArrayList<>();
                if (data.getData() != null && !data.getData().isEmpty()) {
                    // For example, a refresh that returns 20 services sets curPage to 2; a later
                    // empty load-more leaves it at 2 and shows the no-more-data toast.
                    curPage++;
                    dataList.addAll(data.getData());
                    // Only the newly fetched page goes to handleGoodsList, while the view gets the
                    // full dataList.
                    handleGoodsList(isRefresh, data.getData());
                } else if (!isRefresh) showToast(Helper.getStr(R.string.no_more_data));
                vu.setData(isRefresh, dataList);
            }

            @Override
            protected void onError(ServiceListBean data, Response<ServiceListBean> response) {
                super.onError(data, response);
                showToast(NetHelper.getMsg(data));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish follows both success and error, so the indicator closes once the
                // request ends.
                if (vu != null) vu.finishRefreshAndLoad(isRefresh);
            }
        });
    }
}
