/*
 * Looks up the six input and button views of the Alipay binding screen and assigns them to the
 * activity's fields; unbind sets them back to null. No click listeners are attached here, since
 * the activity wires its own clicks.
 */
package com.mibenia.activity.member;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class BindAlipayNumberActivity_ViewBinding implements Unbinder {
  private BindAlipayNumberActivity target;

  @UiThread
  public BindAlipayNumberActivity_ViewBinding(BindAlipayNumberActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAlipayNumberActivity_ViewBinding(BindAlipayNumberActivity target, View source) {
    this.target = target;

    target.mEdtAlipayName = Utils.findRequiredViewAsType(source, R.id.edt_alipay_name, "field 'mEdtAlipayName'", EditText.class);
    target.mEdtAlipayNumber = Utils.findRequiredViewAsType(source, R.id.edt_alipay_number, "field 'mEdtAlipayNumber'", EditText.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
    target.mGetCode = Utils.findRequiredViewAsType(source, R.id.get_code, "field 'mGetCode'", TextView.class);
    target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'mEdtCode'", EditText.class);
    target.mConfirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindAlipayNumberActivity target = this.target;
    // unbind may run only once; a second call finds the target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtAlipayName = null;
    target.mEdtAlipayNumber = null;
    target.mEdtPhone = null;
    target.mGetCode = null;
    target.mEdtCode = null;
    target.mConfirm = null;
  }
}
