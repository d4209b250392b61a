/*
 * Drives one search result list: a RecyclerView inside a TwinklingRefreshLayout, plus an
 * empty-state view. inflateLayout binds the views and gives the list a vertical layout manager.
 * setType then picks an adapter for one result category, and setData later feeds a SearchResult
 * for that same category into it. The refresh listener, startRefresh and finishRefreshAndLoad
 * cover the pull-to-refresh and load-more cycle, and unBind releases the bound views.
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
import com.melreria.wm.binddata.adapter.EnterpriseConsultingAdapter;
import com.melreria.wm.binddata.adapter.ForumContentAdapter;
import com.melreria.wm.binddata.adapter.GoodsAdapter;
import com.melreria.wm.binddata.adapter.HealthClubAdapter;
import com.melreria.wm.binddata.adapter.NearbyBusinessAdapter;
import com.melreria.wm.binddata.adapter.PhysicalExaminationAdapter;
import com.melreria.wm.binddata.adapter.SearchAdapter;
import com.melreria.wm.binddata.adapter.ServiceAdapter;
import com.melreria.wm.binddata.adapter.TrainingAdapter;
import com.melreria.wm.mode.bean.SearchData;
import com.melreria.wm.mode.bean.SearchResult;
import com.melreria.wm.ui.view.NoDataView;

import java.util.List;

public class SearchFgVu implements Vu {
    public View view;
    @BindView(R.id.contentView)
    RecyclerView contentView;
    @BindView(R.id.fom_refresh_layout)
    TwinklingRefreshLayout fomRefreshLayout;
    @BindView(R.id.noDataView)
    NoDataView noDataView;

    /**
     * Kept from ButterKnife.bind so that unBind can release the views later.
     */
    private Unbinder unbinder;
    /**
     * Chosen by setType. setData casts it to the adapter class for its own type argument, so both
     * calls must use the same type or a ClassCastException follows.
     */
    private RecyclerView.Adapter adapter;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_search, container, false);
        unbinder = ButterKnife.bind(this, view);
        initWidget();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void registerClickListener(View.OnClickListener l) {
    }

    private void initWidget() {
        // The layout manager is vertical and not reversed, so the first item is at the top.
        contentView.setItemAnimator(new DefaultItemAnimator());
        contentView.setLayoutManager(new LinearLayoutManager(contentView.getContext(),
                LinearLayoutManager.VERTICAL, false));
    }

    public void setType(int type) {
        // Load more is switched on before the switch and turned off again only for T_ALL. Each
        // call therefore resets these flags from the same starting point.
        fomRefreshLayout.setAutoLoadMore(true);
        fomRefreshLayout.setEnableLoadmore(true);

        switch (type) {
            case SearchResult.T_ALL:
                // The combined result list gets no auto or manual load-more; only the
                // single-category lists page further.
                adapter = new SearchAdapter(contentView.getContext(), type);
                fomRefreshLayout.setAutoLoadMore(false);
                fomRefreshLayout.setEnableLoadmore(false);
                break;
            case SearchResult.T_SHOP: // 商家
                adapter = new NearbyBusinessAdapter(contentView.getContext(), false);
                break;
            case SearchResult.T_HEALTH_CLUB: // 休闲
                adapter = new HealthClubAdapter(contentView.getContext(), false);
                break;
            case SearchResult.T_ENJOY_HEALTHY: // 体检
                adapter = new PhysicalExaminationAdapter(contentView.getContext());
                break;
            case SearchResult.T_ENTERPRISE_CONSULTING: // 咨询
                adapter = new EnterpriseConsultingAdapter(contentView.getContext(), true);
                break;
            case SearchResult.T_TRAINING_CENTER: // 培训
                adapter = new TrainingAdapter(contentView.getContext());
                break;
            case SearchResult.T_BUSINESS_CIRCLE: // 论坛
                adapter = new ForumContentAdapter(contentView.getContext());
                break;
            case SearchResult.T_GOODS: // 商品
                adapter = new GoodsAdapter(contentView.getContext());
                break;
            case SearchResult.T_SERVICE: // 服务
                adapter = new ServiceAdapter(contentView.getContext());
                break;
        }

        // A type not matched above keeps whatever adapter an earlier call chose. If none was ever
        // chosen, the list is left without an adapter.
        if (adapter == null) {
            return;
        }
        contentView.setAdapter(adapter);
    }

    public void startRefresh() {
        // Puts the layout into its refreshing state from code rather than from a user pull.
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter adapter) {
        fomRefreshLayout.setOnRefreshListener(adapter);
    }

    public void finishRefreshAndLoad(boolean refresh) {
        // true ends the pull-down refresh state and false ends the load-more state, so pass the
        // same value the finished request used.
        if (refresh) {
            fomRefreshLayout.finishRefreshing();
        } else {
            fomRefreshLayout.finishLoadmore();
        }
    }

    /**
     * refresh marks a first page. Only then can the empty view appear: refresh true with an empty
     * or null list shows it, while refresh false with an empty list hides it.
     */
    public void setData(boolean refresh, int type, SearchResult result) {
        switch (type) {
            case SearchResult.T_ALL:
                // T_ALL hands the list over without a refresh flag, which matches setType turning
                // load-more off for this type.
                List<SearchData> searchData = result.getSearchData();
                noDataView.setVisibility(refresh && (searchData == null || searchData.isEmpty()) ?
                        View.VISIBLE : View.GONE);
                ((SearchAdapter) adapter).setData(searchData);
                break;
            case SearchResult.T_SHOP: // 商家
                // Each category below checks its own list in the result for null or empty, then
                // passes that list and the refresh flag to its typed adapter.
                noDataView.setVisibility(refresh && (result.getSuper_merchant() == null ||
                        result.getSuper_merchant().isEmpty()) ? View.VISIBLE : View.GONE);
                ((NearbyBusinessAdapter) adapter).setData(refresh, result.getSuper_merchant());
                break;
            case SearchResult.T_HEALTH_CLUB: // 休闲
                noDataView.setVisibility(refresh && (result.getShop_healthclub_info() == null ||
                        result.getShop_healthclub_info().isEmpty()) ? View.VISIBLE : View.GONE);
                ((HealthClubAdapter) adapter).setData(refresh, result.getShop_healthclub_info());
                break;
            case SearchResult.T_ENJOY_HEALTHY: // 体检
                noDataView.setVisibility(refresh && (result.getShare_health() == null ||
                        result.getShare_health().isEmpty()) ? View.VISIBLE : View.GONE);
                ((PhysicalExaminationAdapter) adapter).setData(refresh, result.getShare_health());
                break;
            case SearchResult.T_ENTERPRISE_CONSULTING: // 咨询
                noDataView.setVisibility(refresh && (result.getEnterprise_question() == null ||
                        result.getEnterprise_question().isEmpty()) ? View.VISIBLE : View.GONE);
                ((EnterpriseConsultingAdapter) adapter).setData(refresh, result.getEnterprise_question());
                break;
            case SearchResult.T_TRAINING_CENTER: // 培训
                noDataView.setVisibility(refresh && (result.getCourse_info() == null ||
                        result.getCourse_info().isEmpty()) ? View.VISIBLE : View.GONE);
                ((TrainingAdapter) adapter).setData(refresh, result.getCourse_info());
                break;
            case SearchResult.T_BUSINESS_CIRCLE: // 论坛
                noDataView.setVisibility(refresh && (result.getBbs_info() == null ||
                        result.getBbs_info().isEmpty()) ? View.VISIBLE : View.GONE);
                ((ForumContentAdapter) adapter).setData(refresh, result.getBbs_info());
                break;
            case SearchResult.T_GOODS: // 商品
                noDataView.setVisibility(refresh && (result.getShop_goods() == null ||
                        result.getShop_goods().isEmpty()) ? View.VISIBLE : View.GONE);
                ((GoodsAdapter) adapter).setData(refresh, result.getShop_goods());
                break;
            case SearchResult.T_SERVICE: // 服务
                noDataView.setVisibility(refresh && (result.getShop_healthclub_services() == null ||
                        result.getShop_healthclub_services().isEmpty()) ? View.VISIBLE : View.GONE);
                ((ServiceAdapter) adapter).setData(refresh, result.getShop_healthclub_services());
                break;
        }
    }

    public void unBind() {
        // Does nothing if inflateLayout never ran. A second call reaches unbind again, which
        // throws.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
