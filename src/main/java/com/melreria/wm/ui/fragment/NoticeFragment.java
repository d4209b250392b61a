/*
 * Shows a paged list of notices with pull-to-refresh and load-more. The requests take only a page
 * number, with no category. When loading starts, a refresh listener is registered and the vu is
 * asked to refresh. A refresh resets the page counter, empties the shared list and requests page
 * 1, while load-more requests the page the counter holds. Items from each non-empty page are
 * appended, the counter moves forward, and the full list goes to the vu. The finish callback stops
 * the indicator.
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
import com.melreria.wm.mode.bean.NoticeInfo;
import com.melreria.wm.mode.bean.NoticeListBean;
import com.melreria.wm.ui.vu.NoticeFgVu;

import java.util.ArrayList;
import java.util.List;

public class NoticeFragment extends BasePresenterV4Fragment<NoticeFgVu> {
    /**
     * Next page to request. It moves forward only when a page returns notices. For example, after
     * pages 1 and 2, load-more asks for 3; an empty page 3 keeps it at 3.
     */
    private int curPage = 1;

    /**
     * Holds all notices loaded since the last refresh and is passed to the vu on each update.
     */
    private List<NoticeInfo> dataList = new ArrayList<>();

    public static NoticeFragment newInstance() {
        return new NoticeFragment();
    }

    @Override
    protected Class<NoticeFgVu> getVuClass() {
        return NoticeFgVu.class;
    }

    @Override
    protected void loadData() {
        super.loadData();
        init();
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        vu.unBind();
    }

    @Override
    public void onClick(View v) {

    }

    private void init(){
        // Registering first gives the refresh started next a handler that loads page 1.
        registerListener();
        vu.startRefresh();
    }


    private void registerListener(){
        vu.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refreshData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getNoticeList(false);
            }
        });
    }

    private void refreshData() {
        // Emptying the list before the request makes a successful refresh replace the old notices.
        curPage = 1;
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        getNoticeList(true);
    }

    private void getNoticeList(boolean isRefresh) {
        // Without a connection no callback follows, so the indicator is stopped here.
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            vu.finishRefreshAndLoad(isRefresh);
            return;
        }
        NetHelper.getNoticeList(curPage).execute(new BeanCallback<NoticeListBean>(NoticeListBean.class) {
            @Override
            protected void onSuccess(NoticeListBean bean, Response<NoticeListBean> response) {
                // Late responses after the screen closes or the vu is released are dropped.
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || vu == null) {
                    return;
                }
                if (dataList == null) {
                    dataList = new ArrayList<>();
                }
                // The notices sit inside the data object, so the data object and its list are both
                // checked. An empty page neither moves the counter nor adds items, and the toast
                // appears only on load-more.
                if (bean.getData() != null && bean.getData().getAnnounList()!=null &&!bean.getData().getAnnounList().isEmpty()) {
                    curPage++;
                    dataList.addAll(bean.getData().getAnnounList());
                } else if (!isRefresh) {
                    showToast(Helper.getStr(R.string.no_more_data));
                }
                vu.setData(isRefresh,dataList);
            }

            @Override
            protected void onError(NoticeListBean bean, Response<NoticeListBean> response) {
                super.onError(bean, response);
                // The toast text comes from the response body, and onFinish still runs afterwards.
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The vu may already be released when the request ends.
                if (vu != null) {
                    vu.finishRefreshAndLoad(isRefresh);
                }
            }
        });
    }
}
