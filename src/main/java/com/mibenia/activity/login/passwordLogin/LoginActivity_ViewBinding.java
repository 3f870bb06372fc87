/*
 * Wires LoginActivity to its layout. It sets the four annotated view fields and gives seven views
 * debouncing click listeners that all call getOnClick. Each clickable view is kept in a field so
 * unbind can remove its listener later. The views must already be in the layout when a constructor
 * runs, because required lookups throw if a view is missing or has the wrong type. unbind may run
 * only once; it then clears every field and listener.
 */
package com.mibenia.activity.login.passwordLogin;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

/**
 * Holds the activity only until unbind, which nulls it.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These fields keep each clicked view only so unbind can detach its listener and drop the
   * reference.
   */
  private View view7f090381;

  private View view7f0906c7;

  private View view7f09047f;

  private View view7f09068e;

  private View view7f090685;

  private View view7f090251;

  private View view7f090152;

  /**
   * Uses the window's decor view as the source, so the whole activity layout is searched.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText; the quoted text names the field
    // in that error.
    target.input_phone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'input_phone'", EditText.class);
    target.input_password = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'input_password'", EditText.class);
    // The login view is both a field and a click target, so it is looked up once, then cast and
    // also stored for unbind.
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'getOnClick'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    view7f090381 = view;
    // The debouncing listener drops a rapid repeat click, so a double tap cannot run getOnClick
    // twice, for example starting two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    target.agreement_select = Utils.findRequiredViewAsType(source, R.id.agreement_select, "field 'agreement_select'", CheckBox.class);
    // This view and the later click-only views are never stored on the activity; only their
    // listeners are set.
    view = Utils.findRequiredView(source, R.id.user_agreement, "method 'getOnClick'");
    view7f090685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_agreement, "method 'getOnClick'");
    view7f09047f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password, "method 'getOnClick'");
    view7f090251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.verification_code, "method 'getOnClick'");
    view7f09068e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_login, "method 'getOnClick'");
    view7f0906c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_img, "method 'getOnClick'");
    view7f090152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so later calls see the bindings as gone even before the view fields are
    // nulled.
    this.target = null;

    target.input_phone = null;
    target.input_password = null;
    target.login = null;
    target.agreement_select = null;

    // Removing each listener stops the views from calling getOnClick on an activity that is being
    // torn down.
    view7f090381.setOnClickListener(null);
    view7f090381 = null;
    view7f090685.setOnClickListener(null);
    view7f090685 = null;
    view7f09047f.setOnClickListener(null);
    view7f09047f = null;
    view7f090251.setOnClickListener(null);
    view7f090251 = null;
    view7f09068e.setOnClickListener(null);
    view7f09068e = null;
    view7f0906c7.setOnClickListener(null);
    view7f0906c7 = null;
    view7f090152.setOnClickListener(null);
    view7f090152 = null;
  }
}
