/*
 * Lays out a goods browser with three lists: first-level categories run vertically, second-level
 * categories run in a horizontal strip, and goods run vertically inside a pull-to-refresh layout
 * with auto load-more. The constructor inflates, binds, reads the businessSupply attribute and
 * measures the category height. Only then does it build the three adapters, because two of them
 * take businessSupply. setData pushes both category lists and the goods list to their adapters,
 * then builds the category label from the second-level adapter's current selection. getCurFcId and
 * getCurScId read the selections back.
 */
package com.melreria.wm.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melreria.wm.R;
import com.melreria.wm.binddata.adapter.GoodsAdapter;
import com.melreria.wm.binddata.adapter.GoodsFCAdapter;
import com.melreria.wm.binddata.adapter.GoodsSCAdapter;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.GoodsCategory;
import com.melreria.wm.mode.bean.GoodsInfo;

import java.util.List;

public class GoodsListView extends RelativeLayout {

    @BindView(R.id.firstCategoryView)
    RecyclerView firstCategoryView;

    @BindView(R.id.secondCategoryView)
    RecyclerView secondCategoryView;

    @BindView(R.id.more)
    ImageView more;


    @BindView(R.id.divider)
    View divider;

    @BindView(R.id.goodsView)
    RecyclerView goodsView;

    @BindView(R.id.category)
    TextView category;

    @BindView(R.id.fomRefreshLayout)
    TwinklingRefreshLayout fomRefreshLayout;


    private Context context;

    /**
     * Set from the layout attribute, default false, and passed to the first-level and goods
     * adapters when they are made; changing it later has no effect on them.
     */
    private boolean businessSupply;

    private GoodsFCAdapter goodsFCAdapter;
    private GoodsSCAdapter goodsSCAdapter;
    private GoodsAdapter goodsAdapter;
    private LinearLayoutManager goodsLayoutManager;

    /**
     * 分类滚动高度
     */
    private int categoryHeight;

    /**
     * 商品列表滚动高度
     */
    private int scrollY;

    /**
     * 一级分类数据
     */
    private List<GoodsCategory> fcDataList;

    /**
     * 二级分类数据
     */
    private List<GoodsCategory> scDataList;

    /**
     * 商品信息
     */
    private List<GoodsInfo> goodsInfoList;

    public GoodsListView(Context context) {
        this(context, null);
    }

    public GoodsListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_goods_list, this);
        ButterKnife.bind(this, this);
        initAttrs(attrs);
        // Read before initWidget, and used by the scroll listener as the threshold for showing the
        // category label.
        categoryHeight = (int) Helper.getDimen(R.dimen.goods_list_category_height);
        initWidget();
    }

    private void initAttrs(AttributeSet attrs) {
        // Only attributes actually set in XML are iterated, and index 0 of the GoodsListView
        // styleable feeds businessSupply; other indices are ignored.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GoodsListView, 0, 0);
        for (int i = 0; i < array.getIndexCount(); i++) {
            switch (array.getIndex(i)) {
                case 0:
                    businessSupply = array.getBoolean(array.getIndex(i), false);
                    break;
            }
        }
        // The TypedArray is pooled and must be returned once its values are read.
        array.recycle();
    }

    private void initWidget() {
        // Load-more fires on its own when the list end is reached, so the host must end both
        // states through finishRefreshAndLoad.
        fomRefreshLayout.setAutoLoadMore(true);

        firstCategoryView.setItemAnimator(new DefaultItemAnimator());
        firstCategoryView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        goodsFCAdapter = new GoodsFCAdapter(context, businessSupply);
        firstCategoryView.setAdapter(goodsFCAdapter);

        secondCategoryView.setItemAnimator(new DefaultItemAnimator());
        secondCategoryView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        goodsSCAdapter = new GoodsSCAdapter(context);
        secondCategoryView.setAdapter(goodsSCAdapter);


        goodsView.setItemAnimator(new DefaultItemAnimator());
        goodsLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        goodsView.setLayoutManager(goodsLayoutManager);
        goodsAdapter = new GoodsAdapter(context, businessSupply);
        goodsView.setAdapter(goodsAdapter);

    }

    public void startRefresh() {
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        fomRefreshLayout.setOnRefreshListener(refreshListener);
    }

    /**
     * true ends a pull-to-refresh and false ends a load-more; calling the wrong one leaves the
     * other spinner running.
     */
    public void finishRefreshAndLoad(boolean refresh) {
        if (refresh) {
            fomRefreshLayout.finishRefreshing();
        } else {
            fomRefreshLayout.finishLoadmore();
        }
    }


    private void registerListener() {
        goodsView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        goodsLayoutManager.findFirstVisibleItemPosition();
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrollY is a running sum of vertical deltas since the listener was added, not
                // read from the list, so replacing data does not reset it.
                scrollY += dy;

                // With categoryHeight 100, scrolls of 60 and 60 give 120 and show the label; a
                // scroll back of -30 gives 90 and makes it invisible while keeping its space.
                if (scrollY > categoryHeight) {
                    if (category.getVisibility() != View.VISIBLE) {
                        category.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (category.getVisibility() == View.VISIBLE) {
                        category.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }


    @OnClick(R.id.more)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.more:
                break;
        }
    }

    /**
     * 设置数据
     *
     * @param firstCategory
     * @param fcDataList
     * @param scDataList
     * @param goodsInfoList
     * @param businessCount
     */
    public void setData(boolean firstCategory, List<GoodsCategory> fcDataList, List<GoodsCategory> scDataList, List<GoodsInfo> goodsInfoList, String businessCount) {
        this.fcDataList = fcDataList;
        this.scDataList = scDataList;

        goodsFCAdapter.setData(fcDataList);
        goodsSCAdapter.setData(firstCategory, scDataList);

        //商品列表
        setGoodsList(goodsInfoList);

        // The label is read after goodsSCAdapter.setData so it reflects the new selection; when no
        // name is selected the label is hidden fully.
        category.setVisibility(TextUtils.isEmpty(goodsSCAdapter.getCurSelectedName())? GONE : VISIBLE);
        // An empty or null businessCount is shown as 0 in the category_info pattern.
        category.setText(String.format(Helper.getStr(R.string.category_info), goodsSCAdapter.getCurSelectedName(), TextUtils.isEmpty(businessCount) ? "0" : businessCount));
    }

    /**
     * 设置商品列表
     *
     * @param goodsInfoList
     */
    public void setGoodsList(List<GoodsInfo> goodsInfoList) {
        // The list is kept and handed to the adapter as is; null goes to the adapter unchanged.
        this.goodsInfoList = goodsInfoList;
        goodsAdapter.setData(this.goodsInfoList);

    }

    /**
     * 获取一级分类ID
     *
     * @return
     */
    public String getCurFcId() {
        // Both ids come from the adapters' current selection, so they change as soon as the user
        // taps a category.
        return goodsFCAdapter.getCurSelectedId();
    }

    /**
     * 获取二级分类ID
     *
     * @return
     */
    public String getCurScId() {
        return goodsSCAdapter.getCurSelectedId();
    }
}
