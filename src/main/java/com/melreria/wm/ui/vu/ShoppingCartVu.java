/*
 * Builds the tabbed cart screen: a ViewPager of cart fragments linked to a TabLayout, plus a
 * bottom bar with a select-all toggle, the total price and delete and checkout buttons.
 * inflateLayout binds the views, and initWidget creates the pager adapter from a FragmentManager.
 * registerClickListener wires the bottom-bar clicks and posts a RefreshCartInfoEvent on the
 * default EventBus whenever a page is selected. refreshUI and setSelectAll update the bottom bar
 * from values computed elsewhere.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.CartFgPagerAdapter;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.event.RefreshCartInfoEvent;
import com.melreria.wm.ui.view.TitleBarLayout;

import org.greenrobot.eventbus.EventBus;

public class ShoppingCartVu implements Vu {

    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.select)
    ImageView select;
    @BindView(R.id.selectLayout)
    LinearLayout selectLayout;
    @BindView(R.id.totalPrice)
    TextView totalPrice;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.checkout)
    TextView checkout;
    @BindView(R.id.operateLayout)
    RelativeLayout operateLayout;

    private CartFgPagerAdapter adapter;

    public View view;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_shopping_cart, container, false);
        ButterKnife.bind(this, view);
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
        selectLayout.setOnClickListener(listener);
        delete.setOnClickListener(listener);
        checkout.setOnClickListener(listener);

        // onPageSelected reads adapter, so initWidget must have run before the user can switch
        // pages.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                EventBus.getDefault().post(new RefreshCartInfoEvent(adapter.getType(position)));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void initWidget(FragmentManager fm) {
        adapter = new CartFgPagerAdapter(fm);
        // The offscreen limit equals the page count, so every page stays attached instead of being
        // torn down when the user swipes away from it.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    public void refreshUI(boolean selectAll, double totalMoney) {
        setSelectAll(selectAll);
        // The price string resource serves as a format pattern with totalMoney, a double, as its
        // argument. Its conversion must therefore accept a floating-point value, or String.format
        // throws.
        totalPrice.setText(String.format(Helper.getStr(R.string.price), totalMoney));
    }

    public void setSelectAll(boolean selectAll){
        select.setImageResource(selectAll ? R.drawable.icon_selected : R.drawable.icon_normal);
    }
}
