/*
 * Connects PaySuccessActivity's two TextView fields and its four clickable views to a layout. The
 * constructor looks up each id in the source view, stores the two labels in the activity's fields,
 * and gives each clickable view a debouncing listener that calls getOnClick. unbind reverses this
 * by clearing the fields and listeners, and it may run only once.
 */
package com.mibenia.activity.paySuccess;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  private View brushFaceOpenDoorView;

  private View backHomeView;

  private View navigationView;

  private View viewOrderView;

  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // With no source view given, the lookups run in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so every bound id must be
    // present in activity_pay_success.
    view = Utils.findRequiredView(source, R.id.brush_face_open_door, "field 'brush_face_open_door' and method 'getOnClick'");
    target.brush_face_open_door = Utils.castView(view, R.id.brush_face_open_door, "field 'brush_face_open_door'", TextView.class);
    // The view is kept so that unbind can remove its listener later.
    brushFaceOpenDoorView = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after one it has just handled,
    // so a double tap cannot start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    target.is_hotel = Utils.findRequiredViewAsType(source, R.id.is_hotel, "field 'is_hotel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_home, "method 'getOnClick'");
    backHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation, "method 'getOnClick'");
    navigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_order, "method 'getOnClick'");
    viewOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    // target is set to null on the first unbind, so a second call fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brush_face_open_door = null;
    target.is_hotel = null;

    // Removing the listeners drops their references to the old target, so the views no longer keep
    // it reachable.
    brushFaceOpenDoorView.setOnClickListener(null);
    brushFaceOpenDoorView = null;

    backHomeView.setOnClickListener(null);
    backHomeView = null;

    navigationView.setOnClickListener(null);
    navigationView = null;

    viewOrderView.setOnClickListener(null);
    viewOrderView = null;
  }
}
