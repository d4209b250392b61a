/*
 * Hosts a vertical list of HealthyData items with pull-to-refresh and load-more. inflateLayout
 * binds the widgets and wires the RecyclerView to an ExpertLectureAdapter. The caller registers a
 * RefreshListenerAdapter and starts loading with startRefresh. After each load it calls setData
 * and finishRefreshAndLoad with the same isRefresh flag, so the matching indicator stops. The
 * adapter exists only after inflateLayout, so setData called earlier hits a null adapter.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.ExpertLectureAdapter;
import com.melreria.wm.mode.bean.HealthyData;
import com.melreria.wm.ui.view.NoDataView;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

public class ExpertLectureVu implements Vu{
    public View view;

    private ExpertLectureAdapter adapter;
    @BindView(R.id.titleBarLayout) TitleBarLayout titleBarLayout;
    @BindView(R.id.contentView) RecyclerView contentView;
    @BindView(R.id.fomRefreshLayout) TwinklingRefreshLayout fomRefreshLayout;
    @BindView(R.id.noDataView) NoDataView noDataView;
    public void inflateLayout(LayoutInflater inflater, ViewGroup container){
        view = inflater.inflate(R.layout.activity_expert_lecture,container,false);
        ButterKnife.bind(this,view);

        initWidget();
    }

    public View getView(){
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {

    }


    private void initWidget(){
        // Enables the refresh layout's automatic load-more, alongside pull-to-refresh.
        fomRefreshLayout.setAutoLoadMore(true);
        contentView.setItemAnimator(new DefaultItemAnimator());
        contentView.setLayoutManager(new LinearLayoutManager(contentView.getContext(),LinearLayoutManager.VERTICAL,false));

        adapter= new ExpertLectureAdapter(contentView.getContext());
        contentView.setAdapter(adapter);
    }

    public void startRefresh(){
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter adapter){
        fomRefreshLayout.setOnRefreshListener(adapter);
    }

    /**
     * true stops the top refresh indicator and false stops the bottom load-more indicator, so pass
     * the flag of the load that just ended.
     */
    public void finishRefreshAndLoad(boolean isRefresh){
        if(isRefresh){
            fomRefreshLayout.finishRefreshing();
        }else{
            fomRefreshLayout.finishLoadmore();
        }
    }

    public void setData(boolean isRefresh,List<HealthyData> datas){
        // The empty view shows only for a refresh that returned null or nothing. For example,
        // isRefresh=true with an empty list gives VISIBLE, while isRefresh=false with an empty
        // list gives GONE. The list is handed to the adapter in every case, including null.
        noDataView.setVisibility(isRefresh&&(datas==null||datas.isEmpty())?View.VISIBLE:View.GONE);
        adapter.setData(datas);
    }

    @Override
    public void init(Context context) {

    }
}
