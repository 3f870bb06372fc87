/*
 * Looks up the order-detail screen's views by resource ID, stores them in fields of
 * LandlordOrderDetailActivity, and sends clicks on the copy view to the activity's getOnClick. The
 * constructor does every lookup at once and fails fast if any view is missing or has the wrong
 * type. unbind reverses this: it clears each view field it set and detaches the click listener. It
 * may be called only once per binding object.
 */
package com.mibenia.activity.landlord.orderDetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;
import com.veldazo.library.widget.RoundAngleImageView;
import com.veldazo.library.widget.RoundImageView;

/**
 * Implements Unbinder so the activity can keep this object and call unbind when it is torn down.
 */
public class LandlordOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private LandlordOrderDetailActivity target;

  /**
   * Keeps the copy view so unbind can remove the click listener that was set on it.
   */
  private View view7f09017c;

  /**
   * Searches from the window's decor view, so this must run after the activity's content view is
   * set; otherwise the lookups find nothing and throw.
   */
  public LandlordOrderDetailActivity_ViewBinding(LandlordOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every ID, and any view beneath it can match.
   */
  public LandlordOrderDetailActivity_ViewBinding(final LandlordOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field given in the quoted
    // string, when the ID is not found under source. It also fails when the found view is not of
    // the given class. A layout change that drops or retypes one of these views therefore stops
    // the screen as soon as it opens.
    target.rentType = Utils.findRequiredViewAsType(source, R.id.rentType, "field 'rentType'", TextView.class);
    target.order_status = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'order_status'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.house_name = Utils.findRequiredViewAsType(source, R.id.house_name, "field 'house_name'", TextView.class);
    target.time_and_duration = Utils.findRequiredViewAsType(source, R.id.time_and_duration, "field 'time_and_duration'", TextView.class);
    target.house_image = Utils.findRequiredViewAsType(source, R.id.house_image, "field 'house_image'", RoundAngleImageView.class);
    target.order_number = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'order_number'", TextView.class);
    target.clean_confirm_ll = Utils.findRequiredViewAsType(source, R.id.clean_confirm_ll, "field 'clean_confirm_ll'", LinearLayout.class);
    target.head_image = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'head_image'", RoundImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.clean_time = Utils.findRequiredViewAsType(source, R.id.clean_time, "field 'clean_time'", TextView.class);
    target.clean_content = Utils.findRequiredViewAsType(source, R.id.clean_content, "field 'clean_content'", TextView.class);
    target.clean_recyclerView = Utils.findRequiredViewAsType(source, R.id.clean_recyclerView, "field 'clean_recyclerView'", RecyclerView.class);
    target.evaluation_tenant_ll = Utils.findRequiredViewAsType(source, R.id.evaluation_tenant_ll, "field 'evaluation_tenant_ll'", LinearLayout.class);
    target.evaluation_tenant_image = Utils.findRequiredViewAsType(source, R.id.evaluation_tenant_image, "field 'evaluation_tenant_image'", RoundImageView.class);
    target.evaluation_tenant_name = Utils.findRequiredViewAsType(source, R.id.evaluation_tenant_name, "field 'evaluation_tenant_name'", TextView.class);
    target.evaluation_tenant_time = Utils.findRequiredViewAsType(source, R.id.evaluation_tenant_time, "field 'evaluation_tenant_time'", TextView.class);
    target.evaluation_tenant_content = Utils.findRequiredViewAsType(source, R.id.evaluation_tenant_content, "field 'evaluation_tenant_content'", TextView.class);
    target.evaluation_tenant_recyclerView = Utils.findRequiredViewAsType(source, R.id.evaluation_tenant_recyclerView, "field 'evaluation_tenant_recyclerView'", RecyclerView.class);
    target.field_admibistrator_info = Utils.findRequiredViewAsType(source, R.id.field_admibistrator_info, "field 'field_admibistrator_info'", LinearLayout.class);
    target.manager_reply = Utils.findRequiredViewAsType(source, R.id.manager_reply, "field 'manager_reply'", TextView.class);
    target.housing_note_ll = Utils.findRequiredViewAsType(source, R.id.housing_note_ll, "field 'housing_note_ll'", LinearLayout.class);
    target.house_management_content = Utils.findRequiredViewAsType(source, R.id.house_management_content, "field 'house_management_content'", TextView.class);
    target.house_management_recyclerView = Utils.findRequiredViewAsType(source, R.id.house_management_recyclerView, "field 'house_management_recyclerView'", RecyclerView.class);
    target.refund_why_ll = Utils.findRequiredViewAsType(source, R.id.refund_why_ll, "field 'refund_why_ll'", LinearLayout.class);
    // line is looked up without a type, so any View type in the layout is accepted for it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.refund_amount_rl = Utils.findRequiredViewAsType(source, R.id.refund_amount_rl, "field 'refund_amount_rl'", RelativeLayout.class);
    target.refund_why = Utils.findRequiredViewAsType(source, R.id.refund_why, "field 'refund_why'", TextView.class);
    target.refund_amount = Utils.findRequiredViewAsType(source, R.id.refund_amount, "field 'refund_amount'", TextView.class);
    target.house_price = Utils.findRequiredViewAsType(source, R.id.house_price, "field 'house_price'", TextView.class);
    target.coupon_price = Utils.findRequiredViewAsType(source, R.id.coupon_price, "field 'coupon_price'", TextView.class);
    target.coupon_discount = Utils.findRequiredViewAsType(source, R.id.coupon_discount, "field 'coupon_discount'", TextView.class);
    target.paid_house_prices = Utils.findRequiredViewAsType(source, R.id.paid_house_prices, "field 'paid_house_prices'", TextView.class);
    target.management_fee = Utils.findRequiredViewAsType(source, R.id.management_fee, "field 'management_fee'", TextView.class);
    target.maintenance_costs = Utils.findRequiredViewAsType(source, R.id.maintenance_costs, "field 'maintenance_costs'", TextView.class);
    target.promotion_fee = Utils.findRequiredViewAsType(source, R.id.promotion_fee, "field 'promotion_fee'", TextView.class);
    target.service_fee = Utils.findRequiredViewAsType(source, R.id.service_fee, "field 'service_fee'", TextView.class);
    target.divide_into = Utils.findRequiredViewAsType(source, R.id.divide_into, "field 'divide_into'", TextView.class);
    target.real_income = Utils.findRequiredViewAsType(source, R.id.real_income, "field 'real_income'", TextView.class);
    target.deposit = Utils.findRequiredViewAsType(source, R.id.deposit, "field 'deposit'", TextView.class);
    // The quoted text names the handler method rather than a field, for the error raised if the
    // copy view is missing.
    view = Utils.findRequiredView(source, R.id.copy, "method 'getOnClick'");
    view7f09017c = view;
    // The debouncing listener ignores a click that arrives before an earlier debounced click has
    // been released on the main thread, so a quick double tap calls getOnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so the activity's handler can branch on its ID.
        target.getOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before any other work. A second call then hits
    // the null check and throws, instead of clearing the fields twice.
    LandlordOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null. Any later code in the activity that
    // touches them, such as a late network callback, has to check for null first.
    target.rentType = null;
    target.order_status = null;
    target.price = null;
    target.house_name = null;
    target.time_and_duration = null;
    target.house_image = null;
    target.order_number = null;
    target.clean_confirm_ll = null;
    target.head_image = null;
    target.user_name = null;
    target.clean_time = null;
    target.clean_content = null;
    target.clean_recyclerView = null;
    target.evaluation_tenant_ll = null;
    target.evaluation_tenant_image = null;
    target.evaluation_tenant_name = null;
    target.evaluation_tenant_time = null;
    target.evaluation_tenant_content = null;
    target.evaluation_tenant_recyclerView = null;
    target.field_admibistrator_info = null;
    target.manager_reply = null;
    target.housing_note_ll = null;
    target.house_management_content = null;
    target.house_management_recyclerView = null;
    target.refund_why_ll = null;
    target.line = null;
    target.refund_amount_rl = null;
    target.refund_why = null;
    target.refund_amount = null;
    target.house_price = null;
    target.coupon_price = null;
    target.coupon_discount = null;
    target.paid_house_prices = null;
    target.management_fee = null;
    target.maintenance_costs = null;
    target.promotion_fee = null;
    target.service_fee = null;
    target.divide_into = null;
    target.real_income = null;
    target.deposit = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the copy
    // view no longer keeps the activity reachable.
    view7f09017c.setOnClickListener(null);
    view7f09017c = null;
  }
}
