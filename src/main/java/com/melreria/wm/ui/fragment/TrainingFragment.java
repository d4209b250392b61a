/*
 * Shows a paged list of training records for the id given through setId, inside a pull-to-refresh
 * layout owned by the TrainingFgVu view. loadData registers refresh and load-more listeners on the
 * view, then starts a refresh. A refresh resets curPage to 1 and empties dataList before fetching,
 * while load-more fetches the next page into the same list. Each non-empty page advances curPage
 * and is appended to dataList, which is handed whole to the view. setId has to be called before
 * the first fetch, because the request reads id each time it is sent.
 */
package com.melreria.wm.ui.fragment;

import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterV4Fragment;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.TrainingInfo;
import com.melreria.wm.mode.bean.TrainingListBean;
import com.melreria.wm.ui.vu.TrainingFgVu;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:培训记录
 */
public class TrainingFragment extends BasePresenterV4Fragment<TrainingFgVu> {

    /**
     * Passed unchanged to every list request; stays null unless setId is called.
     */
    private String id;
    /**
     * 搜索关键词
     */
    private String keywords;
    /**
     * Next page to request, starting at 1. It advances only after a page returns data, so an empty
     * or failed page is requested again on the next load-more.
     */
    private int curPage = 1;
    /**
     * Holds every page loaded since the last refresh; the view always receives this whole list,
     * not just the latest page.
     */
    private List<TrainingInfo> dataList = new ArrayList<>();

    @Override
    protected Class<TrainingFgVu> getVuClass() {
        return TrainingFgVu.class;
    }

    public static TrainingFragment newInstance() {
        return new TrainingFragment();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // init uses vu, so it runs only after the base loadData.
        init();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        vu.unBind();
    }

    public void setId(String id) {
        this.id = id;
    }

    private void init() {
        registerListener();
        // No request is sent here; fetching happens through the listeners registered just above.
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
                // Load-more keeps curPage and dataList as they are, so the response extends the
                // list.
                getTrainingList(false);
            }
        });
    }

    private void refreshData() {
        // Resetting the page and emptying the list first makes the request fetch page 1 and the
        // response replace the old rows instead of extending them.
        curPage = 1;
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        getTrainingList(true);
    }

    /**
     * 获取培训记录列表
     *
     * @param refresh true 刷新
     */
    private void getTrainingList(final boolean refresh) {
        // When offline, no request is made and no callback will run, so the refresh or load
        // indicator has to be stopped here or it would keep spinning.
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            vu.finishRefreshAndLoad(refresh);
            return;
        }
        NetHelper.getTrainingList(id, keywords, curPage).execute(new BeanCallback<TrainingListBean>(TrainingListBean.class) {
            @Override
            protected void onSuccess(TrainingListBean bean, Response<TrainingListBean> response) {
                // The response can arrive after the screen has closed; in that case the view is
                // not touched.
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || vu == null) {
                    return;
                }
                if (dataList == null) {
                    dataList = new ArrayList<>();
                }
                // Example: on load-more with curPage 3 and an empty page, a no-more-data toast
                // shows and curPage stays 3. On refresh, an empty result shows no toast and the
                // view gets the cleared list.
                if (bean.getData() == null || bean.getData().isEmpty()) {
                    if (!refresh) {
                        showToast(Helper.getStr(R.string.no_more_data));
                    }
                } else {
                    curPage++;
                    dataList.addAll(bean.getData());
                }
                // Also reached for empty pages, so a refresh that finds nothing still shows the
                // cleared list.
                vu.setData(refresh, dataList);
            }

            @Override
            protected void onError(TrainingListBean bean, Response<TrainingListBean> response) {
                super.onError(bean, response);
                // Shows the message carried in the error bean.
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or error and ends the indicator in the mode matching refresh,
                // as long as the view still exists.
                if (vu != null) {
                    vu.finishRefreshAndLoad(refresh);
                }
            }
        });
    }
}
