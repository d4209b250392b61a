/*
 * Drives a club detail screen built from one RecyclerView, whose DelegateAdapter stacks four
 * section adapters: top, technicians, services and comments. inflateLayout binds the views and
 * builds the list, so every other method depends on it having run. Callers feed the sections
 * through setData and then setComments, and they control pull-to-refresh and load-more through the
 * refresh layout. Scrolling fades the title bar in, and collection state is shown on both the
 * title bar and the top section.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.SizeUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.ClubCommentAdapter;
import com.melreria.wm.binddata.adapter.HcDetailServiceAdapter;
import com.melreria.wm.binddata.adapter.HcDetailTechnicianDataAdapter;
import com.melreria.wm.binddata.adapter.HcDetailTopAdapter;
import com.melreria.wm.mode.bean.CommentInfo;
import com.melreria.wm.mode.bean.HealthClubDetail;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

public class HealthClubDetailVu implements Vu {
    @BindView(R.id.contentView)
    RecyclerView contentView;

    public View view;
    @BindView(R.id.fomRefreshLayout)
    TwinklingRefreshLayout fomRefreshLayout;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;

    /**
     * The section adapters are replaced, not reused, each time addAdapter runs.
     */
    private DelegateAdapter delegateAdapter;
    private HcDetailTopAdapter topAdapter;
    private HcDetailTechnicianDataAdapter technicianAdapter;
    private HcDetailServiceAdapter serviceAdapter;
    private ClubCommentAdapter clubCommentAdapter;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_health_club_detail, container, false);
        ButterKnife.bind(this, view);
        initWidget();
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
    }

    private void initWidget() {
        fomRefreshLayout.setAutoLoadMore(true);
        contentView.setItemAnimator(new DefaultItemAnimator());
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(contentView.getContext());
        contentView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        contentView.setRecycledViewPool(viewPool);
        // Per-view-type pool limits: types 27, 24 and 11 each keep up to 5 detached views for
        // reuse.
        viewPool.setMaxRecycledViews(27, 5);
        viewPool.setMaxRecycledViews(24, 5);
        viewPool.setMaxRecycledViews(11, 5);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        contentView.setAdapter(delegateAdapter);
        addAdapter();
        contentView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrollY sums every dy since the list was built, so it tracks the distance
                // scrolled from the top.
                scrollY = scrollY + dy;
                // Alpha grows linearly over the first 160dp. After 80dp of scrolling it is 0.5,
                // and at 160dp it is 1.
                titleBarLayout.setAlpha(scrollY / (float) SizeUtils.dp2px(160));
                // Below 0.05, which is under 8dp from the top, the bar is removed from layout
                // instead of being drawn nearly transparent.
                titleBarLayout.setVisibility(titleBarLayout.getAlpha() < 0.05 ? View.GONE : View.VISIBLE);
            }
        });
    }

    private int scrollY;

    public void addAdapter(){
        // Clearing first keeps sections from piling up when this is called again. The new adapters
        // start empty, so data must be set again afterwards.
        delegateAdapter.clear();
        topAdapter = new HcDetailTopAdapter(contentView.getContext(), new SingleLayoutHelper());
        technicianAdapter = new HcDetailTechnicianDataAdapter(contentView.getContext(), new SingleLayoutHelper());
        serviceAdapter = new HcDetailServiceAdapter(contentView.getContext(), new LinearLayoutHelper());
        clubCommentAdapter = new ClubCommentAdapter(contentView.getContext(), new LinearLayoutHelper());
        // The order of the add calls fixes the on-screen order of the sections.
        delegateAdapter.addAdapter(topAdapter);
        delegateAdapter.addAdapter(technicianAdapter);
        delegateAdapter.addAdapter(serviceAdapter);
        delegateAdapter.addAdapter(clubCommentAdapter);
    }

    public void startRefresh(){
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener){
        fomRefreshLayout.setOnRefreshListener(listener);
    }

    /**
     * Pass true to end a pull-to-refresh and false to end a load-more; the caller must pass the
     * kind that is running.
     */
    public void finishRefreshAndLoad(boolean refresh){
        if (refresh){
           fomRefreshLayout.finishRefreshing();
        }else {
            fomRefreshLayout.finishLoadmore();
        }
    }

    public void setCollection(boolean collection){
        setTitleBarCollection(collection);
        // topAdapter is created in inflateLayout, so this must not run before it.
        topAdapter.setCollection(collection);
    }

    private void setTitleBarCollection(boolean collection){
        titleBarLayout.setOpLeftSrc(
                collection ? R.drawable.icon_collection_selected : R.drawable.icon_collection_gray);
    }

    private int num;
    private double rate;

    public void setData(HealthClubDetail detail){
        if (detail == null) return;
        // A non-empty collection id marks the club as collected.
        setTitleBarCollection(!TextUtils.isEmpty(detail.getCollectionId()));
        // The comment count and good-comment rate are kept for setComments, which hands them to
        // the comments section.
        num = detail.getCommentNum();
        rate = detail.getGoodCommentRate();
        topAdapter.setData(detail);
        technicianAdapter.setData(detail.getId(), detail.getTechniciansnumber(), detail.getTechnicians());
        serviceAdapter.setData(detail.getItems());
    }

    public void setComments(List<CommentInfo> comments){
        // Uses num and rate from the last setData; before any setData they are 0 and 0.0.
        clubCommentAdapter.setData(num, rate,comments);
    }

    public void hideSelectNavigationDialog(){
        // Guards against being called before inflateLayout has created topAdapter.
        if (topAdapter != null){
            topAdapter.hideSelectNavigationDialog();
        }
    }
}
