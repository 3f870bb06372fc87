/*
 * Wires the dialog's i_know view to its getOnClick handler through a debouncing listener. The view
 * is kept so unbind can detach it. The one-argument constructor searches the dialog window's decor
 * view. Unbind clears the target, so a second call throws.
 */
package com.mibenia.activity.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class VipActivationDialog_ViewBinding implements Unbinder {
  private VipActivationDialog target;

  private View iKnowView;

  public VipActivationDialog_ViewBinding(VipActivationDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipActivationDialog_ViewBinding(final VipActivationDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the inflated layout has no i_know view.
    view = Utils.findRequiredView(source, R.id.i_know, "method 'getOnClick'");
    iKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.getOnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    iKnowView.setOnClickListener(null);
    iKnowView = null;
  }
}
