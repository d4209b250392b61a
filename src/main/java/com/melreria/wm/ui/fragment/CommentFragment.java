/*
 * Pages the user's comments of one type into a list shown by the vu. Refresh resets to page 1,
 * clears the list and requests. Load more requests the current page. A non-empty reply advances
 * the page and is appended. There is no request sequencing, so replies are applied in whatever
 * order they arrive.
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
import com.melreria.wm.mode.bean.MyCommentBean;
import com.melreria.wm.mode.bean.MyCommentInfo;
import com.melreria.wm.ui.vu.CommentFgVu;

import java.util.ArrayList;
import java.util.List;

public class CommentFragment extends BasePresenterV4Fragment<CommentFgVu>{

    /**
     * Next page to request, starting at 1. It advances only on a non-empty reply.
     */
    private int curPage = 1;
    private List<MyCommentInfo> dataList = new ArrayList<>();
    private int type;

    @Override
    protected Class<CommentFgVu> getVuClass() {
        return CommentFgVu.class;
    }

    public static CommentFragment newInstance() {
        return new CommentFragment();
    }

    @Override
    protected void onBindVu(Bundle savedInstanceState) {
        super.onBindVu(savedInstanceState);
        init();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // refreshData is reached only from the listener's onRefresh, so the first load depends on
        // this started refresh reaching the listener registered in onBindVu.
        vu.startRefresh();
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        vu.unBind();
    }

    public void setType(int type) {
        this.type = type;
    }

    private void init() {
        registerListener();
    }

    private void registerListener() {
        // Registered once per vu binding, through init from onBindVu.
        vu.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refreshData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getMineComments(false);
            }
        });
    }

    /**
     * 刷新数据
     */
    private void refreshData(){
        // Clearing happens when the request is sent, so the list is empty until the reply arrives.
        curPage = 1;
        if (dataList != null){
            dataList.clear();
        }else{
            dataList = new ArrayList<>();
        }
        getMineComments(true);
    }

    /**
     * 获取我的评论列表
     * @param isRefresh
     */
    private void getMineComments(final boolean isRefresh){
        // Offline, the indicator is stopped at once and curPage is left as it was.
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            vu.finishRefreshAndLoad(isRefresh);
            return;
        }
        NetHelper.getMineComments(type, curPage).execute(new BeanCallback<MyCommentBean>(MyCommentBean.class) {
            @Override
            protected void onSuccess(MyCommentBean bean, Response<MyCommentBean> response) {
                // A reply arriving after the host is gone or closing is dropped. onFinish still
                // runs.
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
                if (vu != null){
                    if (dataList == null){
                        dataList = new ArrayList<>();
                    }
                    // An empty or null page does not advance curPage, so a later load more asks
                    // for the same page.
                    if (bean.getData() != null && !bean.getData().isEmpty()){
                        curPage ++;
                        dataList.addAll(bean.getData());
                    }else{
                        // Only an empty load-more reply toasts "no more data". An empty refresh
                        // just shows an empty list.
                        if (!isRefresh){
                            showToast(Helper.getStr(R.string.no_more_data));
                        }
                    }
                    // The whole accumulated list is passed each time, and isRefresh tells the vu
                    // which case this is.
                    vu.setData(isRefresh, dataList);
                }
            }

            @Override
            protected void onError(MyCommentBean bean, Response<MyCommentBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (vu != null){
                    // Stops the refresh or load animation after success or error alike.
                    vu.finishRefreshAndLoad(isRefresh);
                }
            }
        });
    }

}
