/*
 * Binds the activity's recyclerView field to the view with id recyclerView, looked up in the
 * window's decor view by default or in the given root, and releases the field on unbind.
 */
package com.mibenia.activity.landlord.selfReservation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class SelfReservationActivity_ViewBinding implements Unbinder {
  private SelfReservationActivity target;

  @UiThread
  public SelfReservationActivity_ViewBinding(SelfReservationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfReservationActivity_ViewBinding(SelfReservationActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfReservationActivity target = this.target;
    // unbind works once; target is nulled on the first call, so a repeated call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
