/*
 * Fills the single club card at the top of the club detail page. The card holds a photo carousel
 * with a page counter, name, hours, score, monthly sales, address and a favourite state, plus
 * actions for map navigation, phoning the business and viewing photos full screen. setData stores
 * the club and derives the favourite flag from it, and setCollection lets the caller change that
 * flag later. Each bind wires every listener again against the current club. The navigation dialog
 * is created once and reused by showSelectNavigationDialog and hideSelectNavigationDialog.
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

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.melreria.wm.R;
import com.melreria.wm.binddata.holder.HcDetailTopHolder;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.common.utils.NavigationUtil;
import com.melreria.wm.mode.bean.HealthClubDetail;
import com.melreria.wm.mode.event.CallPhoneEvent;
import com.melreria.wm.ui.activity.ScanImgActivity;
import com.melreria.wm.ui.dialog.SelectNavigationDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

// 健康俱乐部详情 俱乐部卡片
public class HcDetailTopAdapter extends DelegateAdapter.Adapter<HcDetailTopHolder> {

    private Context context;
    private LayoutHelper helper;
    private HealthClubDetail data;
    /**
     * True when the club carries a non-empty collection id, or whatever value was last passed to
     * setCollection.
     */
    private boolean collection;
    private SelectNavigationDialog selectNavigationDialog;

    public HcDetailTopAdapter(Context context, LayoutHelper helper) {
        this.context = context;
        this.helper = helper;
    }

    /**
     * A null club clears the favourite flag, and so does a club with an empty or missing
     * collection id.
     */
    public void setData(HealthClubDetail data) {
        this.data = data;
        if (data != null && !TextUtils.isEmpty(data.getCollectionId())) {
            collection = true;
        } else {
            collection = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Overrides the flag derived in setData until setData is called again.
     */
    public void setCollection(boolean collection) {
        this.collection = collection;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public HcDetailTopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HcDetailTopHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull HcDetailTopHolder holder, int position) {
        if (data == null) {
            return;
        }

        // Helper.str2List turns the carousel field into the image list used by the banner, the
        // counter and the full-screen viewer; a null result counts as zero images.
        ArrayList<String> imgList = Helper.str2List(data.getCarousel_image_url());
        holder.setPages(imgList);

        holder.getIndicator().setTotalNum(imgList == null
                ? 0 : imgList.size());
        holder.getBanner().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // ViewPager positions start at 0 while the counter starts at 1, so selecting the
                // third page shows 3.
                holder.getIndicator().setCurNum(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        holder.getName().setText(data.getName());
        holder.getDesc().setText(data.getBusiness_hours());
        holder.getScore().setText(data.getScore());
        holder.getSoldNum().setText(String.format(Helper.getStr(R.string.sold_num_per_month), data.getReply_count()));
        holder.getLocation().setText(data.getAddress());
        holder.getOpBarLayout().setCollection(collection);
        holder.getLocation().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If NavigationUtil.hasMap reports no map available, the tap does nothing.
                if (NavigationUtil.hasMap()) {
                    showSelectNavigationDialog(data.getLat(), data.getLng(), data.getAddress());
                }
            }
        });

        holder.getLinkBusiness().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No call is made here; the number is posted on the default EventBus for a
                // subscriber to handle.
                EventBus.getDefault().post(new CallPhoneEvent(data.getTelephone()));
            }
        });

        holder.getBanner().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                Intent intent = new Intent(context, ScanImgActivity.class);
                // The full-screen viewer gets the whole image list and the tapped index, so it can
                // open on that photo.
                intent.putExtra("imgUriList", imgList);
                intent.putExtra("position", pos);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Reuses one dialog instance, and the coordinates are set after showing, so a dialog that is
     * already open is updated in place.
     */
    public void showSelectNavigationDialog(double lat, double lng, String address) {
        if (selectNavigationDialog == null) {
            selectNavigationDialog = new SelectNavigationDialog(context);
        }
        if (!selectNavigationDialog.isShowing()) {
            selectNavigationDialog.show();
        }
        selectNavigationDialog.setData(lat, lng, address);
    }

    /**
     * Does nothing if the dialog was never created or is not showing.
     */
    public void hideSelectNavigationDialog() {
        if (selectNavigationDialog != null && selectNavigationDialog.isShowing()) {
            selectNavigationDialog.dismiss();
        }
    }

    @Override
    public int getItemCount() {
        // The card is always one item; with no club yet, the bind returns early and leaves the
        // views untouched.
        return 1;
    }
}
