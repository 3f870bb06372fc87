/*
 * Connects the three curtain buttons in a CurtainSwitchActivity's layout to its getOnClick method,
 * and disconnects them later. The constructor looks up each view under the given root, keeps it in
 * a field and installs a debouncing click listener that forwards the clicked view. unbind clears
 * the target, the listeners and the stored views, and it may run only once.
 */
package com.mibenia.activity.smartHardware.smartHardware;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class CurtainSwitchActivity_ViewBinding implements Unbinder {
  private CurtainSwitchActivity target;

  private View curtainOpenView;
  private View suspendedView;
  private View curtainCloseView;

  /**
   * The window's decor view is used as the root, so the activity's content must already be set or
   * the lookups fail.
   */
  public CurtainSwitchActivity_ViewBinding(CurtainSwitchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CurtainSwitchActivity_ViewBinding(final CurtainSwitchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under the root. The quoted text names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.curtain_open, "method 'getOnClick'");
    curtainOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.suspended, "method 'getOnClick'");
    suspendedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.curtain_close, "method 'getOnClick'");
    curtainCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks bindings that were already cleared, so a second unbind call throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    curtainOpenView.setOnClickListener(null);
    curtainOpenView = null;
    suspendedView.setOnClickListener(null);
    suspendedView = null;
    curtainCloseView.setOnClickListener(null);
    curtainCloseView = null;
  }
}
