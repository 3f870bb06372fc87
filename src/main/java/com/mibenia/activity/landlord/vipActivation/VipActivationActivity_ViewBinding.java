/*
 * Connects VipActivationActivity's four input fields and three clickable views. The clickable
 * views share the activity's getOnClick handler through debouncing listeners. The clickable views
 * are kept in fields so unbind can detach their listeners. unbind clears the input fields,
 * detaches and drops the clickable views, and throws if it is called again.
 */
package com.mibenia.activity.landlord.vipActivation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class VipActivationActivity_ViewBinding implements Unbinder {
  private VipActivationActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View ivBackView;

  private View agreementView;

  private View activationView;

  public VipActivationActivity_ViewBinding(VipActivationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous listeners below can call its getOnClick.
   */
  public VipActivationActivity_ViewBinding(final VipActivationActivity target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.ic_card_num = Utils.findRequiredViewAsType(source, R.id.ic_card_num, "field 'ic_card_num'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.agreement_select = Utils.findRequiredViewAsType(source, R.id.agreement_select, "field 'agreement_select'", CheckBox.class);
    // One local is reused for each clickable view; each view is also stored in its own field
    // before the listener is attached.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'getOnClick'");
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores extra clicks that arrive before it
    // re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement, "method 'getOnClick'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activation, "method 'getOnClick'");
    activationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VipActivationActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.ic_card_num = null;
    target.phone = null;
    target.agreement_select = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    activationView.setOnClickListener(null);
    activationView = null;
  }
}
