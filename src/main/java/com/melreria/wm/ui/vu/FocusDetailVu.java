/*
 * Builds the focus detail screen. Inflating the layout binds a title bar, a pull-to-refresh
 * container and a RecyclerView. It then stacks a single top section above a linear comment list
 * inside one scrolling list, using a vlayout DelegateAdapter. Callers fill the sections with
 * setData and setComments, and drive the refresh container with setOnRefreshListener, startRefresh
 * and finishRefreshAndLoad. inflateLayout must run before any other call, because the views and
 * both section adapters are created there.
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
import com.melreria.wm.binddata.adapter.CommentAdapter;
import com.melreria.wm.binddata.adapter.FocusDetailTopAdapter;
import com.melreria.wm.mode.bean.CommentInfo;
import com.melreria.wm.mode.bean.FocusDetail;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

@SuppressWarnings("unused")
public class FocusDetailVu implements Vu {


    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.contentView)
    RecyclerView contentView;
    @BindView(R.id.fomRefreshLayout)
    TwinklingRefreshLayout fomRefreshLayout;
    private FocusDetailTopAdapter focusDetailTopAdapter;
    private CommentAdapter commentAdapter;
    private DelegateAdapter delegateAdapter;
    public View view;

    @Override
    public void inflateLayout(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The root is not attached here (attachToRoot is false), so the host attaches whatever
        // getView returns.
        view = layoutInflater.inflate(R.layout.activity_focus_detail, viewGroup, false);
        // Binding must come before initWidget, which reads the bound views; the returned Unbinder
        // is not kept.
        ButterKnife.bind(this, view);
        initWidget();
    }


    @Override
    public void init(Context context) {
    }

    @Override
    public void registerClickListener(View.OnClickListener onClickListener) {

    }

    @Override
    public View getView() {
        return view;
    }

    private void initWidget() {
        // With auto load-more on, the refresh layout starts a load-more by itself when the list
        // reaches its end, so the listener's load-more callback can run without a pull.
        fomRefreshLayout.setAutoLoadMore(true);
        contentView.setItemAnimator(new DefaultItemAnimator());
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(contentView.getContext());
        contentView.setLayoutManager(virtualLayoutManager);
        // A dedicated pool whose view type 11 may hold up to 10 spare views before extra ones are
        // discarded.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        contentView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(11, 10);
        // The DelegateAdapter shares the VirtualLayoutManager, so each sub-adapter's LayoutHelper
        // lays out its own rows.
        delegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        contentView.setAdapter(delegateAdapter);
        addAdapter();
    }


    /**
     * Clears first, so a repeated call does not stack duplicate sections; the fresh adapters
     * replace the old ones, and anything passed earlier to setData or setComments is dropped.
     */
    public void addAdapter() {
        delegateAdapter.clear();
        focusDetailTopAdapter = new FocusDetailTopAdapter(contentView.getContext(), new SingleLayoutHelper());
        commentAdapter = new CommentAdapter(contentView.getContext(), new LinearLayoutHelper());
        // Insertion order is display order: the single top block comes first, then the linear
        // comment rows.
        delegateAdapter.addAdapter(focusDetailTopAdapter);
        delegateAdapter.addAdapter(commentAdapter);
    }

    public void startRefresh() {
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListenerAdapter) {
        fomRefreshLayout.setOnRefreshListener(refreshListenerAdapter);
    }

    /**
     * true ends a pull-to-refresh and false ends a load-more, so the caller must pass the gesture
     * that actually started.
     */
    public void finishRefreshAndLoad(boolean refresh) {
        if (refresh) {
            fomRefreshLayout.finishRefreshing();
        } else {
            fomRefreshLayout.finishLoadmore();
        }
    }

    public void setData(FocusDetail data) {
        focusDetailTopAdapter.setData(data);
    }

    /**
     * Forwards the page number together with the list to the comment section.
     */
    public void setComments(int startPage, List<CommentInfo> commentInfoList) {
        commentAdapter.setData(startPage, commentInfoList);
    }

}
