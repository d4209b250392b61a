/*
 * Shows the detail of a followed item and its paged comments. The id and type come from the
 * launching intent; with an empty id nothing is registered and no request is made. Each refresh
 * re-sets the view's adapter, resets the page and comment list and requests page one, while
 * load-more requests curPage. A successful response always updates the detail section, appends
 * comments and advances the page when any came back, and passes the accumulated list with the
 * response's parnum value to the view.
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
import com.melreria.wm.mode.bean.FocusDetailBean;
import com.melreria.wm.ui.vu.FocusDetailVu;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 功能：关注详情
 */
public class FocusDetailActivity extends BasePresenterActivity<FocusDetailVu> {
    /**
     * Intent extra keys callers must use; TYPE defaults to 0 when absent.
     */
    public static final String ID = "id";
    public static final String TYPE = "type";
    private String id;
    private int type;
    private int curPage = 1;
    // 评论列表
    private List<CommentInfo> dataList = new ArrayList<>();

    @Override
    protected Class<FocusDetailVu> getVuClass() {
        return FocusDetailVu.class;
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
    protected void onDestroyVu() {
        super.onDestroyVu();
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
    }

    /**
     * 初始化
     */
    private void init() {
        //获取数据
        if (getIntent() != null) {
            id = getIntent().getStringExtra(ID);
            type = getIntent().getIntExtra(TYPE, 0);
        }
        // Returning here leaves the refresh listener unregistered and skips the automatic refresh,
        // so the screen loads no data.
        if (TextUtils.isEmpty(id)) {
            LogUtils.e("关注id为空，请检查！");
            return;
        }
        // 注册监听器
        registerListener();
        //开始自动刷新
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
                // 刷新前，设置适配器
                vu.addAdapter();
                // 刷新数据
                refreshData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // 加载更多数据
                getFocusDetail(false);
            }
        });
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Page and list are reset before the request, so page one's comments replace the earlier
        // ones instead of being added after them.
        curPage = 1;
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        getFocusDetail(true);
    }

    /**
     * 请求关注详情
     */
    private void getFocusDetail(final boolean refresh) {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            // When offline the indicator is stopped here, as no request will reach onFinish.
            vu.finishRefreshAndLoad(refresh);
            return;
        }
        NetHelper.getDiscoveryFocusDetail(id, type, curPage).execute(new BeanCallback<FocusDetailBean>(FocusDetailBean.class) {
            @Override
            protected void onSuccess(FocusDetailBean bean, Response<FocusDetailBean> response) {
                // The response can arrive after the screen has closed; the view is then left
                // alone.
                if (isFinishing() || isDestroyed() || vu == null) {
                    return;
                }
                // Without data or superInfo neither the list nor the page changes; onFinish still
                // stops the indicator.
                if (bean.getData() == null || bean.getData().getSuperInfo() == null) {
                    return;
                }
                if (dataList == null) {
                    dataList = new ArrayList<>();
                }
                // 设置关注详情
                vu.setData(bean.getData().getSuperInfo());
                // An empty comment page does not advance curPage, so the same page is asked for
                // again; the toast is shown only on load-more.
                if (bean.getData().getSuperInfo().getParList() == null || bean.getData().getSuperInfo().getParList().isEmpty()) {
                    if (!refresh) {
                        showToast(Helper.getStr(R.string.no_more_data));
                    }
                } else {
                    // 请求的页码+1
                    curPage++;
                    // 添加数据
                    dataList.addAll(bean.getData().getSuperInfo().getParList());
                }
                // 显示评论列表
                vu.setComments(bean.getData().getSuperInfo().getParnum(), dataList);
            }

            @Override
            protected void onError(FocusDetailBean bean, Response<FocusDetailBean> response) {
                super.onError(bean, response);
                // 请求错误提示
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (vu != null) {
                    // onFinish follows both success and error, so the indicator is stopped
                    // whatever the outcome.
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
