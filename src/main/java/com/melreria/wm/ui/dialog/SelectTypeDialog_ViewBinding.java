/*
 * Connects SelectTypeDialog to its layout: finds the shop and healthClub text views, stores them
 * in the dialog, and sends clicks on both to the dialog's onClick through debouncing listeners.
 * unbind clears the fields and the listeners and may run only once.
 */
package com.melreria.wm.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melreria.wm.R;

public class SelectTypeDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind throws instead of clearing twice.
   */
  private SelectTypeDialog target;

  /**
   * Held so unbind can detach the listeners set here.
   */
  private View shopClickView;
  private View healthClubClickView;

  @UiThread
  public SelectTypeDialog_ViewBinding(SelectTypeDialog target) {
    // Uses the dialog window's decor view as the root for lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTypeDialog_ViewBinding(final SelectTypeDialog target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and the method, if the shop id is absent from the source tree.
    view = Utils.findRequiredView(source, R.id.shop, "field 'shop' and method 'onClick'");
    target.shop = Utils.castView(view, R.id.shop, "field 'shop'", TextView.class);
    shopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.healthClub, "field 'healthClub' and method 'onClick'");
    target.healthClub = Utils.castView(view, R.id.healthClub, "field 'healthClub'", TextView.class);
    healthClubClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shop = null;
    target.healthClub = null;

    shopClickView.setOnClickListener(null);
    shopClickView = null;
    healthClubClickView.setOnClickListener(null);
    healthClubClickView = null;
  }
}
