/*
 * Shows one bookable service in a list and wires it to a purchase counter and a detail screen.
 * After construction, setData fills the image, name, price, an optional struck-through original
 * price and the sold count from a ServiceInfo, then hooks up the counter and the row click. A
 * count change writes the new number into that same ServiceInfo and posts a
 * BuyGoodsNumChangedEvent on the default EventBus, so subscribers see the bean already updated.
 * Tapping the row opens ServiceDetailActivity with the service and shop ids.
 */
package com.melreria.wm.binddata.holder;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melreria.wm.R;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.ServiceInfo;
import com.melreria.wm.mode.event.BuyGoodsNumChangedEvent;
import com.melreria.wm.ui.activity.ServiceDetailActivity;
import com.melreria.wm.ui.view.CountView;
import com.melreria.wm.ui.view.RoundRelativeLayout;

import org.greenrobot.eventbus.EventBus;

public class TechDetailServiceContentHolder extends RecyclerView.ViewHolder {
    private RelativeLayout contentView;
    private TextView name;
    private ImageView img;
    private CountView countView;
    private TextView price;
    private TextView discountPrice;
    private TextView soldNum;
    private RoundRelativeLayout imgLayout;
    private TextView rmbFlag;
    private View divider;

    public TechDetailServiceContentHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater, parent, false);
    }

    /**
     * hideCount uses GONE, so the counter also gives up its space. This runs after the delegated
     * constructor, so countView has already been found; the two-argument constructor passes false
     * and keeps the counter visible.
     */
    public TechDetailServiceContentHolder(LayoutInflater inflater, ViewGroup parent,
                                          boolean hideCount) {
        this(inflater.inflate(R.layout.item_tech_detail_service_content, parent, false));
        countView.setVisibility(hideCount ? View.GONE : View.VISIBLE);
    }

    public TechDetailServiceContentHolder(View itemView) {
        super(itemView);
        contentView = (RelativeLayout) itemView.findViewById(R.id.contentView);
        imgLayout = contentView.findViewById(R.id.imgLayout);
        // The image is searched inside its rounded container rather than the whole row, so it has
        // to stay a child of imgLayout.
        img = imgLayout.findViewById(R.id.img);
        name = contentView.findViewById(R.id.name);
        countView = contentView.findViewById(R.id.countView);
        rmbFlag = contentView.findViewById(R.id.rmbFlag);
        price = contentView.findViewById(R.id.price);
        discountPrice = contentView.findViewById(R.id.discountPrice);
        soldNum = contentView.findViewById(R.id.soldNum);
        divider = contentView.findViewById(R.id.divider);
        // Strike-through is added to the paint flags, keeping the others on this text.
        discountPrice.getPaint().setFlags(discountPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public RoundRelativeLayout getImgLayout() {
        return imgLayout;
    }

    public TextView getSoldNum() {
        return soldNum;
    }

    public TextView getRmbFlag() {
        return rmbFlag;
    }

    public View getDivider() {
        return divider;
    }

    public TextView getName() {
        return name;
    }

    public ImageView getImg() {
        return img;
    }

    public CountView getCountView() {
        return countView;
    }

    public RelativeLayout getContentView() {
        return contentView;
    }

    public TextView getPrice() {
        return price;
    }

    public TextView getDiscountPrice() {
        return discountPrice;
    }

    public void setData(final ServiceInfo data) {
        // A null bean returns before any view is touched, so a reused row keeps the previous
        // item's text, image and listeners.
        if (data == null) {
            return;
        }

        GlideUtil.loadImg(img, data.getList_image_url());
        name.setText(data.getName());
        price.setText(data.getPrice());
        // A null or empty original price hides this field with GONE. Because a recycled row may
        // have hidden it before, the other branch sets VISIBLE again.
        if (TextUtils.isEmpty(data.getOriginal_price())) {
            discountPrice.setVisibility(View.GONE);
        } else {
            discountPrice.setVisibility(View.VISIBLE);
            // The original price is formatted through the price_str resource pattern, so its
            // wording comes from resources rather than from this code.
            discountPrice.setText(String.format(Helper.getStr(R.string.price_str),
                    data.getOriginal_price()));
        }
        soldNum.setText(String.format(Helper.getStr(R.string.sold_num_str), data.getPaynum()));
        countView.setCurNum(data.getNum());
        // Each bind replaces the previous listener with one that captures this bean, so a recycled
        // row reports changes against the item bound last.
        countView.setOnNumChanged(new CountView.OnNumChanged() {
            @Override
            public void numChanged(int number) {
                // The bean is updated before the event is posted, so a handler that reads it gets
                // the new number.
                data.setNum(number);
                EventBus.getDefault().post(new BuyGoodsNumChangedEvent(data));
            }
        });
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoServiceDetailActivity(data.getId(), data.getHealthclub_id());
            }
        });
    }

    /**
     * Starts the activity from the row's context, passing the ids under the extra keys "id" and
     * "shopId".
     */
    private void gotoServiceDetailActivity(String serviceId, String shopId) {
        Intent intent = new Intent(contentView.getContext(), ServiceDetailActivity.class);
        intent.putExtra("id", serviceId);
        intent.putExtra("shopId", shopId);
        contentView.getContext().startActivity(intent);
    }
}
