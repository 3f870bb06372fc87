/*
 * Binds the eleven amount TextViews of OrderBreakdownActivity from its layout by id and clears
 * them again in unbind. The constructor assigns every field, and a missing id or a view of the
 * wrong type makes construction fail. unbind nulls the activity's fields and can succeed only
 * once, so a second call throws. No click listeners are involved, so no views are kept apart from
 * the target.
 */
package com.mibenia.activity.landlord.sellCalendar.orderBreakdown;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class OrderBreakdownActivity_ViewBinding implements Unbinder {
  private OrderBreakdownActivity target;

  /**
   * Searches from the window's decor view, so the activity's layout must already be inflated.
   */
  public OrderBreakdownActivity_ViewBinding(OrderBreakdownActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderBreakdownActivity_ViewBinding(OrderBreakdownActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not a TextView, and the
    // message names the field being bound.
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
  }

  @Override
  public void unbind() {
    OrderBreakdownActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    // Releasing each view reference lets the activity drop its views, and any use of these fields
    // afterwards finds null.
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
  }
}
