/*
 * Connects ForgetPasswordActivity's annotated fields and click handler to its views, in the
 * ButterKnife binding style. The constructor looks up each view by id, assigns the four fields and
 * attaches debouncing click listeners to get_code and change_password, both forwarding to
 * getOnClick. unbind reverses this by clearing the fields and the listeners; it can run only once.
 */
package com.mibenia.activity.forgetPassword;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View getCodeView;
  private View changePasswordView;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the root to search, so it only works once the layout has
    // been set. A required view that is missing makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.input_phone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'input_phone'", EditText.class);
    target.verification_code = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verification_code'", EditText.class);
    target.new_password = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'new_password'", EditText.class);
    // A single lookup serves both as the get_code field and as a click target, and the description
    // string names both for the error message.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'get_code' and method 'getOnClick'");
    target.get_code = Utils.castView(view, R.id.get_code, "field 'get_code'", TextView.class);
    getCodeView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, which keeps a
    // double tap from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    // change_password is bound only for its click and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.change_password, "method 'getOnClick'");
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input_phone = null;
    target.verification_code = null;
    target.new_password = null;
    target.get_code = null;

    // Removing the listeners stops the views from keeping references that lead back to the
    // activity.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
  }
}
