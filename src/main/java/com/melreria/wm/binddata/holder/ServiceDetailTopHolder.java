/*
 * Holds the top block of a service detail screen: an image banner with a number indicator, a
 * status-bar spacer, an op bar, name, description, prices, add-to-cart with a count, a promotion
 * block, business text and link, and dividers. It extends BannerHolder and assigns that class's
 * inherited banner field from the banner container. The constructor resolves every view, then adds
 * strike-through to discountPrice and sizes statusView to the status bar height. The getters
 * expose the views for binding, and getBanner defers to the parent class.
 */
package com.melreria.wm.binddata.holder;

import android.graphics.Paint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.blankj.utilcode.util.BarUtils;
import com.melreria.wm.R;
import com.melreria.wm.ui.view.CountView;
import com.melreria.wm.ui.view.NumIndicatorView;
import com.melreria.wm.ui.view.OpBarLayout;

public class ServiceDetailTopHolder extends BannerHolder {
    private FrameLayout bannerLayout;
    private NumIndicatorView numIndicatorView;
    private View statusView;
    private OpBarLayout opBarLayout;
    private View firstDivider;
    private TextView name;
    private TextView desc;
    private TextView rmbFlag;
    private TextView price;
    private TextView discountPrice;

    private FrameLayout selectServiceLayout;
    private TextView addToShoppingCart;
    private CountView countView;

    private View secondDivider;
    private LinearLayout promotionLayout;
    private TextView promotion;
    private TextView promotionFlag;
    private TextView promotionDesc;
    private View dividerView;
    private TextView businessDesc;
    private View thirdDivider;
    private TextView business;
    private View or;
    private TextView linkBusiness;

    public ServiceDetailTopHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_service_detail_top, parent, false));
    }

    public ServiceDetailTopHolder(View itemView) {
        super(itemView);
        bannerLayout = (FrameLayout) itemView.findViewById(R.id.bannerLayout);
        // banner is not declared here; it is the field inherited from BannerHolder. getBanner
        // returns this view only after this assignment.
        banner = (ConvenientBanner) bannerLayout.findViewById(R.id.topBanner);
        numIndicatorView = (NumIndicatorView) bannerLayout.findViewById(R.id.numIndicatorView);
        // The spacer is found from itemView rather than bannerLayout, so it can sit anywhere in
        // the item layout.
        statusView = itemView.findViewById(R.id.statusView);

        opBarLayout = (OpBarLayout) itemView.findViewById(R.id.opBarLayout);

        firstDivider = itemView.findViewById(R.id.firstDivider);

        name = (TextView) itemView.findViewById(R.id.name);
        desc = (TextView) itemView.findViewById(R.id.desc);
        rmbFlag = (TextView) itemView.findViewById(R.id.rmbFlag);
        price = (TextView) itemView.findViewById(R.id.price);
        discountPrice = (TextView) itemView.findViewById(R.id.discountPrice);

        selectServiceLayout = (FrameLayout) itemView.findViewById(R.id.selectServiceLayout);
        // The add-to-cart text and the count view are both searched only within
        // selectServiceLayout, so their ids must be nested under it.
        addToShoppingCart = (TextView) selectServiceLayout.findViewById(R.id.addToShoppingCart);
        countView = (CountView) selectServiceLayout.findViewById(R.id.countView);

        secondDivider = itemView.findViewById(R.id.secondDivider);

        // promotion, promotionFlag and promotionDesc are searched only within promotionLayout.
        promotionLayout = (LinearLayout) itemView.findViewById(R.id.promotionLayout);
        promotion = (TextView) promotionLayout.findViewById(R.id.promotion);
        promotionFlag = (TextView) promotionLayout.findViewById(R.id.promotionFlag);
        promotionDesc = (TextView) promotionLayout.findViewById(R.id.promotionDesc);

        dividerView = itemView.findViewById(R.id.dividerView);

        businessDesc = (TextView) itemView.findViewById(R.id.businessDesc);

        thirdDivider = itemView.findViewById(R.id.thirdDivider);

        business = (TextView) itemView.findViewById(R.id.business);
        or = itemView.findViewById(R.id.or);
        linkBusiness = (TextView) itemView.findViewById(R.id.linkBusiness);

        // OR-ing keeps the paint's existing flags and adds strike-through; assigning the constant
        // alone would clear the others. For example, flags 1 become 1 | 16 = 17. The paint is
        // changed directly before the view is first drawn.
        discountPrice.getPaint().setFlags(discountPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // This must run after statusView is found, because it reads statusView's layout params.
        setStatusViewHeight();
    }

    private void setStatusViewHeight() {
        // On API level 19 and up, the spacer takes the status bar height in pixels from BarUtils.
        // On older levels it gets 0 and takes no space.
        if (Build.VERSION.SDK_INT >= 19) {
            setStatusViewHeight(BarUtils.getStatusBarHeight());
        } else {
            setStatusViewHeight(0);
        }
    }

    /**
     * Writes the height into the existing layout params, then sets them back so the view is laid
     * out again with the new height.
     */
    private void setStatusViewHeight(int height) {
        ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
        layoutParams.height = height;
        statusView.setLayoutParams(layoutParams);
    }

    public FrameLayout getBannerLayout() {
        return bannerLayout;
    }

    public NumIndicatorView getNumIndicatorView() {
        return numIndicatorView;
    }

    /**
     * Adds nothing to the inherited method; it returns the banner assigned in the constructor.
     */
    @Override
    public ConvenientBanner getBanner() {
        return super.getBanner();
    }


    public View getFirstDivider() {
        return firstDivider;
    }

    public TextView getName() {
        return name;
    }

    public TextView getPrice() {
        return price;
    }

    public TextView getDesc() {
        return desc;
    }

    public TextView getRmbFlag() {
        return rmbFlag;
    }

    public TextView getBusiness() {
        return business;
    }

    public TextView getPromotionDesc() {
        return promotionDesc;
    }

    public View getDividerView() {
        return dividerView;
    }

    public View getOr() {
        return or;
    }

    public TextView getPromotionFlag() {
        return promotionFlag;
    }

    public TextView getPromotion() {
        return promotion;
    }

    public View getSecondDivider() {
        return secondDivider;
    }

    public View getStatusView() {
        return statusView;
    }

    public CountView getCountView() {
        return countView;
    }

    public TextView getDiscountPrice() {
        return discountPrice;
    }

    public TextView getLinkBusiness() {
        return linkBusiness;
    }

    public LinearLayout getPromotionLayout() {
        return promotionLayout;
    }

    public FrameLayout getSelectServiceLayout() {
        return selectServiceLayout;
    }

    public TextView getBusinessDesc() {
        return businessDesc;
    }

    public TextView getAddToShoppingCart() {
        return addToShoppingCart;
    }

    public View getThirdDivider() {
        return thirdDivider;
    }

    public OpBarLayout getOpBarLayout() {
        return opBarLayout;
    }
}
