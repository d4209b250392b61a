/*
 * Connects each view-holding field of SupermarketDetailVu to the view with the matching id inside
 * the inflated layout, and disconnects them again. The constructor runs once per bind and looks up
 * all twenty fields in a fixed order. Each lookup is a required one, so a missing id or a view of
 * the wrong class stops binding with an exception. unbind nulls every field and can only succeed
 * once per instance.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.melreria.wm.R;
import com.melreria.wm.ui.view.GoodsListView;

public class SupermarketDetailVu_ViewBinding implements Unbinder {
  /**
   * Holds the bound object until unbind. Its null value marks that the bindings have already been
   * cleared.
   */
  private SupermarketDetailVu target;

  /**
   * source is the root view inflated by SupermarketDetailVu.inflateLayout. Each id is searched for
   * under that root.
   */
  @UiThread
  public SupermarketDetailVu_ViewBinding(SupermarketDetailVu target, View source) {
    this.target = target;

    // statusView is only looked up as a plain View because the class declares it as View. The
    // other fields are also checked against their declared class.
    target.statusView = Utils.findRequiredView(source, R.id.statusView, "field 'statusView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.searchIcon, "field 'searchIcon'", ImageView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", RelativeLayout.class);
    target.collection = Utils.findRequiredViewAsType(source, R.id.collection, "field 'collection'", ImageView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", RelativeLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.imgLayout = Utils.findRequiredViewAsType(source, R.id.imgLayout, "field 'imgLayout'", CardView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.deliverTime = Utils.findRequiredViewAsType(source, R.id.deliverTime, "field 'deliverTime'", TextView.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", TextView.class);
    target.callPhone = Utils.findRequiredViewAsType(source, R.id.callPhone, "field 'callPhone'", TextView.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.moreLabels = Utils.findRequiredViewAsType(source, R.id.moreLabels, "field 'moreLabels'", ImageView.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'infoLayout'", RelativeLayout.class);
    target.goodsListView = Utils.findRequiredViewAsType(source, R.id.goodsListView, "field 'goodsListView'", GoodsListView.class);
  }

  /**
   * Subclasses that override this must call the super method, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    SupermarketDetailVu target = this.target;
    // A second unbind call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer holds the target even
    // though the field reset follows.
    this.target = null;

    // After this the target's view fields are null. Any later call such as setData or
    // registerClickListener would fail with a NullPointerException.
    target.statusView = null;
    target.back = null;
    target.searchIcon = null;
    target.search = null;
    target.searchLayout = null;
    target.collection = null;
    target.more = null;
    target.titleBarLayout = null;
    target.img = null;
    target.imgLayout = null;
    target.name = null;
    target.desc = null;
    target.score = null;
    target.deliverTime = null;
    target.navigation = null;
    target.callPhone = null;
    target.labels = null;
    target.moreLabels = null;
    target.infoLayout = null;
    target.goodsListView = null;
  }
}
