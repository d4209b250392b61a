/*
 * Shows a technician's detail page as one RecyclerView made of three stacked sections: a single
 * header item, a services list and a comments list. Each section has its own adapter inside a
 * vlayout DelegateAdapter. inflateLayout binds the views and builds the list. The owner then hooks
 * refresh with setOnRefreshListener, starts it with startRefresh, fills data through setData and
 * setComments, and ends the indicator with finishRefreshAndLoad. The data setters need
 * inflateLayout to have run, since the adapters are created there.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.ClubCommentAdapter;
import com.melreria.wm.binddata.adapter.TechnicianDetailServiceAdapter;
import com.melreria.wm.binddata.adapter.TechnicianDetailTopAdapter;
import com.melreria.wm.mode.bean.CommentInfo;
import com.melreria.wm.mode.bean.ServiceInfo;
import com.melreria.wm.mode.bean.TechnicianDetail;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

/**
 * 技师详情
 * <p>
 */

public class TechnicianDetailVu implements Vu {
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.contentView)
    RecyclerView contentView;
    @BindView(R.id.fomRefreshLayout)
    TwinklingRefreshLayout fomRefreshLayout;
    public View view;

    // data
    private DelegateAdapter delegateAdapter;
    /**
     * addAdapter replaces all three section adapters together, and the setters below always write
     * to the current ones.
     */
    private TechnicianDetailTopAdapter topAdapter;
    private TechnicianDetailServiceAdapter serviceAdapter;
    private ClubCommentAdapter clubCommentAdapter;


    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_technician_detail, container, false);

        // Binding comes before initWidget, which uses contentView and fomRefreshLayout.
        ButterKnife.bind(this, view);

        initWidget();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener clickListener) {
    }

    private void initWidget() {
        // With auto load-more the layout can fire its load-more callback on reaching the end of
        // the list, without a separate pull.
        fomRefreshLayout.setAutoLoadMore(true);
        contentView.setItemAnimator(new DefaultItemAnimator());
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(contentView.getContext());
        contentView.setLayoutManager(virtualLayoutManager);
        // A dedicated pool is attached and capped at five recycled views for each of the two
        // listed view types.
        final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        contentView.setRecycledViewPool(recycledViewPool);
        recycledViewPool.setMaxRecycledViews(24, 5);
        recycledViewPool.setMaxRecycledViews(11, 5);
        // The DelegateAdapter has the VirtualLayoutManager place each sub-adapter with its own
        // layout helper, in the order the adapters are added.
        delegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        contentView.setAdapter(delegateAdapter);
        addAdapter();
    }

    /**
     * Clears any earlier sections and adds new ones in display order: header, services, comments.
     * A repeat call replaces the adapters the setters write to.
     */
    public void addAdapter() {
        delegateAdapter.clear();
        // SingleLayoutHelper lays out the header as one item, while LinearLayoutHelper stacks the
        // service and comment rows.
        topAdapter = new TechnicianDetailTopAdapter(contentView.getContext(), new SingleLayoutHelper());
        serviceAdapter = new TechnicianDetailServiceAdapter(contentView.getContext(), new LinearLayoutHelper());
        clubCommentAdapter = new ClubCommentAdapter(contentView.getContext(), new LinearLayoutHelper());
        delegateAdapter.addAdapter(topAdapter);
        delegateAdapter.addAdapter(serviceAdapter);
        delegateAdapter.addAdapter(clubCommentAdapter);
    }

    public void startRefresh() {
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        fomRefreshLayout.setOnRefreshListener(refreshListener);
    }

    /**
     * isRefresh picks which indicator to end, so the caller has to pass the flag for the operation
     * that was started.
     */
    public void finishRefreshAndLoad(boolean isRefresh) {
        if (isRefresh) {
            fomRefreshLayout.finishRefreshing();
        } else {
            fomRefreshLayout.finishLoadmore();
        }
    }

    public void setData(TechnicianDetail data) {
        // A null detail is ignored, leaving the header and services as they were.
        if (data == null) {
            return;
        }
        topAdapter.setData(data);
        // The services come from the detail itself; setServiceData is public, so they can also be
        // updated alone.
        setServiceData(data.getItems());
    }

    public void setServiceData(List<ServiceInfo> serviceInfos) {
        serviceAdapter.setData(serviceInfos);
    }

    public void setComments(List<CommentInfo> commentInfos) {
        // The comments go to the adapter along with the fixed values -1 and 0.0 as its first two
        // arguments.
        clubCommentAdapter.setData(-1,0.0,commentInfos);
    }
}
