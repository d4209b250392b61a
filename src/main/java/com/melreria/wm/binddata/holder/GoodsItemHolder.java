/*
 * Holds the views of one goods row in a RecyclerView and binds a GoodsInfo to them. A constructor
 * inflates item_goods and looks up each child once, so every later bind reuses the same view
 * references. setData fills the texts, image, price, labels and count, then sets handlers that
 * capture the bound item. A count change is written back into that GoodsInfo and announced on the
 * default EventBus, and a tap on the row opens GoodsDetailActivity.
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

import com.donkingliang.labels.LabelsView;
import com.melreria.wm.R;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.GoodsInfo;
import com.melreria.wm.mode.event.BuyGoodsNumChangedEvent;
import com.melreria.wm.ui.activity.GoodsDetailActivity;
import com.melreria.wm.ui.view.CountView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsItemHolder extends RecyclerView.ViewHolder {
    private RelativeLayout contentLayout;
    private TextView category;  //标签
    private RelativeLayout dataLayout;
    private ImageView img;  //商品图片
    private TextView name;  //商品名称
    private TextView desc;  //商品简介
    private TextView num;   //商品信息：销量、评价数、库存
    private LabelsView labels;
    private TextView rmbFlag;  //人民币符号
    private TextView price; //当前价格
    private TextView discountPrice; //折扣价格
    private CountView countView;
    private View divider;

    public GoodsItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater, parent, false);
    }

    /**
     * Inflates with attachToRoot false so the RecyclerView can add the view itself. Passing true
     * for showVerticalLine hides the CountView, and false shows it.
     */
    public GoodsItemHolder(LayoutInflater inflater, ViewGroup parent, boolean showVerticalLine) {
        this(inflater.inflate(R.layout.item_goods, parent, false));
        countView.setVisibility(showVerticalLine ? View.GONE : View.VISIBLE);
    }

    /**
     * Children of dataLayout are searched only inside dataLayout, so the layout must nest them
     * there or the lookups return null.
     */
    public GoodsItemHolder(View itemView) {
        super(itemView);
        contentLayout = itemView.findViewById(R.id.contentLayout);
        category = itemView.findViewById(R.id.category);
        dataLayout = itemView.findViewById(R.id.dataLayout);
        img = dataLayout.findViewById(R.id.img);
        name = dataLayout.findViewById(R.id.name);
        desc = dataLayout.findViewById(R.id.desc);
        num = dataLayout.findViewById(R.id.num);
        labels = dataLayout.findViewById(R.id.labels);
        rmbFlag = dataLayout.findViewById(R.id.rmbFlag);
        price = dataLayout.findViewById(R.id.price);
        discountPrice = dataLayout.findViewById(R.id.discountPrice);
        countView = dataLayout.findViewById(R.id.countView);
        divider = itemView.findViewById(R.id.divider);

        // OR-ing in the strike flag keeps the paint's other flags and draws this price struck
        // through.
        discountPrice.getPaint().setFlags(discountPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getName() {
        return name;
    }

    public CountView getCountView() {
        return countView;
    }

    public TextView getDesc() {
        return desc;
    }

    public View getDivider() {
        return divider;
    }

    public RelativeLayout getDataLayout() {
        return dataLayout;
    }

    public ImageView getImg() {
        return img;
    }

    public LabelsView getLabels() {
        return labels;
    }

    public TextView getRmbFlag() {
        return rmbFlag;
    }

    public TextView getDiscountPrice() {
        return discountPrice;
    }

    public TextView getCategory() {
        return category;
    }

    public TextView getNum() {
        return num;
    }

    public TextView getPrice() {
        return price;
    }

    /**
     * A null item returns at once, which leaves a recycled row showing whatever was bound to it
     * last. Listeners are set again on every bind so they capture the current item.
     */
    public void setData(boolean isBusinessItem, final GoodsInfo data) {
        if (data == null) {
            return;
        }

        GlideUtil.loadImg(img, data.getImgurl());
        name.setText(data.getName());
        desc.setText(data.getGoodsdesc());
        // Business rows pass inventory, sales and gooddef in that order. Other rows pass only
        // sales and gooddef, so each format string must have matching placeholders.
        if (isBusinessItem) {
            num.setText(String.format(Helper.getStr(R.string.business_supply_data_info), data.getInventory(), data.getSale_volume(), data.getGooddef()));
        } else {
            num.setText(String.format(Helper.getStr(R.string.sold_num_and_goods_comments), data.getSale_volume(), data.getGooddef()));
        }
        price.setText(data.getPrice());

        String discountPriceStr = data.getBaprice();
        // TextUtils.isEmpty is true for both null and "", so the second price is hidden unless it
        // has text.
        if (TextUtils.isEmpty(discountPriceStr)) {
            discountPrice.setVisibility(View.GONE);
        } else {
            discountPrice.setVisibility(View.VISIBLE);
            discountPrice.setText(String.format(Helper.getStr(R.string.price_str), data.getBaprice()));
        }

        if (isBusinessItem) {
            labels.setVisibility(View.GONE);
        } else {
            labels.setVisibility(View.VISIBLE);
            // A fresh list is built on every bind and holds at most one entry, the discount info.
            // An empty list is passed when there is none.
            List<String> labelList = new ArrayList<>();
            String discountInfo = data.getDiscountInfo();
            if (!TextUtils.isEmpty(discountInfo)) {
                labelList.add(discountInfo);
            }
            labels.setLabels(labelList);
        }

        countView.setCurNum(data.getNum());
        // The new count is stored on the bound GoodsInfo itself before the event is posted, so
        // subscribers get the same object with the updated num.
        countView.setOnNumChanged(new CountView.OnNumChanged() {
            @Override
            public void numChanged(int num) {
                data.setNum(num);
                EventBus.getDefault().post(new BuyGoodsNumChangedEvent(data));
            }
        });

        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoGoodsDetailActivity(data.getId(), data.getMerchant_id());
            }
        });
    }

    /**
     * The extras use the plain string keys "goodsId" and "shopId". The context comes from the
     * row's own view.
     */
    private void gotoGoodsDetailActivity(String goodsId, String shopId) {
        Intent intent = new Intent(contentLayout.getContext(), GoodsDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("shopId", shopId);
        contentLayout.getContext().startActivity(intent);
    }
}
