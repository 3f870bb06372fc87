/*
 * Connects VerificationLoginActivity to its layout: the constructor looks up each required view by
 * id, fills the activity's five annotated fields, and routes clicks from seven views to getOnClick
 * through DebouncingOnClickListener. Each clickable view is kept in its own field so unbind can
 * remove its listener later. unbind may run only once; it clears the target, the activity's view
 * fields and every listener.
 */
package com.mibenia.activity.login.verificationLogin;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class VerificationLoginActivity_ViewBinding implements Unbinder {
  private VerificationLoginActivity target;

  private View view7f090381;

  private View view7f090259;

  private View view7f090685;

  private View view7f09047f;

  private View view7f0906c7;

  private View view7f090152;

  private View view7f090447;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public VerificationLoginActivity_ViewBinding(VerificationLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationLoginActivity_ViewBinding(final VerificationLoginActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired calls throw when the id is not under source; the description string names
    // the field or method in that error.
    target.input_phone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'input_phone'", EditText.class);
    target.verification_code = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verification_code'", EditText.class);
    // login is both a field and a click target, so the same found view is cast for the field and
    // also kept for unbind.
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'getOnClick'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    view7f090381 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a fast
    // double tap reaches getOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_code, "field 'get_code' and method 'getOnClick'");
    target.get_code = Utils.castView(view, R.id.get_code, "field 'get_code'", TextView.class);
    view7f090259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    target.agreement_select = Utils.findRequiredViewAsType(source, R.id.agreement_select, "field 'agreement_select'", CheckBox.class);
    // The remaining five views are click targets only and are never assigned to activity fields.
    view = Utils.findRequiredView(source, R.id.user_agreement, "method 'getOnClick'");
    view7f090685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_agreement, "method 'getOnClick'");
    view7f09047f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_login, "method 'getOnClick'");
    view7f0906c7 = view;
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
    view = Utils.findRequiredView(source, R.id.password_login, "method 'getOnClick'");
    view7f090447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerificationLoginActivity target = this.target;
    // target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input_phone = null;
    target.verification_code = null;
    target.login = null;
    target.get_code = null;
    target.agreement_select = null;

    // Removing each listener breaks the link from the view to the listener, which holds the
    // activity.
    view7f090381.setOnClickListener(null);
    view7f090381 = null;
    view7f090259.setOnClickListener(null);
    view7f090259 = null;
    view7f090685.setOnClickListener(null);
    view7f090685 = null;
    view7f09047f.setOnClickListener(null);
    view7f09047f = null;
    view7f0906c7.setOnClickListener(null);
    view7f0906c7 = null;
    view7f090152.setOnClickListener(null);
    view7f090152 = null;
    view7f090447.setOnClickListener(null);
    view7f090447 = null;
  }
}
