/*
 * Supplies the single header block of a vlayout-based home page. It holds banner data, a
 * service-center visibility flag and a hot-goods list, and hands all three to one HomeTopHolder on
 * each bind. It also acts as the click listener for every category entry in that holder. A
 * category click either starts a screen directly or opens the business list with a numeric type
 * extra. For the service center, it runs a network request whose result decides between the supply
 * screen and the join screen.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.blankj.utilcode.util.NetworkUtils;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.binddata.holder.HomeTopHolder;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.BannerInfo;
import com.melreria.wm.mode.bean.BusinessInfo;
import com.melreria.wm.mode.bean.GoodsInfo;
import com.melreria.wm.mode.bean.ServiceCenterListBean;
import com.melreria.wm.ui.activity.BusinessJoinActivity;
import com.melreria.wm.ui.activity.BusinessListActivity;
import com.melreria.wm.ui.activity.BusinessSupplyActivity;
import com.melreria.wm.ui.activity.HealthClubActivity;
import com.melreria.wm.ui.activity.HomeActivity;
import com.melreria.wm.ui.activity.SupermarketActivity;

import java.util.List;

/**
 * The adapter registers itself as the OnClickListener, so one onClick can dispatch on view id for
 * every entry the holder exposes.
 */
public class HomeTopAdapter extends DelegateAdapter.Adapter<HomeTopHolder> implements View.OnClickListener {
    /**
     * Used to inflate the holder and to start activities. When it is a HomeActivity, it also
     * drives the loading dialog and gates service-center navigation.
     */
    private Context context;
    private LayoutHelper helper;
    private List<BannerInfo> bannerInfoList;//轮播图
    private boolean showServiceCenter;//是否显示服务小店
    /**
     * May be null or empty; either case hides the hot-goods heading layout on bind.
     */
    private List<GoodsInfo> dataList;//热销商品

    public HomeTopAdapter(Context context, LayoutHelper helper) {
        this.context = context;
        this.helper = helper;
    }

    /**
     * 设置轮播数据
     *
     * @param bannerInfoList
     */
    public void setBanner(List<BannerInfo> bannerInfoList) {
        this.bannerInfoList = bannerInfoList;
        notifyDataSetChanged();
    }

    /**
     * 是否显示服务中心
     *
     * @param showServiceCenter
     */
    public void showServiceCenter(boolean showServiceCenter) {
        this.showServiceCenter = showServiceCenter;
        notifyDataSetChanged();
    }

    /**
     * 设置热销商品数据
     *
     * @param dataList
     */
    public void setHotSalesGoods(List<GoodsInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public HomeTopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeTopHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeTopHolder holder, int position) {
        // Each bind pushes all state into the holder, because the setters only store values and
        // rely on this rebind to show them.
        holder.setBanner(bannerInfoList);
        holder.getServiceCenter().setVisibility(showServiceCenter ? View.VISIBLE : View.GONE);
        // Hides the hot-goods heading when there is nothing to list. For example, an empty list
        // gives GONE, while a list of three goods gives VISIBLE.
        holder.getHotGoodsDesLayout().setVisibility(dataList == null || dataList.isEmpty() ? View.GONE : View.VISIBLE);
        holder.setData(dataList);
        // Listeners are reattached on every bind, but setOnClickListener replaces the previous
        // one, so repeat binds add no extra handlers.
        holder.getConvenienceSupermarket().setOnClickListener(this);
        holder.getChineseMedicineHealthy().setOnClickListener(this);
        holder.getCodeShopping().setOnClickListener(this);
        holder.getFoodBeverage().setOnClickListener(this);
        holder.getHotelAccommodation().setOnClickListener(this);
        holder.getRecreationEntertainment().setOnClickListener(this);
        holder.getSpotsTickets().setOnClickListener(this);
        holder.getBeautyHair().setOnClickListener(this);
        holder.getFurnishingDecoration().setOnClickListener(this);
        holder.getAutoSupermarket().setOnClickListener(this);
        holder.getServiceCenter().setOnClickListener(this);
        holder.getMore().setOnClickListener(this);

    }

    @Override
    public int getItemCount() {
        // Always one item, because the whole header is a single row, so position in
        // onBindViewHolder is always 0.
        return 1;
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; an id not listed falls to default and does nothing.
        switch (view.getId()) {
            case R.id.convenienceSupermarket://便利超市
                context.startActivity(new Intent(context, SupermarketActivity.class));
                break;
            case R.id.chineseMedicineHealthy://中医保健
                context.startActivity(new Intent(context, HealthClubActivity.class));
                break;
            // The eight industry entries below differ only in the integer passed on as the "type"
            // extra, from 1 up to 8 in this order.
            case R.id.codeShopping://码上购
                gotoBusinessListActvity(1);
                break;
            case R.id.foodBeverage://美食饮品
                gotoBusinessListActvity(2);
                break;
            case R.id.hotelAccommodation://酒店住宿
                gotoBusinessListActvity(3);
                break;
            case R.id.recreationEntertainment://休闲娱乐
                gotoBusinessListActvity(4);
                break;
            case R.id.spotsTickets://景区门票
                gotoBusinessListActvity(5);
                break;
            case R.id.beautyHair://美容美发
                gotoBusinessListActvity(6);
                break;
            case R.id.furnishingDecoration://家居装饰
                gotoBusinessListActvity(7);
                break;
            case R.id.autoSupermarket://汽配中心
                gotoBusinessListActvity(8);
                break;
            case R.id.serviceCenter://服务小店
                getUserShopList();
                break;
            // The more entry opens the same screen as the convenience supermarket entry.
            case R.id.more:
                context.startActivity(new Intent(context, SupermarketActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 跳转到各行业列表
     *
     * @param type
     */
    private void gotoBusinessListActvity(int type) {
        // Puts the given code under the "type" key and starts the business list screen; the value
        // is passed through without any range check.
        Intent intent = new Intent(context, BusinessListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 获取用户店铺列表
     */
    private void getUserShopList() {
        // Returns with a toast before any loading dialog is shown, so an offline tap leaves the
        // screen unchanged.
        if (!NetworkUtils.isConnected()) {
            Helper.showToast(R.string.please_connect_net);
            return;
        }
        // The dialog is only shown for a HomeActivity, and onFinish hides it under the same check,
        // so show and hide stay paired.
        if (context instanceof HomeActivity) {
            ((HomeActivity) context).showLoadingDialog();
        }
        NetHelper.serviceCenterList().execute(new BeanCallback<ServiceCenterListBean>(ServiceCenterListBean.class) {
            @Override
            protected void onSuccess(ServiceCenterListBean serviceCenterListBean, Response<ServiceCenterListBean> response) {
                // Drops the result if the context is not a HomeActivity, or if that activity is
                // finishing or destroyed. As a result, no screen is started from an ended
                // activity, and from any other context a successful response does nothing.
                if (!(context instanceof HomeActivity) || ((HomeActivity) context).isFinishing()
                        || ((HomeActivity) context).isDestroyed()) {
                    return;
                }
                // A non-empty list opens the supply screen for the first entry, cast to
                // BusinessInfo for its id, and passes the whole list along. A null or empty list
                // shows a toast and opens the join screen instead.
                if (serviceCenterListBean.getData() != null && !serviceCenterListBean.getData().isEmpty()) {
                    Intent intent = new Intent(context, BusinessSupplyActivity.class);
                    intent.putExtra("shopId", ((BusinessInfo) serviceCenterListBean.getData().get(0)).getId());
                    intent.putExtra("businessList", serviceCenterListBean.getData());
                    context.startActivity(intent);
                } else {
                    Helper.showToast(R.string.not_have_shop);
                    context.startActivity(new Intent(context, BusinessJoinActivity.class));
                }
            }

            @Override
            protected void onError(ServiceCenterListBean serviceCenterListBean, Response<ServiceCenterListBean> response) {
                super.onError(serviceCenterListBean, response);
                // After the base class handles the error, shows the message NetHelper.getMsg takes
                // from the error payload.
                Helper.showToast(NetHelper.getMsg(serviceCenterListBean));
            }

            @Override
            public void onFinish() {
                // Runs after both success and error, so the loading dialog is hidden on either
                // path.
                super.onFinish();
                if (context instanceof HomeActivity) {
                    ((HomeActivity) context).hideLoadingDialog();
                }
            }
        });
    }
}
