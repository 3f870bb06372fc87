/*
 * Binds SpeedinessCallThePoliceActivity's call button to its getOnClick handler through a
 * debounced click listener and keeps the view so unbind() can detach it.
 */
package com.mibenia.activity.personalCenter.securityCenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class SpeedinessCallThePoliceActivity_ViewBinding implements Unbinder {
  private SpeedinessCallThePoliceActivity target;

  private View view7f090226;

  public SpeedinessCallThePoliceActivity_ViewBinding(SpeedinessCallThePoliceActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SpeedinessCallThePoliceActivity_ViewBinding(final SpeedinessCallThePoliceActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks field_call_the_police.
    view = Utils.findRequiredView(source, R.id.field_call_the_police, "method 'getOnClick'");
    view7f090226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpeedinessCallThePoliceActivity target = this.target;
    // Calling unbind() twice throws; otherwise the listener is removed and references dropped so
    // the view no longer points back at the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f090226.setOnClickListener(null);
    view7f090226 = null;
  }
}
