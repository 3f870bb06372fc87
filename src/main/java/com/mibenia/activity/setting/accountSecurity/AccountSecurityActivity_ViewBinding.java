/*
 * Wires the account screen's views to the activity by looking up user_phone and tv_right by id. A
 * debouncing click listener on each of tv_right, setting_password and cancellation forwards every
 * tap to getOnClick, which switches on the view id. The three clickable views are kept so unbind
 * can detach their listeners and drop all references.
 */
package com.mibenia.activity.setting.accountSecurity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  private View tvRightView;

  private View settingPasswordView;

  private View cancellationView;

  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    target.user_phone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'user_phone'", TextView.class);
    View view;
    // The description string only feeds the exception raised when the id is missing from the
    // layout, so each bound id must exist in the inflated view.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'getOnClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener drops further taps until the main thread re-enables clicking,
    // which keeps a quick double tap from calling getOnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_password, "method 'getOnClick'");
    settingPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancellation, "method 'getOnClick'");
    cancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSecurityActivity target = this.target;
    // Nulling target first makes a repeated unbind fail fast instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_phone = null;
    target.tv_right = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    settingPasswordView.setOnClickListener(null);
    settingPasswordView = null;
    cancellationView.setOnClickListener(null);
    cancellationView = null;
  }
}
