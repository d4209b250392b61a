/*
 * Renders the single header row of a service detail page inside a vlayout list: an image banner
 * with a page counter, name, prices, promotion, address, a collection flag and a purchase count.
 * setData stores the ServiceInfo and derives the collection flag, and onBindViewHolder fills the
 * holder and wires its controls. Changing the count, through the counter or the add-to-cart
 * button, writes it back into the shared ServiceInfo via setBuyGoodsNum and posts a
 * BuyGoodsNumChangedEvent. The phone link posts a CallPhoneEvent, and the address opens a
 * navigation dialog that is created once and reused.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.melreria.wm.binddata.holder.ServiceDetailTopHolder;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.common.utils.NavigationUtil;
import com.melreria.wm.mode.bean.ServiceInfo;
import com.melreria.wm.mode.event.BuyGoodsNumChangedEvent;
import com.melreria.wm.mode.event.CallPhoneEvent;
import com.melreria.wm.ui.activity.ScanImgActivity;
import com.melreria.wm.ui.dialog.SelectNavigationDialog;
import com.melreria.wm.ui.view.CountView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ServiceDetailTopAdapter extends DelegateAdapter.Adapter<ServiceDetailTopHolder> {

    private Context context;
    /**
     * True when the service has a non-empty collection id; setCollection can override it until the
     * next setData.
     */
    private boolean collection;
    private ServiceInfo data;
    private LayoutHelper helper;
    /**
     * Created lazily on the first address tap and reused on later ones.
     */
    private SelectNavigationDialog selectNavigationDialog;

    public ServiceDetailTopAdapter(Context context, LayoutHelper helper) {
        this.context = context;
        this.helper = helper;
    }

    public void setData(ServiceInfo data) {
        this.data = data;
        // For example, a null ServiceInfo or an empty collection id gives false.
        collection = null != data && !TextUtils.isEmpty(data.getCollectionId());
        notifyDataSetChanged();
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public ServiceDetailTopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServiceDetailTopHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull final ServiceDetailTopHolder holder, int position) {
        // With no data the holder is left unfilled, although the row still counts in getItemCount.
        if (null == data) return;
        final ArrayList<String> imgList = Helper.str2List(data.getCarousel_image_url());
        holder.setPages(imgList);
        // A null image list gives a total of 0.
        holder.getNumIndicatorView().setTotalNum(null == imgList ? 0 : imgList.size());
        holder.getBanner().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Banner positions start at 0 while the counter shows 1-based numbers, so page 0
                // displays as 1.
                holder.getNumIndicatorView().setCurNum(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        holder.getBanner().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(context, ScanImgActivity.class);
                // The viewer gets the full image list and the tapped index, so it can open on the
                // same image.
                intent.putStringArrayListExtra("imgUriList", imgList);
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
        holder.getOpBarLayout().setCollection(collection);
        holder.getName().setText(data.getName());
        holder.getDesc().setText(data.getSketch());
        holder.getPrice().setText(data.getPrice());
        String discountInfo = data.getDiscountInfo();
        // The promotion row is hidden when the discount text is null or empty.
        holder.getPromotionLayout().setVisibility(TextUtils.isEmpty(discountInfo) ? View.GONE : View.VISIBLE);
        holder.getPromotion().setText(discountInfo);
        holder.getDiscountPrice().setText(data.getOriginal_price());
        holder.getBusiness().setText(data.getAddress());
        // Applies the stored count, so either the counter or the add-to-cart button shows as it
        // was left.
        setBuyGoodsNum(data.getNum(), holder.getCountView(), holder.getAddToShoppingCart());
        holder.getCountView().setOnNumChanged(new CountView.OnNumChanged() {
            @Override
            public void numChanged(int curNum) {
                setBuyGoodsNum(curNum, holder.getCountView(), holder.getAddToShoppingCart());
                // The event carries the ServiceInfo, whose count setBuyGoodsNum has just updated.
                EventBus.getDefault().post(new BuyGoodsNumChangedEvent(data));
            }
        });
        holder.getAddToShoppingCart().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding to cart starts the count at 1, which swaps the button for the counter.
                setBuyGoodsNum(1, holder.getCountView(), holder.getAddToShoppingCart());
                EventBus.getDefault().post(new BuyGoodsNumChangedEvent(data));
            }
        });
        holder.getBusiness().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens only when NavigationUtil.hasMap reports a map; otherwise the
                // tap does nothing.
                if (NavigationUtil.hasMap()) {
                    showSelectNavigationDialog(data.getLat(), data.getLng(), data.getAddress());
                }
            }
        });
        holder.getLinkBusiness().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new CallPhoneEvent(data.getTelephone()));
            }
        });
    }

    /**
     * Shows exactly one of the counter and the add-to-cart button: a count above 0 shows the
     * counter, and 0 or less shows the button. For example, 0 hides the counter and shows the
     * button. The count is stored into data only when data is set, but the views update either
     * way.
     */
    public void setBuyGoodsNum(int curNum, CountView countView, TextView addToShoppingCart) {
        if (null != data)
            data.setNum(curNum);
        countView.setVisibility(curNum > 0 ? View.VISIBLE : View.GONE);
        addToShoppingCart.setVisibility(curNum > 0 ? View.GONE : View.VISIBLE);
        countView.setCurNum(curNum);
    }

    public void showSelectNavigationDialog(double lat, double lng, String address) {
        if (null == selectNavigationDialog) {
            selectNavigationDialog = new SelectNavigationDialog(context);
        }
        if (!selectNavigationDialog.isShowing()) {
            selectNavigationDialog.show();
        }
        // The coordinates and address are passed after show, on both the first open and repeated
        // ones.
        selectNavigationDialog.setData(lat, lng, address);
    }

    public void hideSelectNavigationDialog() {
        // Dismisses only a dialog that exists and is showing, so calling it at other times has no
        // effect.
        if (null != selectNavigationDialog && selectNavigationDialog.isShowing()) {
            selectNavigationDialog.dismiss();
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
