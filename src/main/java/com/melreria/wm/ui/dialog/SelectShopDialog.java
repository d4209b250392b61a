/*
 * Bottom-sliding dialog that lists shops in a vertical RecyclerView through a ShopAdapter,
 * forwarding the shop list and the sort value to it unchanged.
 */
package com.melreria.wm.ui.dialog;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.melreria.wm.R;
import com.melreria.wm.binddata.adapter.ShopAdapter;
import com.melreria.wm.mode.bean.BusinessInfo;

import java.util.List;

//选择商家
public class SelectShopDialog extends BottomBaseDialog<SelectShopDialog> {

    @BindView(R.id.shopView)
    RecyclerView shopView;

    private Context context;
    private ShopAdapter adapter;

    public SelectShopDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void setUiBeforShow() {

    }

    /**
     * Throws a NullPointerException if called before onCreateView, because adapter is created in
     * initWidget.
     */
    public void setData(List<BusinessInfo> shopList, int orderBy) {
        adapter.setData(shopList, orderBy);
    }

    @Override
    public View onCreateView() {
        showAnim(new SlideBottomEnter());
        dismissAnim(new SlideBottomExit());
        View view = View.inflate(context, R.layout.dialog_select_shop, null);
        // Bound before initWidget, which uses shopView.
        ButterKnife.bind(this, view);
        initWidget();
        return view;
    }

    private void initWidget() {
        shopView.setItemAnimator(new DefaultItemAnimator());
        shopView.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false));
        // A new adapter is made on each onCreateView call; data set on an earlier one is not
        // carried over.
        adapter = new ShopAdapter(context);
        shopView.setAdapter(adapter);
    }
}
