/*
 * Connects the advertising image, background and close views of AdvertisingDialog. Only the image
 * is stored as a dialog field. Clicks on all three go to the dialog's getOnClick, which tells them
 * apart by id. Each clicked view is kept in its own field so unbind can remove every listener it
 * set; unbind also clears the image field and can succeed only once.
 */
package com.mibenia.activity.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class AdvertisingDialog_ViewBinding implements Unbinder {
  private AdvertisingDialog target;

  private View view7f090086;

  private View view7f090370;

  private View view7f090152;

  public AdvertisingDialog_ViewBinding(AdvertisingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdvertisingDialog_ViewBinding(final AdvertisingDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in its message, and
    // castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.advertising, "field 'advertising' and method 'getOnClick'");
    target.advertising = Utils.castView(view, R.id.advertising, "field 'advertising'", ImageView.class);
    view7f090086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    // The background and close views are only click targets, so they are kept here but never
    // assigned to the dialog.
    view = Utils.findRequiredView(source, R.id.ll_bg, "method 'getOnClick'");
    view7f090370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_img, "method 'getOnClick'");
    view7f090152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdvertisingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.advertising = null;

    // Each listener is set to null before its reference is dropped, so the views stop calling into
    // the dialog after unbind.
    view7f090086.setOnClickListener(null);
    view7f090086 = null;
    view7f090370.setOnClickListener(null);
    view7f090370 = null;
    view7f090152.setOnClickListener(null);
    view7f090152 = null;
  }
}
