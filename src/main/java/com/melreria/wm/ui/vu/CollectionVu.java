/*
 * Drives the collection list screen: a vertical RecyclerView fed by a CollectionAdapter inside a
 * pull-to-refresh layout, an empty-state view and a delete button. inflateLayout binds the fields
 * and builds the list, so it must precede every other call. The caller supplies refresh callbacks,
 * hands each page of results to setData, ends the refresh or load-more spinner, and toggles a
 * select mode that shows delete and relabels the title bar action.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.CollectionAdapter;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.CollectionInfo;
import com.melreria.wm.ui.view.NoDataView;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

public class CollectionVu implements Vu {
    public View view;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.contentView)
    RecyclerView contentView;
    @BindView(R.id.fomRefreshLayout)
    TwinklingRefreshLayout fomRefreshLayout;
    @BindView(R.id.noDataView)
    NoDataView noDataView;
    @BindView(R.id.delete)
    TextView delete;
    private CollectionAdapter adapter;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup parent) {
        view = inflater.inflate(R.layout.activity_collection, parent, false);
        ButterKnife.bind(this, view);
        initWidget();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
        delete.setOnClickListener(listener);
    }

    /**
     * adapter is created here and nowhere else, so setSelectMode and setData throw until
     * inflateLayout has run.
     */
    private void initWidget() {
        contentView.setItemAnimator(new DefaultItemAnimator());
        contentView.setLayoutManager(new LinearLayoutManager(contentView.getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new CollectionAdapter(contentView.getContext());
        contentView.setAdapter(adapter);
    }

    public void startRefresh() {
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter onRefreshListenerAdapter) {
        fomRefreshLayout.setOnRefreshListener(onRefreshListenerAdapter);
    }

    /**
     * isRefresh picks which spinner to stop: the pull-down refresh when true, the load-more footer
     * when false.
     */
    public void finishRefreshAndLoad(boolean isRefresh) {
        if (isRefresh) {
            fomRefreshLayout.finishRefreshing();
        } else {
            fomRefreshLayout.finishLoadmore();
        }
    }

    /**
     * Select mode shows the delete button and switches the title action to cancel, leaving it
     * hides delete and restores edit, and the adapter gets the same flag.
     */
    public void setSelectMode(boolean isSelectMode) {
        delete.setVisibility(isSelectMode ? View.VISIBLE : View.GONE);
        titleBarLayout.setOperate(Helper.getStr(isSelectMode ? R.string.cancel : R.string.edit));
        adapter.setSelectMode(isSelectMode);
    }

    public void setData(boolean isRefresh, List<CollectionInfo> collectionInfoList) {
        // The empty view shows only on a refresh that returns null or no items, so a refresh with
        // an empty list shows it while an empty load-more page hides it; the list is passed to the
        // adapter in every case, null included.
        noDataView.setVisibility(isRefresh && (collectionInfoList == null || collectionInfoList.isEmpty()) ? View.VISIBLE : View.GONE);
        adapter.setData(collectionInfoList);
    }
}
