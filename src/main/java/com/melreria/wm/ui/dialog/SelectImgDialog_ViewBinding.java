/*
 * Looks up the dialog's three option views under a root view, stores them in its fields and routes
 * each one's debounced clicks to the single onClick, which tells them apart by view id. unbind
 * clears the fields and listeners and throws on a second call. With no root given, the dialog
 * window's decor view is searched, so the dialog's content must be set.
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

public class SelectImgDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as used up.
   */
  private SelectImgDialog target;

  private View takePhotoView;
  private View selectPhotoView;
  private View cancelView;

  @UiThread
  public SelectImgDialog_ViewBinding(SelectImgDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectImgDialog_ViewBinding(final SelectImgDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the message names both the field and the click method
    // bound to it.
    view = Utils.findRequiredView(source, R.id.takePhoto, "field 'takePhoto' and method 'onClick'");
    target.takePhoto = Utils.castView(view, R.id.takePhoto, "field 'takePhoto'", TextView.class);
    takePhotoView = view;
    // The anonymous listener keeps a reference to target until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectPhoto, "field 'selectPhoto' and method 'onClick'");
    target.selectPhoto = Utils.castView(view, R.id.selectPhoto, "field 'selectPhoto'", TextView.class);
    selectPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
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
    SelectImgDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.takePhoto = null;
    target.selectPhoto = null;
    target.cancel = null;

    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    selectPhotoView.setOnClickListener(null);
    selectPhotoView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
