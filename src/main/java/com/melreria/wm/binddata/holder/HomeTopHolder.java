/*
 * Caches every view of the home screen header and drives its embedded hot goods strip. The
 * constructor finds, all beneath topContentLayout, the banner (stored in the field inherited from
 * BannerHolder), ten category entry layouts, a service center block with its name text, and the
 * hot goods section. It then gives the hot goods RecyclerView a horizontal layout manager and a
 * HotGoodsAdapter kept in this holder. setData pushes a list of GoodsInfo into that strip, while
 * the other views are returned by getters for binding code.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.melreria.wm.R;
import com.melreria.wm.binddata.adapter.HotGoodsAdapter;
import com.melreria.wm.mode.bean.GoodsInfo;

import java.util.List;

public class HomeTopHolder extends BannerHolder {
    private LinearLayout topContentLayout;
    private LinearLayout convenienceSupermarket;
    private LinearLayout chineseMedicineHealthy;
    private LinearLayout codeShopping;
    private LinearLayout foodBeverage;
    private LinearLayout hotelAccommodation;
    private LinearLayout recreationEntertainment;
    private LinearLayout spotsTickets;
    private LinearLayout beautyHair;
    private LinearLayout furnishingDecoration;
    private LinearLayout autoSupermarket;
    /**
     * Unlike the LinearLayout entries, the service center is a RelativeLayout, and scName is found
     * inside it rather than directly under topContentLayout.
     */
    private RelativeLayout serviceCenter;
    private TextView      scName;
    private LinearLayout hotGoodsDesLayout;
    private RecyclerView      hotGoodsView;
    private TextView businessDesc;
    private View      divider;
    private TextView more;
    /**
     * Created once in the constructor and reused by every later setData call on this holder.
     */
    private HotGoodsAdapter adapter;

    public HomeTopHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_home_top, parent, false));
    }

    public HomeTopHolder(View view) {
        super(view);
        topContentLayout = (LinearLayout) view.findViewById(R.id.topContentLayout);
        // Fills the banner field inherited from BannerHolder with the view found under
        // topContentLayout, which is why this class declares no banner field of its own.
        banner = (ConvenientBanner) topContentLayout.findViewById(R.id.topBanner);
        convenienceSupermarket = (LinearLayout) topContentLayout.findViewById(R.id.convenienceSupermarket);
        chineseMedicineHealthy = (LinearLayout) topContentLayout.findViewById(R.id.chineseMedicineHealthy);
        codeShopping = (LinearLayout) topContentLayout.findViewById(R.id.codeShopping);
        foodBeverage = (LinearLayout) topContentLayout.findViewById(R.id.foodBeverage);
        hotelAccommodation = (LinearLayout) topContentLayout.findViewById(R.id.hotelAccommodation);
        recreationEntertainment = (LinearLayout) topContentLayout.findViewById(R.id.recreationEntertainment);
        spotsTickets = (LinearLayout) topContentLayout.findViewById(R.id.spotsTickets);
        beautyHair = (LinearLayout) topContentLayout.findViewById(R.id.beautyHair);
        furnishingDecoration = (LinearLayout) topContentLayout.findViewById(R.id.furnishingDecoration);
        autoSupermarket = (LinearLayout) topContentLayout.findViewById(R.id.autoSupermarket);
        serviceCenter = (RelativeLayout) topContentLayout.findViewById(R.id.serviceCenter);
        // Searched under serviceCenter, so the sc_name id must be a descendant of that block, not
        // merely of topContentLayout.
        scName = (TextView) serviceCenter.findViewById(R.id.sc_name);
        hotGoodsDesLayout = (LinearLayout) topContentLayout.findViewById(R.id.hotGoodsDesLayout);
        hotGoodsView = (RecyclerView) topContentLayout.findViewById(R.id.hotGoodsView);
        businessDesc = (TextView) topContentLayout.findViewById(R.id.businessDesc);
        divider = (View) topContentLayout.findViewById(R.id.divider);
        more = (TextView) topContentLayout.findViewById(R.id.more);
        // The nested list gets its animator, layout manager and adapter here, once per holder;
        // without a layout manager, RecyclerView would lay out no children.
        hotGoodsView.setItemAnimator(new DefaultItemAnimator());
        // HORIZONTAL with reverseLayout false places the goods left to right, so the first
        // GoodsInfo sits at the left edge and the row scrolls sideways.
        hotGoodsView.setLayoutManager(new LinearLayoutManager(hotGoodsView
                .getContext(),LinearLayoutManager.HORIZONTAL,false));
        // The adapter is built with the nested list's context and kept in a field so setData can
        // reach it after construction.
        adapter = new HotGoodsAdapter(hotGoodsView.getContext());
        hotGoodsView.setAdapter(adapter);
    }


    public LinearLayout getChineseMedicineHealthy() {
        return chineseMedicineHealthy;
    }

    public LinearLayout getAutoSupermarket() {
        return autoSupermarket;
    }

    public LinearLayout getConvenienceSupermarket() {
        return convenienceSupermarket;
    }

    public TextView getBusinessDesc() {
        return businessDesc;
    }

    public LinearLayout getTopContentLayout() {
        return topContentLayout;
    }

    public LinearLayout getFoodBeverage() {
        return foodBeverage;
    }

    public LinearLayout getHotGoodsDesLayout() {
        return hotGoodsDesLayout;
    }

    public LinearLayout getHotelAccommodation() {
        return hotelAccommodation;
    }

    public LinearLayout getBeautyHair() {
        return beautyHair;
    }

    public LinearLayout getRecreationEntertainment() {
        return recreationEntertainment;
    }

    public RelativeLayout getServiceCenter() {
        return serviceCenter;
    }

    public LinearLayout getSpotsTickets() {
        return spotsTickets;
    }

    public LinearLayout getFurnishingDecoration() {
        return furnishingDecoration;
    }

    public View getDivider() {
        return divider;
    }

    public RecyclerView getHotGoodsView() {
        return hotGoodsView;
    }

    public LinearLayout getCodeShopping() {
        return codeShopping;
    }

    public TextView getScName() {
        return scName;
    }

    public TextView getMore() {
        return more;
    }

    /**
     * Hands the goods list to the HotGoodsAdapter made in the constructor, and that adapter
     * decides how a null or empty list is shown.
     */
    public void setData(List<GoodsInfo> data) {
        adapter.setData(data);
    }
}
