/*
 * Shows a message list as a vertical RecyclerView inside a TwinklingRefreshLayout, with an
 * empty-state view. After inflateLayout sets up the list and its adapter, the caller supplies a
 * refresh listener, starts refreshes, passes each loaded page to setData and closes the matching
 * refresh or load-more animation with finishRefreshAndLoad. The boolean passed to both methods
 * tells a pull refresh apart from loading more items.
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
import com.melreria.wm.binddata.adapter.MsgAdapter;
import com.melreria.wm.mode.bean.MsgInfo;
import com.melreria.wm.ui.view.NoDataView;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

public class MsgListVu implements Vu{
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
     * Created in initWidget during inflateLayout; setData needs that to have happened first.
     */
    private MsgAdapter adapter;

    @Override
    public void init(Context context) {
    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup parent) {
        view = inflater.inflate(R.layout.activity_msg_list, parent,false);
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
        // Lets the layout start a load-more by itself when the list is scrolled to its end,
        // instead of waiting for a pull at the bottom.
        fomRefreshLayout.setAutoLoadMore(true);
        contentView.setItemAnimator(new DefaultItemAnimator());
        contentView.setLayoutManager(new LinearLayoutManager(contentView.getContext(), LinearLayoutManager.VERTICAL,false));
        adapter = new MsgAdapter(contentView.getContext());
        contentView.setAdapter(adapter);
    }

    /**
     * Starts a refresh from code, which the layout reports to the listener given to
     * setOnRefreshListener.
     */
    public void startRefresh(){
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener){
        fomRefreshLayout.setOnRefreshListener(listener);
    }

    /**
     * Pass the same flag as the request that just finished: true stops the pull refresh, false
     * stops load-more; the wrong flag leaves the other animation running.
     */
    public void finishRefreshAndLoad(boolean refresh){
        if (refresh){
            fomRefreshLayout.finishRefreshing();
        }else {
            fomRefreshLayout.finishLoadmore();
        }
    }

    public void setData(boolean refresh, List<MsgInfo> datas){
        // The empty view shows only for a refresh with no items; example: refresh=false with an
        // empty list hides it, so an empty load-more page never shows the empty state.
        noDataView.setVisibility(refresh && (datas == null || datas.isEmpty()) ? View.VISIBLE : View.GONE);
        adapter.setData(datas);
    }
}
