/*
 * Shows the payment screen: it inflates and binds the layout, then lets a caller show the order's
 * amount and shop name, mark one payment method as chosen, tick down the remaining time and switch
 * to an expired state. inflateLayout must run before any other method, because every bound field
 * is null until ButterKnife.bind fills it. One listener receives clicks from the three
 * payment-method rows and the pay button, so it must tell them apart by view.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.OrderInfo;
import com.melreria.wm.mode.bean.PayOrderInfo;
import com.melreria.wm.ui.view.TitleBarLayout;

public class PayVu implements Vu {
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.rmbFlag)
    TextView rmbFlag;
    @BindView(R.id.price)
    EditText price;
    @BindView(R.id.shopName)
    TextView shopName;
    @BindView(R.id.selectWeChat)
    ImageView selectWeChat;
    @BindView(R.id.weChatPay)
    RelativeLayout weChatPay;
    @BindView(R.id.selectAliPay)
    ImageView selectAliPay;
    @BindView(R.id.aliPay)
    RelativeLayout aliPay;
    @BindView(R.id.selectUnion)
    ImageView selectUnion;
    @BindView(R.id.unionPay)
    RelativeLayout unionPay;
    @BindView(R.id.pay)
    TextView pay;

    /**
     * Root of the inflated layout; it stays null until inflateLayout runs.
     */
    public View view;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the view is not added to parent here; parent only supplies
        // layout params, and whoever calls getView adds the view.
        view = inflater.inflate(R.layout.activity_pay, parent, false);
        ButterKnife.bind(this, view);
    }


    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
        weChatPay.setOnClickListener(listener);
        aliPay.setOnClickListener(listener);
        unionPay.setOnClickListener(listener);
        pay.setOnClickListener(listener);
    }

    public void setPayOrderInfo(PayOrderInfo payOrderInfo) {
        // A null order leaves the previous amount and shop name on screen.
        if (payOrderInfo == null) return;
        price.setText(payOrderInfo.getMoney());
        shopName.setText(payOrderInfo.getTitle());
    }

    // 1: WeChat, 2: Alipay, 3: UnionPay
    public void setPayType(int type) {
        // A matching type leaves exactly one indicator showing the selected icon. Any other value
        // matches no case and leaves all three icons as they were.
        switch (type) {
            case OrderInfo.P_T_ALIPAY:
                selectAliPay.setImageResource(R.drawable.icon_selected);
                selectWeChat.setImageResource(R.drawable.icon_normal);
                selectUnion.setImageResource(R.drawable.icon_normal);
                break;
            case OrderInfo.P_T_WECHAT:
                selectWeChat.setImageResource(R.drawable.icon_selected);
                selectAliPay.setImageResource(R.drawable.icon_normal);
                selectUnion.setImageResource(R.drawable.icon_normal);
                break;
            case OrderInfo.P_T_UNION:
                selectWeChat.setImageResource(R.drawable.icon_normal);
                selectAliPay.setImageResource(R.drawable.icon_normal);
                selectUnion.setImageResource(R.drawable.icon_selected);
                break;
        }
    }

    public void countDown(int second) {
        // The caller passes the remaining seconds on each tick. Helper.secondsToTime turns them
        // into text, which fills the left_pay_time format string.
        time.setText(String.format(Helper.getStr(R.string.left_pay_time), Helper.secondsToTime(second)));
    }

    public void setTimeExpired() {
        time.setText(Helper.getStr(R.string.order_expired));
        // countDown never makes pay visible again, so once this runs the button stays gone, even
        // if the countdown goes on.
        pay.setVisibility(View.GONE);
    }
}
