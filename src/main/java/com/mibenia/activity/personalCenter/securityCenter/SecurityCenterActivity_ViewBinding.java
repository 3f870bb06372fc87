/*
 * Connects SecurityCenterActivity to its layout: looks up the setting, key_alarm and
 * emergency_contact views, assigns the setting TextView field, and routes clicks on all three to
 * getOnClick through debounced listeners. The views are kept in fields so unbind() can detach the
 * listeners later.
 */
package com.mibenia.activity.personalCenter.securityCenter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class SecurityCenterActivity_ViewBinding implements Unbinder {
  private SecurityCenterActivity target;

  private View view7f09055b;

  private View view7f09033a;

  private View view7f0901f5;

  public SecurityCenterActivity_ViewBinding(SecurityCenterActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public SecurityCenterActivity_ViewBinding(final SecurityCenterActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws if an id is missing from source, so the layout must contain
    // all three views.
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'getOnClick'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", TextView.class);
    view7f09055b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_alarm, "method 'getOnClick'");
    view7f09033a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.emergency_contact, "method 'getOnClick'");
    view7f0901f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecurityCenterActivity target = this.target;
    // A second unbind() throws; otherwise clearing target and the listeners keeps the views from
    // holding on to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setting = null;

    view7f09055b.setOnClickListener(null);
    view7f09055b = null;
    view7f09033a.setOnClickListener(null);
    view7f09033a = null;
    view7f0901f5.setOnClickListener(null);
    view7f0901f5 = null;
  }
}
