/*
 * Connects a GoodsDetailVu to its inflated view tree. The constructor looks up each bound view by
 * id under source and assigns it to the Vu's package-visible field of the same name. unbind clears
 * every one of those fields and may run only once. The constructor has to finish before
 * GoodsDetailVu.initWidget, which reads fields such as goodsView, topBanner and scrollView.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.melreria.wm.R;
import com.melreria.wm.ui.view.CommentDataView;
import com.melreria.wm.ui.view.CountView;
import com.melreria.wm.ui.view.NumIndicatorView;
import com.melreria.wm.ui.view.OpBarLayout;
import com.melreria.wm.ui.view.TitleBarLayout;

public class GoodsDetailVu_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the fields of the same Vu that was bound here.
     */
    private GoodsDetailVu target;

    @UiThread
    public GoodsDetailVu_ViewBinding(GoodsDetailVu target, View source) {
        // Annotated for the UI thread, since it walks the view hierarchy.
        this.target = target;

        // A missing id, or a view that is not a ConvenientBanner, makes the lookup fail here, with
        // the quoted field name in the message.
        target.topBanner = Utils.findRequiredViewAsType(source, R.id.topBanner, "field 'topBanner'", ConvenientBanner.class);
        target.numIndicatorView = Utils.findRequiredViewAsType(source, R.id.numIndicatorView, "field 'numIndicatorView'", NumIndicatorView.class);
        target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.bannerLayout, "field 'bannerLayout'", FrameLayout.class);
        target.opBarLayout = Utils.findRequiredViewAsType(source, R.id.opBarLayout, "field 'opBarLayout'", OpBarLayout.class);
        // Divider and separator fields are plain View, so findRequiredView is used without a type
        // check.
        target.firstDivider = Utils.findRequiredView(source, R.id.firstDivider, "field 'firstDivider'");
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
        target.rmbFlag = Utils.findRequiredViewAsType(source, R.id.rmbFlag, "field 'rmbFlag'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.discountPrice = Utils.findRequiredViewAsType(source, R.id.discountPrice, "field 'discountPrice'", TextView.class);
        target.addToShoppingCart = Utils.findRequiredViewAsType(source, R.id.addToShoppingCart, "field 'addToShoppingCart'", TextView.class);
        target.countView = Utils.findRequiredViewAsType(source, R.id.countView, "field 'countView'", CountView.class);
        target.selectGoodsLayout = Utils.findRequiredViewAsType(source, R.id.selectGoodsLayout, "field 'selectGoodsLayout'", FrameLayout.class);
        target.secondDivider = Utils.findRequiredView(source, R.id.secondDivider, "field 'secondDivider'");
        target.promotion = Utils.findRequiredViewAsType(source, R.id.promotion, "field 'promotion'", TextView.class);
        target.promotionFlag = Utils.findRequiredViewAsType(source, R.id.promotionFlag, "field 'promotionFlag'", TextView.class);
        target.promotionDesc = Utils.findRequiredViewAsType(source, R.id.promotionDesc, "field 'promotionDesc'", TextView.class);
        target.promotionLayout = Utils.findRequiredViewAsType(source, R.id.promotionLayout, "field 'promotionLayout'", LinearLayout.class);
        target.firstDividerView = Utils.findRequiredView(source, R.id.firstDividerView, "field 'firstDividerView'");
        target.collocationPurchase = Utils.findRequiredViewAsType(source, R.id.collocationPurchase, "field 'collocationPurchase'", TextView.class);
        target.goodsView = Utils.findRequiredViewAsType(source, R.id.goodsView, "field 'goodsView'", RecyclerView.class);
        target.secondDividerView = Utils.findRequiredView(source, R.id.secondDividerView, "field 'secondDividerView'");
        target.business = Utils.findRequiredViewAsType(source, R.id.business, "field 'business'", TextView.class);
        // The field named or is a plain View, looked up the same way as the dividers.
        target.or = Utils.findRequiredView(source, R.id.or, "field 'or'");
        target.linkBusiness = Utils.findRequiredViewAsType(source, R.id.linkBusiness, "field 'linkBusiness'", TextView.class);
        target.thirdDivider = Utils.findRequiredView(source, R.id.thirdDivider, "field 'thirdDivider'");
        target.commentDataView = Utils.findRequiredViewAsType(source, R.id.commentDataView, "field 'commentDataView'", CommentDataView.class);
        target.thirdDividerView = Utils.findRequiredView(source, R.id.thirdDividerView, "field 'thirdDividerView'");
        // The price description views are assigned last, but order does not matter here: each
        // lookup is independent and none reads another field.
        target.priceDesc = Utils.findRequiredViewAsType(source, R.id.priceDesc, "field 'priceDesc'", TextView.class);
        target.planPrice = Utils.findRequiredViewAsType(source, R.id.planPrice, "field 'planPrice'", TextView.class);
        target.notPlanPrice = Utils.findRequiredViewAsType(source, R.id.notPlanPrice, "field 'notPlanPrice'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // titleBarLayout must be bound before the scroll listener set up in initWidget can change
        // its alpha.
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so the fields can still be cleared after this.target is nulled.
        GoodsDetailVu target = this.target;
        // A second unbind on the same binding throws IllegalStateException rather than silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all 33 bound fields; only goodsAdapter, view and curGoodsInfo in the Vu keep
        // their references.
        target.topBanner = null;
        target.numIndicatorView = null;
        target.bannerLayout = null;
        target.opBarLayout = null;
        target.firstDivider = null;
        target.name = null;
        target.desc = null;
        target.rmbFlag = null;
        target.price = null;
        target.discountPrice = null;
        target.addToShoppingCart = null;
        target.countView = null;
        target.selectGoodsLayout = null;
        target.secondDivider = null;
        target.promotion = null;
        target.promotionFlag = null;
        target.promotionDesc = null;
        target.promotionLayout = null;
        target.firstDividerView = null;
        target.collocationPurchase = null;
        target.goodsView = null;
        target.secondDividerView = null;
        target.business = null;
        target.or = null;
        target.linkBusiness = null;
        target.thirdDivider = null;
        target.commentDataView = null;
        target.thirdDividerView = null;
        target.priceDesc = null;
        target.planPrice = null;
        target.notPlanPrice = null;
        target.scrollView = null;
        // After this, calls such as setGoodsDetail or setBuyGoodsNum on the Vu would throw
        // NullPointerException.
        target.titleBarLayout = null;
    }
}
