/*
 * Cart panel that lists chosen goods in a vertical RecyclerView, shows their total quantity, and
 * hides itself when given an empty list. Its container is sized to two thirds of the screen height
 * once, at construction. A tap on the content area hides the panel, and a tap on the data area
 * does nothing. The clear button only posts a CleanBuyGoodsEvent and does not change the list
 * itself.
 */
package com.melreria.wm.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.melreria.wm.R;
import com.melreria.wm.binddata.adapter.BuyGoodsAdapter;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.BaseGoods;
import com.melreria.wm.mode.event.CleanBuyGoodsEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:购买的商品
 */
public class BuyGoodsView extends LinearLayout {

    @BindView(R.id.dataLayout)
    LinearLayout dataLayout;

    @BindView(R.id.cleanShoppingCart)
    TextView cleanShoppingCart;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.shoppingCartDesc)
    TextView shoppingCartDesc;
    @BindView(R.id.goodsNum)
    TextView goodsNum;
    @BindView(R.id.goodsView)
    RecyclerView goodsView;
    @BindView(R.id.contentLayout)
    FrameLayout contentLayout;
    @BindView(R.id.containerLayout)
    FrameLayout containerLayout;
    /**
     * Context used for inflation, the layout manager and the adapter.
     */
    private Context context;
    private BuyGoodsAdapter adapter;

    public BuyGoodsView(Context context) {
        this(context, null);
    }

    public BuyGoodsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BuyGoodsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.view_buy_goods, this);
        // Fills the @BindView fields, which are null before this call, so every line below depends
        // on it.
        ButterKnife.bind(this, this);
        goodsView.setItemAnimator(new DefaultItemAnimator());
        goodsView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new BuyGoodsAdapter(context);
        goodsView.setAdapter(adapter);
        setContainerHeight();
    }

    @OnClick({R.id.cleanShoppingCart, R.id.dataLayout, R.id.contentLayout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contentLayout:
                // Tapping the content area hides the panel.
                this.setVisibility(GONE);
                break;
            case R.id.cleanShoppingCart:
                //清空购物车
                EventBus.getDefault().post(new CleanBuyGoodsEvent());
                break;
            // A tap on the data area takes no action and does not hide the panel.
            case R.id.dataLayout:
                break;
            default:
                break;
        }
    }

    private void setContainerHeight() {
        ViewGroup.LayoutParams params = containerLayout.getLayoutParams();
        // Two thirds of the screen height; for example, a 1920 px screen gives 1280 px. The float
        // division keeps the fraction before the result is cut to an int.
        params.height = (int) (2 * ScreenUtils.getScreenHeight() / 3.0f);
        containerLayout.setLayoutParams(params);
    }

    public void setData(List<BaseGoods> data) {
        if (goodsNum != null) {
            // The label shows the summed quantity, not the row count: rows with quantities 2 and 3
            // show 5.
            goodsNum.setText(String.format(Helper.getStr(R.string.buy_goods_num), getNum(data)));
        }
        adapter.setData(data);
        // This only hides the panel; a non-empty list does not make it visible again, so callers
        // have to show it themselves.
        if (data == null || data.isEmpty()) {
            this.setVisibility(GONE);
        }
    }

    private int getNum(List<BaseGoods> data) {
        int num = 0;
        // Null or empty data gives 0.
        if (data != null && !data.isEmpty()) {
            for (BaseGoods goods : data) {
                num += goods.getNum();
            }
        }
        return num;
    }
}
