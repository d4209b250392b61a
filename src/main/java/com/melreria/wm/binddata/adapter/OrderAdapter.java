/*
 * Binds a list of OrderInfo records into order rows of a RecyclerView and turns taps into
 * navigation. setData swaps the list and redraws. onBindViewHolder picks the icon, title and price
 * format by order type, then shows at most one action button according to status. The three goto
 * methods reread the same list at the bound position and start the pay, comment or detail screen
 * from the stored context. A null list gives zero rows, and binding does nothing until setData has
 * supplied a list.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melreria.wm.R;
import com.melreria.wm.binddata.holder.OrderItemHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.OrderInfo;
import com.melreria.wm.mode.bean.PayOrderInfo;
import com.melreria.wm.ui.activity.CommentActivity;
import com.melreria.wm.ui.activity.OrderDetailActivity;
import com.melreria.wm.ui.activity.PayActivity;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderItemHolder> {

    /**
     * Stored by reference, not copied, so later edits to the caller's list appear only after
     * another setData or notify call.
     */
    private List<OrderInfo> dataList;
    /**
     * Used both to inflate rows and as the source for every startActivity call in the goto
     * methods.
     */
    private Context context;
    public OrderAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<OrderInfo> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OrderItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new OrderItemHolder(LayoutInflater.from(context), viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderItemHolder orderItemHolder, final int position) {
        // Matches getItemCount, which reports zero rows while the list is null.
        if (dataList == null) return;
        //充值或商家收钱二维码图片显示icon_recharge
        if (dataList.get(position).getType() == OrderInfo.T_RECHARGE) {
            GlideUtil.loadImg(orderItemHolder.getImg(),R.drawable.icon_recharge);
            orderItemHolder.getName().setText(Helper.getStr(R.string.recharge));
            orderItemHolder.getPrice().setText(String.format(Helper.getStr(R.string.recharge_price_info), dataList.get(position).getPay_price()));
        } else if (dataList.get(position).getType() == OrderInfo.T_PAY_BUSINESS) {
            GlideUtil.loadImg(orderItemHolder.getImg(),R.drawable.icon_recharge);
            orderItemHolder.getName().setText(Helper.getStr(R.string.pay_business_money));
            orderItemHolder.getPrice().setText(String.format(Helper.getStr(R.string.pay_price_info), dataList.get(position).getPay_price()));
        } else if (dataList.get(position).getType() == OrderInfo.T_JTB_RECHARGE) {//健康币充值
            GlideUtil.loadImg(orderItemHolder.getImg(),R.drawable.icon_recharge);
            orderItemHolder.getName().setText(Helper.getStr(R.string.jtb_recharge));
            orderItemHolder.getPrice().setText(String.format(Helper.getStr(R.string.withdraw_price_info), dataList.get(position).getPay_price()));
        }  else if (dataList.get(position).getType() == OrderInfo.T_WITHDRAW) {//提现
            GlideUtil.loadImg(orderItemHolder.getImg(),R.drawable.icon_recharge);
            orderItemHolder.getName().setText(Helper.getStr(R.string.withdraw));
            orderItemHolder.getPrice().setText(String.format(Helper.getStr(R.string.withdraw_price_info), dataList.get(position).getPay_price()));
        }  else {
            // Any other type is treated as a goods order, so the image URL, name and total-price
            // format come from the record itself.
            GlideUtil.loadImg(orderItemHolder.getImg(),dataList.get(position).getList_image_url());
            orderItemHolder.getName().setText(dataList.get(position).getName());
            orderItemHolder.getPrice().setText(String.format(Helper.getStr(R.string.total_price_info), dataList.get(position).getPay_price()));
        }
        orderItemHolder.getStatus().setText(dataList.get(position).getState());
        orderItemHolder.getTime().setText(String.format(Helper.getStr(R.string.create_order_time_info), dataList.get(position).getOrderTime()));
        // Both buttons are hidden and their listeners cleared before the switch because holders
        // are recycled; without this a row could keep a previous order's button or click handler.
        orderItemHolder.getLeftOp().setVisibility(View.GONE);
        orderItemHolder.getRightOp().setVisibility(View.GONE);
        orderItemHolder.getLeftOp().setOnClickListener(null);
        orderItemHolder.getRightOp().setOnClickListener(null);
        // 1待付款 2 待使用 3待评论 4 已完成
        switch (dataList.get(position).getStatus() + 1) {
            case 1:
                orderItemHolder.getRightOp().setVisibility(View.VISIBLE);
                orderItemHolder.getRightOp().setText(Helper.getStr(R.string.pay_now));
                orderItemHolder.getRightOp().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the bind-time index captured by the listener;
                        // gotoPayActivity reads the list at that index only when the button is
                        // tapped.
                        gotoPayActivity(position);
                    }
                });
                break;
            case 2:
                orderItemHolder.getRightOp().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;
            case 3:
                orderItemHolder.getLeftOp().setVisibility(View.VISIBLE);
                orderItemHolder.getLeftOp().setText(Helper.getStr(R.string.comment_order));
                orderItemHolder.getLeftOp().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoCommentActivity(position);
                    }
                });
                orderItemHolder.getRightOp().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                break;
            case 4:
                orderItemHolder.getRightOp().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;
        }
        // The whole row opens the order detail for every status, independently of the two buttons.
        orderItemHolder.getContentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoOrderDetailActivity(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    /**
     * Copies the order's id, code, price, title, creation time, end time and type into a
     * PayOrderInfo, marks it as not a group order, and sends it under the extra key payOrderInfo.
     */
    private void gotoPayActivity(int position) {
        PayOrderInfo payOrderInfo = new PayOrderInfo();
        payOrderInfo.setOrderId(dataList.get(position).getId());
        payOrderInfo.setCode(dataList.get(position).getCode());
        payOrderInfo.setMoney(dataList.get(position).getPay_price());
        payOrderInfo.setTitle(dataList.get(position).getName());
        payOrderInfo.setCreateTime(dataList.get(position).getOrderTime());
        payOrderInfo.setEndtime(dataList.get(position).getEndtime());
        payOrderInfo.setOrderType(dataList.get(position).getType());
        payOrderInfo.setGroup(false);

        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("payOrderInfo", payOrderInfo);
        context.startActivity(intent);
    }

    /**
     * Sends the order type under key type together with orderId.
     */
    private void gotoOrderDetailActivity(int position) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("type", dataList.get(position).getType());
        intent.putExtra("orderId", dataList.get(position).getId());
        context.startActivity(intent);
    }

    /**
     * The type travels under key orderType here, not type as in the detail intent, so the two
     * screens read the type from different keys.
     */
    private void gotoCommentActivity(int position) {
        Intent intent = new Intent(context,CommentActivity.class);
        intent.putExtra("orderType",dataList.get(position).getType());
        intent.putExtra("orderId", dataList.get(position).getId());
        context.startActivity(intent);
    }
}
