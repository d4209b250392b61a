/*
 * Loads a banner, a course list, forum categories and a paged forum list into the business tab's
 * view, and shows location and unread-message state that arrives over the event bus. Each
 * pull-to-refresh fires the banner, course and category requests side by side. Only a successful
 * category response resets paging and fetches the first page of forums for the first category, so
 * the forum list depends on that request. Load-more fetches the next page with the same category
 * and keywords and appends it to dataList. The refresh and load-more paths share curPage and
 * dataList.
 */
package com.melreria.wm.ui.fragment;

import android.os.Bundle;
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
import com.melreria.wm.mode.bean.BannerBean;
import com.melreria.wm.mode.bean.CourseListBean;
import com.melreria.wm.mode.bean.ForumCategoryBean;
import com.melreria.wm.mode.bean.ForumInfo;
import com.melreria.wm.mode.bean.ForumListBean;
import com.melreria.wm.mode.event.HasUnReadMsgEvent;
import com.melreria.wm.mode.event.RefreshLocationEvent;
import com.melreria.wm.ui.vu.TabBusinessFgVu;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class TabBusinessFragment extends BasePresenterV4Fragment<TabBusinessFgVu> {

    /**
     * Next forum page to request: set to 1 on refresh and raised only after a page comes back
     * non-empty, so an empty page is asked for again on the next load-more.
     */
    private int curPage = 1;

    /**
     * Taken from the first category in the latest category response; if that response has no
     * categories it keeps its earlier value.
     */
    private String categoryId;

    private String keywords;

    /**
     * Forum items gathered across pages; this same list is handed to the view after every
     * successful page.
     */
    private List<ForumInfo> dataList = new ArrayList<>();

    @Override
    protected Class<TabBusinessFgVu> getVuClass() {
        return TabBusinessFgVu.class;
    }

    public static TabBusinessFragment newInstance() {
        return new TabBusinessFragment();
    }

    @Override
    protected void onBindVu(Bundle savedInstanceState) {
        super.onBindVu(savedInstanceState);
        // Registered here and unregistered in onDestroyVu, so the two subscriber methods at the
        // end only receive events while the view is bound.
        bus.register(this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        init();
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        bus.unregister(this);
        vu.unBind();
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
    }

    private void init() {
        // The listener is set before startRefresh, so any refresh callback that startRefresh
        // triggers finds it in place.
        registerListener();
        vu.startRefresh();
    }

    private void registerListener() {
        vu.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A fresh adapter is added on every refresh, before any of the data requests go
                // out.
                vu.addAdapter();
                // The three requests run independently and their responses can arrive in any
                // order.
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getForumList(false);
            }
        });
    }

    private void getData() {
        getBanner();
        getCourseList();
        getForumCategory();
    }

    private void getBanner() {
        // When offline, this returns without finishing the refresh indicator. The category or
        // forum list request ends it.
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        NetHelper.getBanner(3).execute(new BeanCallback<BannerBean>(BannerBean.class) {
            @Override
            protected void onSuccess(BannerBean bannerBean, Response<BannerBean> response) {
                // Responses can arrive after the activity is finishing or destroyed, or after the
                // view has been released; in that case the result is dropped.
                if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed() && vu != null) {
                    vu.setBanner(bannerBean.getData());
                }
            }

            @Override
            protected void onError(BannerBean bannerBean, Response<BannerBean> response) {
                super.onError(bannerBean, response);
                // The error toast text comes from the response bean, through NetHelper.getMsg.
                showToast(NetHelper.getMsg(bannerBean));
            }
        });
    }

    private void getCourseList() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        NetHelper.getCourseList().execute(new BeanCallback<CourseListBean>(CourseListBean.class) {
            @Override
            protected void onSuccess(CourseListBean courseListBean, Response<CourseListBean> response) {
                if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed() && vu != null) {
                    vu.setCourseList(courseListBean.getData());
                }
            }

            @Override
            protected void onError(CourseListBean courseListBean, Response<CourseListBean> response) {
                super.onError(courseListBean, response);
                showToast(NetHelper.getMsg(courseListBean));
            }
        });
    }

    private void getForumCategory() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            // When offline, this is the call on the refresh path that ends the refresh indicator.
            vu.finishRefreshAndLoad(true);
            return;
        }
        NetHelper.getForumCategory().execute(new BeanCallback<ForumCategoryBean>(ForumCategoryBean.class) {
            @Override
            protected void onSuccess(ForumCategoryBean categoryBean, Response<ForumCategoryBean> response) {
                if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed() && vu != null) {
                    vu.forumCategory(categoryBean.getData());
                    // For example, categories [A, B] set categoryId to A's id; a null or empty
                    // list leaves categoryId unchanged but still lets the forum reload go ahead.
                    if (categoryBean.getData() != null && !categoryBean.getData().isEmpty()){
                        categoryId = categoryBean.getData().get(0).getId();
                    }
                    // This is the only caller of refreshData, so forums reload only after
                    // categories succeed; on a category error the indicator is ended in onError
                    // instead.
                    refreshData();
                }
            }

            @Override
            protected void onError(ForumCategoryBean categoryBean, Response<ForumCategoryBean> response) {
                super.onError(categoryBean, response);
                showToast(NetHelper.getMsg(categoryBean));
                if (vu != null) {
                    vu.finishRefreshAndLoad(true);
                }
            }
        });
    }

    private void refreshData() {
        // Resets paging and empties the list before fetching page one, so the refreshed page
        // replaces the old items instead of adding to them.
        curPage = 1;
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        getForumList(true);
    }

    /**
     * isRefresh picks which indicator finishRefreshAndLoad ends, and whether an empty page shows
     * the no-more-data toast (load-more only).
     */
    private void getForumList(final boolean isRefresh) {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            vu.finishRefreshAndLoad(isRefresh);
            return;
        }
        NetHelper.getForumList(categoryId, keywords, curPage).execute(new BeanCallback<ForumListBean>(ForumListBean.class) {
            @Override
            protected void onSuccess(ForumListBean forumListBean, Response<ForumListBean> response) {
                if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed() && vu != null) {
                    if (dataList == null) {
                        dataList = new ArrayList<>();
                    }
                    if (forumListBean.getData() != null && !forumListBean.getData().isEmpty()) {
                        // For example, page 1 returns 10 items, so curPage becomes 2; a later
                        // load-more that returns nothing leaves curPage at 2 and shows the toast.
                        curPage++;
                        dataList.addAll(forumListBean.getData());
                    } else if (!isRefresh) {
                        showToast(Helper.getStr(R.string.no_more_data));
                    }
                    // Called even when nothing new came back, so a refresh that returns an empty
                    // page shows the cleared list.
                    vu.setForumData(dataList);
                }
            }

            @Override
            protected void onError(ForumListBean forumListBean, Response<ForumListBean> response) {
                super.onError(forumListBean, response);
                showToast(NetHelper.getMsg(forumListBean));
            }

            @Override
            public void onFinish() {
                // onFinish runs after both success and error, so the indicator is ended either
                // way; it checks only vu and not the activity state.
                super.onFinish();
                if (vu != null) {
                    vu.finishRefreshAndLoad(isRefresh);
                }
            }
        });
    }

    @Subscribe
    public void refreshLocation(RefreshLocationEvent event) {
        // Both subscribers ignore null events and events that come after the view is released.
        if (event != null && vu != null) {
            vu.setLocation(event.getName());
        }
    }

    @Subscribe
    public void hasUnReadMsg(HasUnReadMsgEvent event) {
        if (event != null && vu != null) {
            vu.setHasUnReadMsg(event.isHasUnReadMsg());
        }
    }
}
