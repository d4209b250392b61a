/*
 * Shows the address list: inflateLayout binds the views, then sets up a vertical list with an
 * AddressAdapter and a pull-to-refresh wrapper with load-more turned off. The refresh cycle is
 * driven from outside: a listener set through setOnRefreshListener, startRefresh to begin, setData
 * for the result and finishRefreshAndLoad to stop the indicator. setData also toggles the
 * empty-state view.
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
import com.melreria.wm.binddata.adapter.AddressAdapter;
import com.melreria.wm.mode.bean.AddressInfo;
import com.melreria.wm.ui.view.NoDataView;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

public class AddressVu implements Vu {
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.contentView)
    RecyclerView contentView;
    @BindView(R.id.fomRefreshLayout)
    TwinklingRefreshLayout fomRefreshLayout;
    @BindView(R.id.noDataView)
    NoDataView noDataView;

    public View view;

    /**
     * Created once in initWidget and kept so setData can hand each new list to the same adapter.
     */
    private AddressAdapter adapter;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_address, container, false);
        ButterKnife.bind(this, view);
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
        // Only pull-down refresh is enabled; pull-up paging is off for this list.
        fomRefreshLayout.setEnableLoadmore(false);

        contentView.setItemAnimator(new DefaultItemAnimator());
        contentView.setLayoutManager(new LinearLayoutManager(contentView.getContext(), LinearLayoutManager.VERTICAL, false));

        adapter = new AddressAdapter(contentView.getContext());
        contentView.setAdapter(adapter);
    }

    public void showAddAddress(boolean isShow){
        titleBarLayout.showOperate(isShow);
    }

    public void startRefresh() {
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter adapter) {
        fomRefreshLayout.setOnRefreshListener(adapter);
    }

    /**
     * true ends a pull-down refresh and false ends a load-more, so the caller must pass the kind
     * that was started.
     */
    public void finishRefreshAndLoad(boolean isRefresh){
        if (isRefresh) {
            fomRefreshLayout.finishRefreshing();
        }else {
            fomRefreshLayout.finishLoadmore();
        }
    }

    public void setData(List<AddressInfo> addressInfoList) {
        // The empty view appears for a null or empty list; the list, even when null, is still
        // passed to the adapter.
        noDataView.setVisibility(addressInfoList == null || addressInfoList.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setData(addressInfoList);
    }
}
