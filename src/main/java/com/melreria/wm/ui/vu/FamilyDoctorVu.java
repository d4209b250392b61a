/*
 * Hosts a pull-to-refresh, auto-load-more vertical list of DoctorInfo entries shown through a
 * FamilyDoctorAdapter. inflateLayout binds the widgets and sets up the list. The caller then
 * attaches a RefreshListenerAdapter and calls startRefresh. When data arrives, setData updates the
 * list and the empty view, and finishRefreshAndLoad stops the indicator of the same kind of load.
 * The adapter is created inside inflateLayout, so no other method may run before it.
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
import com.melreria.wm.binddata.adapter.FamilyDoctorAdapter;
import com.melreria.wm.mode.bean.DoctorInfo;
import com.melreria.wm.ui.view.NoDataView;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

public class FamilyDoctorVu implements Vu{
    public View view;

    private FamilyDoctorAdapter adapter;
    @BindView(R.id.titleBarLayout) TitleBarLayout titleBarLayout;
    @BindView(R.id.contentView) RecyclerView contentView;
    @BindView(R.id.fomRefreshLayout) TwinklingRefreshLayout fomRefreshLayout;
    @BindView(R.id.noDataView) NoDataView noDataView;
    public void inflateLayout(LayoutInflater inflater, ViewGroup container){
        view = inflater.inflate(R.layout.activity_family_doctor,container,false);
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
        // The refresh layout's automatic load-more mode is turned on, in addition to
        // pull-to-refresh.
        fomRefreshLayout.setAutoLoadMore(true);
        contentView.setItemAnimator(new DefaultItemAnimator());
        // The layout manager is vertical and not reversed, so items run top to bottom.
        contentView.setLayoutManager(new LinearLayoutManager(contentView.getContext(),LinearLayoutManager.VERTICAL,false));

        adapter=new FamilyDoctorAdapter(contentView.getContext());
        contentView.setAdapter(adapter);
    }

    public void startRefresh(){
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter adapter){
        fomRefreshLayout.setOnRefreshListener(adapter);
    }

    /**
     * Stops the top refresh spinner for isRefresh=true and the bottom load-more spinner for false.
     * Passing the wrong flag leaves the other indicator running.
     */
    public void finishRefreshAndLoad(boolean isRefresh){
        if(isRefresh){
            fomRefreshLayout.finishRefreshing();
        }else{
            fomRefreshLayout.finishLoadmore();
        }
    }

    public void setData(boolean isRefresh,List<DoctorInfo> doctorInfos){
        // Becomes visible only when a refresh yields a null or empty list. A load-more that
        // returns no rows keeps it hidden. For example, isRefresh=false with an empty list gives
        // GONE.
        noDataView.setVisibility(isRefresh&&(doctorInfos==null||doctorInfos.isEmpty())?View.VISIBLE:View.GONE);

        adapter.setData(doctorInfos);
    }

    @Override
    public void init(Context context) {

    }
}
