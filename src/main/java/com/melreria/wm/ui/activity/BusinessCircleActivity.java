/*
 * Shows the forum list for one category with pull-to-refresh and paging. A refresh first loads the
 * categories, picks the first one and then reloads page one, while load-more fetches the next page
 * of the current category. dataList, curPage and listRequestGen are shared between these paths,
 * and the generation counter keeps a late response to an older request out of a newly refreshed
 * list. Event bus events, received only between resume and pause, switch the category or open the
 * publish screen.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.content.Intent;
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
import com.melreria.wm.mode.bean.ForumCategoryBean;
import com.melreria.wm.mode.bean.ForumInfo;
import com.melreria.wm.mode.bean.ForumListBean;
import com.melreria.wm.mode.bean.RefreshForumEvent;
import com.melreria.wm.mode.event.TitleBarClickEvent;
import com.melreria.wm.ui.vu.BusinessCircleVu;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class BusinessCircleActivity extends BasePresenterActivity<BusinessCircleVu> {
    /**
     * Holds every page loaded since the last refresh; after each page the view is given this whole
     * list.
     */
    private List<ForumInfo> dataList = new ArrayList<>();
    private String categoryId;
    /**
     * Next page to request; it starts at 1 and advances only when a page returns items.
     */
    private int curPage = 1;
    /**
     * Bumped on every refresh; responses to requests sent before the latest refresh are ignored.
     */
    private int listRequestGen = 0;

    @Override
    protected Class<BusinessCircleVu> getVuClass() {
        return BusinessCircleVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        init();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        bus.register(this);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        bus.unregister(this);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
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
                vu.addAdapter();
                getForumCategory();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getForumList(false);
            }
        });
    }

    private void getForumCategory() {
        if(!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            // Stops the refresh indicator here, because no list request follows to end it.
            vu.finishRefreshAndLoad(true);
            return ;
        }
        NetHelper.getForumCategory().execute(new BeanCallback<ForumCategoryBean>(ForumCategoryBean.class) {
            @Override
            protected void onSuccess(ForumCategoryBean result,Response<ForumCategoryBean> response) {
                if(isFinishing() || isDestroyed() || vu == null) return;
                vu.forumCategory(result.getData());
                if(result.getData() != null && !result.getData().isEmpty())
                    categoryId = result.getData().get(0).getId();
                refreshData();
            }

            @Override
            protected void onError(ForumCategoryBean result, Response<ForumCategoryBean> response) {
                super.onError(result, response);
                showToast(NetHelper.getMsg(result));
                // No list request follows a failure, so the refresh is ended here as well.
                if(vu != null) vu.finishRefreshAndLoad(true);
            }
        });
    }

    private void refreshData() {
        // The generation is bumped before the list is cleared, so any list request still in flight
        // sees a mismatch and is dropped.
        listRequestGen++;
        curPage = 1;
        if(dataList != null) dataList.clear();
        else dataList = new ArrayList<>();
        getForumList(true);
    }

    private void getForumList(final boolean refresh) {
        if(!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            vu.finishRefreshAndLoad(refresh);
            return ;
        }
        final int requestGen = listRequestGen;
        NetHelper.getForumList(categoryId, "", curPage).execute(new BeanCallback<ForumListBean>(ForumListBean.class) {
            @Override
            protected void onSuccess(ForumListBean result,Response<ForumListBean> response) {
                if (isFinishing() || isDestroyed() || vu == null) return;
                // Example: a load-more request captures generation 3, then the user refreshes and
                // the counter becomes 4. When the old response arrives, 3 != 4, so its items are
                // not appended to the new list.
                if (requestGen != listRequestGen) return;

                if (dataList == null)
                    dataList = new ArrayList<>();
                if (result.getData() != null && !result.getData().isEmpty()) {
                    // Page 1 with items moves curPage to 2. An empty page leaves it unchanged, so
                    // the next load-more asks for the same page again.
                    curPage++;
                    dataList.addAll(result.getData());
                } else {
                    // Only a load-more reports the end of the data; an empty first page just shows
                    // the empty list.
                    if (!refresh) showToast(Helper.getStr(R.string.no_more_data));
                }
                vu.setForumData(dataList);
            }

            @Override
            protected void onError(ForumListBean result, Response<ForumListBean> response) {
                super.onError(result, response);
                showToast(NetHelper.getMsg(result));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends the refresh or load-more indicator after success or error, including for
                // responses dropped by the generation check.
                if(vu != null) vu.finishRefreshAndLoad(refresh);
            }
        });
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Subscribe
    public void refreshForum(RefreshForumEvent event) {
        if(event != null) {
            // Switches category and reloads from page one without fetching the category list
            // again.
            categoryId = event.getId();
            refreshData();
        }
    }

    @Subscribe
    public void titleBarClick(TitleBarClickEvent event) {
        if(event != null) {
            switch (event.getId()) {
                case R.id.operateRight:
                    if(vu != null) {
                        startActivity(new Intent(this, PublishForumActivity.class));
                    }
                    break;
            }
        }
    }

}
