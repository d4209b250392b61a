/*
 * Shows one physical-examination detail page: a list with a single top section followed by
 * comments, inside a pull-to-refresh layout with automatic load-more, plus a comment view and a
 * search bar. inflateLayout binds the views and builds the list. A caller then passes in the
 * detail with setData and pages of comments with setComments, and closes each refresh or load with
 * finishRefreshAndLoad. setData must come before setComments, because setComments hands the
 * comment adapter the total that setData parses.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.LogUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.CommentAdapter;
import com.melreria.wm.binddata.adapter.PEDetailTopAdapter;
import com.melreria.wm.mode.bean.CommentInfo;
import com.melreria.wm.mode.bean.HealthyDetail;
import com.melreria.wm.ui.view.CommentView;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

public class PhysicalExaminationDetailVu implements Vu {
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.searchIcon)
    ImageView searchIcon;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.searchLayout)
    RelativeLayout searchLayout;
    @BindView(R.id.contentView)
    RecyclerView contentView;
    @BindView(R.id.fomRefreshLayout)
    TwinklingRefreshLayout fomRefreshLayout;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.commentView)
    CommentView commentView;

    public View view;
    private DelegateAdapter delegateAdapter;
    private CommentAdapter commentAdapter;
    private PEDetailTopAdapter peDetailTopAdapter;
    /**
     * The comment total parsed in setData. It stays 0, or keeps its last value, when parsing
     * fails.
     */
    private int commentsNum;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup parent) {
        view = inflater.inflate(R.layout.activity_physical_examination_detail, parent, false);
        ButterKnife.bind(this, view);
        initWidget();
    }


    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
        searchLayout.setOnClickListener(listener);
    }

    private void initWidget(){
        fomRefreshLayout.setAutoLoadMore(true);
        contentView.setItemAnimator(new DefaultItemAnimator());
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(contentView.getContext());
        contentView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        contentView.setRecycledViewPool(viewPool);
        // Caps the pool at 10 recycled views for view type 11; other view types keep the pool's
        // default limit.
        viewPool.setMaxRecycledViews(11, 10);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        contentView.setAdapter(delegateAdapter);
        addAdapter();
    }

    public void addAdapter(){
        // Clearing first means this can run again to reset the list. Both adapters are replaced,
        // so earlier top data and comments are dropped, and setData and setComments must be called
        // again. The top adapter is added before the comment adapter, which puts the detail
        // section above the comments.
        delegateAdapter.clear();
        peDetailTopAdapter = new PEDetailTopAdapter(contentView.getContext(), new SingleLayoutHelper());
        commentAdapter = new CommentAdapter(contentView.getContext(), new LinearLayoutHelper());
        delegateAdapter.addAdapter(peDetailTopAdapter);
        delegateAdapter.addAdapter(commentAdapter);
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListenerAdapter) {
        fomRefreshLayout.setOnRefreshListener(refreshListenerAdapter);
    }

    public void finishRefreshAndLoad(boolean flag) {
        // true ends a pull-down refresh; false ends a load-more started at the bottom of the list.
        if (flag) {
            fomRefreshLayout.finishRefreshing();
        } else {
            fomRefreshLayout.finishLoadmore();
        }
    }

    public void setData(HealthyDetail data){
        if(data==null) return;
        try {
            // A null or non-numeric comment_num throws here; the error is logged, the count stays
            // as it was, and the rest of setData still runs.
            commentsNum=Integer.parseInt(data.getComment_num());
        }catch (Exception e){
            LogUtils.e("转换评论数异常："+e.getMessage());
        }
        peDetailTopAdapter.setData(data);
        // comment type 3: physical examination
        commentView.setData(3,data.getId());
    }

    public void setComments(List<CommentInfo> commentInfoList) {
        commentAdapter.setData(commentsNum,commentInfoList);
    }



}
