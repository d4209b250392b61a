/*
 * Checkout bar that shows the cart item count and the total price, and turns taps into EventBus
 * events. setData stores the count and price, shows the count badge only when the count is
 * positive, and formats the price through a string resource. Tapping the checkout button always
 * posts GoToCheckoutEvent. Tapping the cart icon posts ShoppingCartClickEvent only when the stored
 * count is above zero.
 */
package com.melreria.wm.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melreria.wm.R;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.event.GoToCheckoutEvent;
import com.melreria.wm.mode.event.ShoppingCartClickEvent;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:结算
 */
public class CheckoutView extends RelativeLayout {

    @BindView(R.id.checkoutDivider)
    View checkoutDivider;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.gotoCheckout)
    TextView gotoCheckout;
    @BindView(R.id.shoppingCartIcon)
    ImageView shoppingCartIcon;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.shoppingCartImgLayout)
    FrameLayout shoppingCartImgLayout;
    @BindView(R.id.checkoutLayout)
    RelativeLayout checkoutLayout;
    /**
     * Last count passed to setData. It is 0 until then, which makes cart-icon taps do nothing.
     */
    private int totalNum;
    private double totalPrice;

    private Context context;

    public CheckoutView(Context context) {
        this(context, null);
    }

    public CheckoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.view_checkout, this);
        // Fills the @BindView fields, which are null before this call.
        ButterKnife.bind(this, this);
    }

    @OnClick({R.id.gotoCheckout, R.id.shoppingCartImgLayout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gotoCheckout:
                EventBus.getDefault().post(new GoToCheckoutEvent());
                break;
            case R.id.shoppingCartImgLayout:
                // A count of 0 or less makes the cart tap do nothing.
                if (totalNum <= 0) {
                    break;
                }
                //点击购物车
                EventBus.getDefault().post(new ShoppingCartClickEvent());
                break;
            default:
                break;
        }
    }

    public void setData(int num, double price) {
        this.totalNum = num;
        this.totalPrice = price;
        // The badge is hidden at 0 but its text is still updated, so it is already correct when it
        // reappears.
        this.num.setVisibility(num > 0 ? VISIBLE : GONE);
        // The locale is fixed so the digits are formatted the same whatever the device locale.
        this.num.setText(String.format(Locale.CHINA, "%d", num));
        setPrice(price);
    }

    public void setPrice(double price) {
        if (this.price != null) {
            // Checked because unbinding sets this field to null.
            this.price.setText(String.format(Helper.getStr(R.string.price), price));
        }
    }
}
