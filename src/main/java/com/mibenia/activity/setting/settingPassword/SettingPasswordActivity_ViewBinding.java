/*
 * Connects SettingPasswordActivity to its layout. It finds four views, stores them in the
 * activity's fields, and puts debounced click listeners on get_code and sure_modify that both call
 * getOnClick. unbind reverses all of this once. It keeps its own references to the two clickable
 * views so that it can remove their listeners later.
 */
package com.mibenia.activity.setting.settingPassword;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class SettingPasswordActivity_ViewBinding implements Unbinder {
  private SettingPasswordActivity target;

  private View getCodeView;
  private View sureModifyView;

  public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingPasswordActivity_ViewBinding(final SettingPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description text goes into that error
    // message.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'get_code' and method 'getOnClick'");
    target.get_code = Utils.castView(view, R.id.get_code, "field 'get_code'", TextView.class);
    getCodeView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks, so a double tap does not send
    // two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    target.input_phone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'input_phone'", EditText.class);
    target.verification_code = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verification_code'", EditText.class);
    target.new_password = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'new_password'", EditText.class);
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
    SettingPasswordActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call fails on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.get_code = null;
    target.input_phone = null;
    target.verification_code = null;
    target.new_password = null;

    // Taking the listeners off stops the views from keeping the destroyed activity reachable.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    sureModifyView.setOnClickListener(null);
    sureModifyView = null;
  }
}
