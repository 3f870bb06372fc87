/*
 * Butter Knife binding that fills each @BindView field of LandlordBillDetailsActivity from a view
 * tree and clears the fields on unbind. The one-argument constructor uses the activity window's
 * decor view as the root. The two-argument constructor looks up every id with
 * findRequiredViewAsType, which fails if the view is absent or of another type. unbind clears
 * target first, so a second call throws IllegalStateException.
 */
package com.mibenia.activity.landlord.monthlyBills.billDetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class LandlordBillDetailsActivity_ViewBinding implements Unbinder {
  private LandlordBillDetailsActivity target;

  @UiThread
  public LandlordBillDetailsActivity_ViewBinding(LandlordBillDetailsActivity target) {
    // The decor view must already hold the inflated layout, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LandlordBillDetailsActivity_ViewBinding(LandlordBillDetailsActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails.
    target.maintenance_costs = Utils.findRequiredViewAsType(source, R.id.maintenance_costs, "field 'maintenance_costs'", TextView.class);
    target.maintenance_costs_tv = Utils.findRequiredViewAsType(source, R.id.maintenance_costs_tv, "field 'maintenance_costs_tv'", TextView.class);
    target.promotion_divided_into = Utils.findRequiredViewAsType(source, R.id.promotion_divided_into, "field 'promotion_divided_into'", TextView.class);
    target.divided_proportion_tv = Utils.findRequiredViewAsType(source, R.id.divided_proportion_tv, "field 'divided_proportion_tv'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", TextView.class);
    target.house_name = Utils.findRequiredViewAsType(source, R.id.house_name, "field 'house_name'", TextView.class);
    target.order_num = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'order_num'", TextView.class);
    target.stay_or_in_time = Utils.findRequiredViewAsType(source, R.id.stay_or_in_time, "field 'stay_or_in_time'", TextView.class);
    target.room_price = Utils.findRequiredViewAsType(source, R.id.room_price, "field 'room_price'", TextView.class);
    target.estimated_income = Utils.findRequiredViewAsType(source, R.id.estimated_income, "field 'estimated_income'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LandlordBillDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind detectable.
    this.target = null;

    // Setting the fields to null drops the activity's references to the views once the binding is
    // released.
    target.maintenance_costs = null;
    target.maintenance_costs_tv = null;
    target.promotion_divided_into = null;
    target.divided_proportion_tv = null;
    target.copy = null;
    target.house_name = null;
    target.order_num = null;
    target.stay_or_in_time = null;
    target.room_price = null;
    target.estimated_income = null;
  }
}
