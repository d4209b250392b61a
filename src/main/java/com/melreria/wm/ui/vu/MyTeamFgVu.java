/*
 * Shows the team members as a vertical list of TeamInfo rows, with pull-to-refresh, automatic
 * load-more and an empty-state view. inflateLayout inflates the layout, binds the views through
 * ButterKnife and sets up the list, so it must run before any other method touches the views. The
 * owner registers a RefreshListenerAdapter and calls startRefresh. After each request it calls
 * setData and then finishRefreshAndLoad with the same isRefresh flag. unBind releases the bound
 * views.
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
import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.MyTeamItemAdapter;
import com.melreria.wm.mode.bean.TeamInfo;
import com.melreria.wm.ui.view.NoDataView;

import java.util.List;

/**
 *  我的团队fragment 页面
 */
public class MyTeamFgVu implements Vu {

    /**
     * Package-private rather than private so that MyTeamFgVu_ViewBinding, in the same package, can
     * assign it.
     */
    @BindView(R.id.teamView)
    RecyclerView teamView;
    @BindView(R.id.fom_refresh_layout)
    TwinklingRefreshLayout fomRefreshLayout;
    @BindView(R.id.noDataView)
    NoDataView noDataView;
    /**
     * Kept so unBind can release the bindings; it stays null until inflateLayout runs.
     */
    private Unbinder unbinder;

    public View view;
    private MyTeamItemAdapter adapter;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        view = layoutInflater.inflate(R.layout.fragment_my_team, viewGroup, false);
        // Binding must come before initWidget, because the widget setup uses the bound fields, and
        // they are null until this call.
        unbinder = ButterKnife.bind(this, view);
        initWidget();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {

    }

    private void initWidget() {
        //为刷新加载控件添加属性
        fomRefreshLayout.setAutoLoadMore(true);
        teamView.setItemAnimator(new DefaultItemAnimator());
        teamView.setLayoutManager(new LinearLayoutManager(teamView.getContext(),LinearLayoutManager.VERTICAL, false));
        adapter = new MyTeamItemAdapter(teamView.getContext());
        teamView.setAdapter(adapter);
    }

    /**
     * 请求Refresh刷新
     */
    public void startRefresh(){
        fomRefreshLayout.startRefresh();
    }

    /**
     * 设置刷新监听的
     * @param listener
     */
    public void setOnRefreshListener(RefreshListenerAdapter listener){
        fomRefreshLayout.setOnRefreshListener(listener);
    }

    /**
     * 结束刷新
     * @param isRefresh
     */
    public void finishRefreshAndLoad(boolean isRefresh) {
        // Pass the flag that started the cycle: true closes the pull-down header, false closes the
        // load-more footer.
        if(isRefresh){
            fomRefreshLayout.finishRefreshing();
        }else{
            fomRefreshLayout.finishLoadmore();
        }
    }

    /**
     * 设置数据
     * @param isRefresh
     * @param list
     */
    public void setData(boolean isRefresh, List<TeamInfo> list){
        // Shows the empty view only when a refresh brings back nothing. A refresh with null or []
        // gives VISIBLE, but a load-more with [] gives GONE, since the earlier rows stay on
        // screen.
        noDataView.setVisibility(isRefresh && (list == null || list.isEmpty()) ? View.VISIBLE : View.GONE);
        adapter.setData(list);
    }

    public void unBind(){
        // Guards against a call made before inflateLayout. A second call after a successful one
        // still throws from the binding's unbind.
        if(unbinder != null){
            unbinder.unbind();
        }
    }
}
