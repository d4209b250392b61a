/*
 * Runs a paged keyword search for one result type and feeds the results into a pull-to-refresh
 * list view. Refresh resets to page 1 and load-more asks for curPage; both go through
 * search(boolean), whose network callback advances curPage and hands the data to the view. A
 * generation counter, bumped by refreshData and checked in the callback, drops replies to requests
 * sent before the latest refresh. Keywords come from the host SearchActivity in init and later
 * from SearchEvent posts, received from init until the view is destroyed.
 */
package com.melreria.wm.ui.fragment;

import android.text.TextUtils;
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
import com.melreria.wm.mode.bean.SearchBean;
import com.melreria.wm.mode.event.SearchEvent;
import com.melreria.wm.ui.activity.SearchActivity;
import com.melreria.wm.ui.vu.SearchFgVu;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SearchFragment extends BasePresenterV4Fragment<SearchFgVu> {

    private int type;
    /**
     * Next page to request; reset to 1 on refresh and advanced only when a page returns items.
     */
    private int curPage = 1;
    private String keywords;
    /**
     * Bumped on every refresh; responses to requests sent before the latest refresh are ignored.
     */
    private int listRequestGen = 0;

    @Override
    protected Class<SearchFgVu> getVuClass() {
        return SearchFgVu.class;
    }

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    protected void loadData() {
        super.loadData();
        init();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        // Pairs with the register in init, so SearchEvent stops arriving once the view is gone.
        bus.unregister(this);
        vu.unBind();
    }

    public void setType(int type){
        this.type = type;
    }

    private void init() {
        bus.register(this);
        registerListener();
        vu.setType(type);
        // The host is cast to SearchActivity; with no host the keywords stay empty, and search
        // then only stops the spinner.
        keywords = getActivity() == null ? "" : ((SearchActivity) getActivity()).getKeywords();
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
                // Load-more leaves curPage and the generation unchanged, so it asks for the next
                // page of the current search.
                search(false);
            }
        });
    }

    private void refreshData() {
        listRequestGen++;
        curPage = 1;
        search(true);
    }

    //加载数据
    private void search(final boolean isRefresh) {
        if (TextUtils.isEmpty(keywords)) {
            vu.finishRefreshAndLoad(isRefresh);
            return;
        }

        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            vu.finishRefreshAndLoad(isRefresh);
            return;
        }

        // Captured per request and compared in onSuccess, since refreshData may have bumped the
        // counter in the meantime.
        final int requestGen = listRequestGen;
        NetHelper.search(type, keywords, curPage).execute(new BeanCallback<SearchBean>(SearchBean.class) {
            @Override
            protected void onSuccess(SearchBean bean, Response<SearchBean> response) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || vu == null)
                    return;
                if (requestGen != listRequestGen)
                    return;

                List typeDataList = bean.getData().getTypeDataList(type);
                // Example: a refresh returning 10 items moves curPage from 1 to 2; a later
                // load-more returning nothing shows the no-more-data toast and keeps curPage at 2.
                if (typeDataList == null || typeDataList.isEmpty()) {
                    if (!isRefresh)
                        showToast(Helper.getStr(R.string.no_more_data));
                } else
                    curPage++;

                vu.setData(isRefresh, type, bean.getData());
            }

            @Override
            protected void onError(SearchBean bean, Response<SearchBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                // Runs after success or error, stale replies included, so the spinner for that
                // direction stops.
                super.onFinish();
                if (vu != null)
                    vu.finishRefreshAndLoad(isRefresh);
            }
        });
    }

    @Subscribe
    public void search(SearchEvent searchEvent) {
        // Empty keywords, and events that arrive with no view, are ignored; otherwise the new
        // keywords replace the old ones and the search restarts at page 1.
        if (searchEvent == null || TextUtils.isEmpty(searchEvent.getKeywords()) || vu == null)
            return;
        keywords = searchEvent.getKeywords();
        refreshData();
    }
}
