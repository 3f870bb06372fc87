/*
 * Binds the phone-change screen's two inputs and its get_code field, and routes taps on get_code
 * and sure_modify through debouncing listeners to getOnClick. get_code is both a field and a click
 * source, so it is looked up once and cast. sure_modify is only a click source and is kept just
 * for unbinding.
 */
package com.mibenia.activity.setting.modifyMobile;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class ModifyMobileActivity_ViewBinding implements Unbinder {
  private ModifyMobileActivity target;

  private View getCodeView;

  private View sureModifyView;

  public ModifyMobileActivity_ViewBinding(ModifyMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyMobileActivity_ViewBinding(final ModifyMobileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.get_code, "field 'get_code' and method 'getOnClick'");
    target.get_code = Utils.castView(view, R.id.get_code, "field 'get_code'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    target.input_phone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'input_phone'", EditText.class);
    target.verification_code = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verification_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure_modify, "method 'getOnClick'");
    sureModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyMobileActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.get_code = null;
    target.input_phone = null;
    target.verification_code = null;

    // Listeners are detached before the view references are dropped, so the views no longer call
    // back into the activity.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    sureModifyView.setOnClickListener(null);
    sureModifyView = null;
  }
}
