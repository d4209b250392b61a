/*
 * Shows the user's questions as a vertical RecyclerView inside a TwinklingRefreshLayout, with an
 * empty-state view. inflateLayout binds the views and sets up the list and its
 * EnterpriseConsultingAdapter; the caller then sets a refresh listener, starts refreshes, passes
 * each result to setData and ends the running animation with finishRefreshAndLoad. In both of
 * those calls the boolean separates a pull refresh, true, from a load of more items, false.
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
import com.melreria.wm.binddata.adapter.EnterpriseConsultingAdapter;
import com.melreria.wm.mode.bean.EnterpriseConsulting;
import com.melreria.wm.ui.view.NoDataView;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

public class MyQuestionVu implements Vu{
    public View view;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.contentView)
    RecyclerView contentView;
    @BindView(R.id.fomRefreshLayout)
    TwinklingRefreshLayout fomRefreshLayout;
    @BindView(R.id.noDataView)
    NoDataView noDataView;

    /**
     * Built in initWidget during inflateLayout, so setData must not be called before that.
     */
    private EnterpriseConsultingAdapter adapter;

    @Override
    public void init(Context context) {
    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup parent) {
        view = inflater.inflate(R.layout.activity_my_question, parent,false);
        ButterKnife.bind(this,view);
        initWidget();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
    }

    private void initWidget(){
        // The layout starts a load-more by itself once the list is scrolled to its end.
        fomRefreshLayout.setAutoLoadMore(true);
        contentView.setItemAnimator(new DefaultItemAnimator());
        contentView.setLayoutManager(new LinearLayoutManager(contentView.getContext(), LinearLayoutManager.VERTICAL,false));
        adapter = new EnterpriseConsultingAdapter(contentView.getContext(),false);
        contentView.setAdapter(adapter);
    }

    /**
     * Triggers a refresh from code; the layout passes it to the listener set through
     * setOnRefreshListener.
     */
    public void startRefresh(){
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener){
        fomRefreshLayout.setOnRefreshListener(listener);
    }

    /**
     * The flag must match the finished request: true ends a pull refresh and false ends a
     * load-more, otherwise the other animation keeps spinning.
     */
    public void finishRefreshAndLoad(boolean refresh){
        if (refresh){
            fomRefreshLayout.finishRefreshing();
        }else {
            fomRefreshLayout.finishLoadmore();
        }
    }

    public void setData(boolean refresh, List<EnterpriseConsulting> datas){
        // Example: refresh=true with a null or empty list shows the empty view; refresh=false with
        // an empty list keeps it hidden, so an empty later page never switches to the empty state.
        noDataView.setVisibility(refresh && (datas == null || datas.isEmpty()) ? View.VISIBLE : View.GONE);
        adapter.setData(datas);
    }
}
