/*
 * Binds the bill-detail activity's view fields to views found by id under a root view, attaches
 * the one click handler, and later undoes all of it in unbind. The one-argument constructor passes
 * the window's decor view as the root, and the two-argument constructor does the lookups in
 * declaration order. Each required lookup throws when the id is absent or the view has the wrong
 * type, so the layout must contain every listed id. The target field doubles as the bound/unbound
 * flag, so unbind may run only once per binding.
 */
package com.mibenia.activity.message.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class BillDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private BillDetailsActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's own field has been nulled.
   */
  private View viewOrder;

  public BillDetailsActivity_ViewBinding(BillDetailsActivity target) {
    // The decor view is the window's top-level view, so ids anywhere in the activity's content can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public BillDetailsActivity_ViewBinding(final BillDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message raised when this view is missing or
    // not an ImageView.
    target.title_icon = Utils.findRequiredViewAsType(source, R.id.title_icon, "field 'title_icon'", ImageView.class);
    target.withdrawal_type = Utils.findRequiredViewAsType(source, R.id.withdrawal_type, "field 'withdrawal_type'", LinearLayout.class);
    target.withdrawal_type_image = Utils.findRequiredViewAsType(source, R.id.withdrawal_type_image, "field 'withdrawal_type_image'", ImageView.class);
    target.withdrawal_type_text = Utils.findRequiredViewAsType(source, R.id.withdrawal_type_text, "field 'withdrawal_type_text'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.status_top = Utils.findRequiredViewAsType(source, R.id.status_top, "field 'status_top'", TextView.class);
    target.bill_type = Utils.findRequiredViewAsType(source, R.id.bill_type, "field 'bill_type'", TextView.class);
    target.bill_type_name = Utils.findRequiredViewAsType(source, R.id.bill_type_name, "field 'bill_type_name'", TextView.class);
    target.trading_type = Utils.findRequiredViewAsType(source, R.id.trading_type, "field 'trading_type'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.withdrawal_state = Utils.findRequiredViewAsType(source, R.id.withdrawal_state, "field 'withdrawal_state'", RelativeLayout.class);
    target.create_time = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'create_time'", TextView.class);
    target.pay_time = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'pay_time'", TextView.class);
    target.order_type = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'order_type'", TextView.class);
    target.order_number = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'order_number'", TextView.class);
    target.time_type = Utils.findRequiredViewAsType(source, R.id.time_type, "field 'time_type'", TextView.class);
    target.is_pay_type = Utils.findRequiredViewAsType(source, R.id.is_pay_type, "field 'is_pay_type'", RelativeLayout.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    // Looked up untyped first because the same view serves both a field and the click method, then
    // cast separately for the field.
    view = Utils.findRequiredView(source, R.id.view_order, "field 'view_order' and method 'getOnClick'");
    target.view_order = Utils.castView(view, R.id.view_order, "field 'view_order'", TextView.class);
    // Stored before the listener is set so unbind can reach the same view instance.
    viewOrder = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap calls getOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Forwards the view that was clicked to the activity's handler.
        target.getOnClick(clicked);
      }
    });
    target.mWithdrawDepositLine = Utils.findRequiredView(source, R.id.withdraw_deposit_line, "field 'mWithdrawDepositLine'");
    target.mPlatformDisposeResultImg = Utils.findRequiredViewAsType(source, R.id.platform_dispose_result_img, "field 'mPlatformDisposeResultImg'", ImageView.class);
    target.mPlatformDisposeResultLine = Utils.findRequiredView(source, R.id.platform_dispose_result_line, "field 'mPlatformDisposeResultLine'");
    target.mPayStatusImg = Utils.findRequiredViewAsType(source, R.id.pay_status_img, "field 'mPayStatusImg'", ImageView.class);
    target.mWithdrawDepositStatus = Utils.findRequiredViewAsType(source, R.id.withdraw_deposit_status, "field 'mWithdrawDepositStatus'", TextView.class);
    target.mWithdrawDepositTime = Utils.findRequiredViewAsType(source, R.id.withdraw_deposit_time, "field 'mWithdrawDepositTime'", TextView.class);
    target.mPlatformDisposeResult = Utils.findRequiredViewAsType(source, R.id.platform_dispose_result, "field 'mPlatformDisposeResult'", TextView.class);
    target.mDisposeResultTime = Utils.findRequiredViewAsType(source, R.id.dispose_result_time, "field 'mDisposeResultTime'", TextView.class);
    target.mPayStatus = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'mPayStatus'", TextView.class);
    target.mPayStatusTime = Utils.findRequiredViewAsType(source, R.id.pay_status_time, "field 'mPayStatusTime'", TextView.class);
  }

  @Override
  public void unbind() {
    BillDetailsActivity target = this.target;
    // A second call finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops referencing the activity even if a later step throws.
    this.target = null;

    // Nulling every bound field releases the views, so the activity no longer holds the view tree
    // after unbinding.
    target.title_icon = null;
    target.withdrawal_type = null;
    target.withdrawal_type_image = null;
    target.withdrawal_type_text = null;
    target.money = null;
    target.status_top = null;
    target.bill_type = null;
    target.bill_type_name = null;
    target.trading_type = null;
    target.status = null;
    target.withdrawal_state = null;
    target.create_time = null;
    target.pay_time = null;
    target.order_type = null;
    target.order_number = null;
    target.time_type = null;
    target.is_pay_type = null;
    target.view_line = null;
    target.view_order = null;
    target.mWithdrawDepositLine = null;
    target.mPlatformDisposeResultImg = null;
    target.mPlatformDisposeResultLine = null;
    target.mPayStatusImg = null;
    target.mWithdrawDepositStatus = null;
    target.mWithdrawDepositTime = null;
    target.mPlatformDisposeResult = null;
    target.mDisposeResultTime = null;
    target.mPayStatus = null;
    target.mPayStatusTime = null;

    // The listener holds the activity through target, so it is removed to break that reference
    // from the view.
    viewOrder.setOnClickListener(null);
    viewOrder = null;
  }
}
