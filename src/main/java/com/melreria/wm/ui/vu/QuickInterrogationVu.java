/*
 * Builds and drives a refreshable list of health items with an empty-state placeholder.
 * inflateLayout inflates the layout, binds the fields and sets up the list, so it must run before
 * the other methods. The owner registers a refresh listener, may start a refresh from code, hands
 * each batch to setData and then calls finishRefreshAndLoad to stop the matching indicator.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.QuickInterrogationAdapter;
import com.melreria.wm.mode.bean.HealthyData;
import com.melreria.wm.ui.view.NoDataView;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

public class QuickInterrogationVu implements Vu{
    /**
     * Created in initWidget and used by setData; null until inflateLayout runs.
     */
    private QuickInterrogationAdapter adapter;
    @BindView(R.id.noDataView)
    NoDataView noDataView;
    @BindView(R.id.fomRefreshLayout)
    TwinklingRefreshLayout fomRefreshLayout;
    @BindView(R.id.contentView)
    RecyclerView contentView;
    @BindView(R.id.inquiry)
    ImageView inquiry;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    public View view;

    @Override
    public void init(Context ctx) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_quick_interrogation, container, false);
        ButterKnife.bind(this,view);
        // Called after binding because it uses contentView and fomRefreshLayout.
        initWidget();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener l) {
        inquiry.setOnClickListener(l);
    }

    private void initWidget(){
        // Lets the refresh layout start a load-more on its own once the list reaches the bottom.
        fomRefreshLayout.setAutoLoadMore(true);
        contentView.setItemAnimator(new DefaultItemAnimator());
        contentView.setLayoutManager(new LinearLayoutManager(contentView.getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new QuickInterrogationAdapter(contentView.getContext());
        contentView.setAdapter(adapter);
    }

    public void startRefresh(){
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener){
        fomRefreshLayout.setOnRefreshListener(refreshListener);
    }

    /**
     * true stops the pull-to-refresh indicator, false the load-more one.
     */
    public void finishRefreshAndLoad(boolean isRefresh){
        if(isRefresh){
            fomRefreshLayout.finishRefreshing();
        }else{
            fomRefreshLayout.finishLoadmore();
        }
    }

    public void setData(boolean clear,List<HealthyData> datas){
        // The placeholder shows only when clear is true and the list is null or empty; for example
        // clear=true with an empty list shows it, while clear=false with an empty list leaves it
        // GONE.
        noDataView.setVisibility(clear && (datas ==  null || datas.isEmpty()) ? View.VISIBLE : View.GONE);
        adapter.setData(datas);
    }
}
