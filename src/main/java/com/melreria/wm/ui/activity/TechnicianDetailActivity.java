/*
 * Shows a technician's detail, service items and a paged comment list. getData only asks the vu to
 * start refreshing, and the data requests are sent from the refresh listener's onRefresh.
 * getDetailData fires the technician-detail request and a page-1 comment reload independently of
 * each other. The technician id is read from the launching intent's ID extra in init, after the
 * base binding. A RefreshCommentEvent from the EventBus reloads only the comments.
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
import com.melreria.wm.base.BaseApp;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.CommentInfo;
import com.melreria.wm.mode.bean.CommentListBean;
import com.melreria.wm.mode.bean.ServiceInfo;
import com.melreria.wm.mode.bean.TechnicianDetailBean;
import com.melreria.wm.mode.event.RefreshCommentEvent;
import com.melreria.wm.ui.vu.TechnicianDetailVu;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 技师详情界面
 */
public class TechnicianDetailActivity extends AddGoodsActivity {

    private TechnicianDetailVu vu;

    private String id;
    /**
     * Intent extra key under which the caller passes the technician id.
     */
    public static final String ID = "id";

    private List<ServiceInfo> serviceInfoList;

    /**
     * Comments accumulated across pages; refreshData clears it in place.
     */
    private List<CommentInfo> dataList = new ArrayList<>();

    private int curPage = 1;

    @Override
    protected void onBindVu() {
        initTechnicianDetailVu();
        super.onBindVu();
        // init runs after the base binding; until then id is null.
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

    private void initTechnicianDetailVu() {
        vu = new TechnicianDetailVu();
        vu.inflateLayout(getLayoutInflater(), null);
        vu.init(this);
        registerListener();
    }

    private void init() {
        BaseApp.getInstance().put(this);
        if (getIntent() != null)
            id = getIntent().getStringExtra(ID);
        // An empty id is only logged; nothing here stops the later requests from being sent with
        // it.
        if (TextUtils.isEmpty(id)) {
            LogUtils.e("技师id为空，请检查！");
            return;
        }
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
        // Does not request anything itself; the requests come from onRefresh in the listener
        // registered below.
        vu.startRefresh();
    }

    @Override
    protected void refreshUI() {
        vu.setServiceData(serviceInfoList);
    }

    /**
     * 点击监听,下拉刷新监听
     */
    private void registerListener() {
        vu.registerClickListener(this);
        vu.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                vu.addAdapter();
                getDetailData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more keeps curPage and appends the next page of comments.
                getComments(false);
            }
        });
    }

    /**
     * 获取详情数据
     */
    private void getDetailData() {
        // Both requests run on their own: the detail response fills the services and the header,
        // and the comment response fills the list.
        getTechnicianDetail();
        refreshData();
    }

    /**
     * 获取技师详情
     */
    private void getTechnicianDetail() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        NetHelper.getTechnicianDetail(id).execute(new BeanCallback<TechnicianDetailBean>(TechnicianDetailBean.class) {
            @Override
            protected void onSuccess(TechnicianDetailBean bean, Response<TechnicianDetailBean> response) {
                if (isFinishing() || isDestroyed() || vu == null) return;
                // A missing data object sets the service list to null, and refreshUI passes it on
                // as it is.
                serviceInfoList = bean.getData() == null ? null : bean.getData().getItems();
                handleGoodsList(true, serviceInfoList);
                vu.setData(bean.getData());
            }

            @Override
            protected void onError(TechnicianDetailBean bean, Response<TechnicianDetailBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }
        });
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Restarts paging from the first page and empties the list before requesting.
        curPage = 1;
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        getComments(true);
    }

    /**
     * 获取评论列表
     *
     * @param isRefresh
     */
    private void getComments(final boolean isRefresh) {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            // Offline, the refresh or load indicator is still stopped so it does not spin forever.
            vu.finishRefreshAndLoad(isRefresh);
            return;
        }
        NetHelper.getCommentList(2, id, curPage).execute(new BeanCallback<CommentListBean>(CommentListBean.class) {
            @Override
            protected void onSuccess(CommentListBean bean, Response<CommentListBean> response) {
                // getActivity returns this, so this is the usual finishing or destroyed check.
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || vu == null)
                    return;
                if (dataList == null) dataList = new ArrayList<>();
                // An empty page leaves curPage unchanged; the toast appears only for load-more.
                if (bean.getData() == null || bean.getData().isEmpty()) {
                    if (!isRefresh)
                        showToast(Helper.getStr(R.string.no_more_data));
                } else {
                    curPage++;
                    dataList.addAll(bean.getData());
                }
                // The whole accumulated list is pushed to the vu each time.
                vu.setComments(dataList);
            }

            @Override
            protected void onError(CommentListBean bean, Response<CommentListBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops the indicator on both success and error.
                if (vu != null)
                    vu.finishRefreshAndLoad(isRefresh);
            }
        });
    }

    @Subscribe
    public void RefreshCommentEvent(RefreshCommentEvent event) {
        if (event == null || vu == null) return;
        // Reloads only the comments, not the technician detail.
        refreshData();
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
