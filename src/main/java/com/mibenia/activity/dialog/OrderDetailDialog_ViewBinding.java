/*
 * Binds an OrderDetailDialog's views through ButterKnife. The constructor looks up eleven fields
 * as typed views: the recycler list, the coupon and discount rows and their texts, and the deposit
 * and total texts. It also makes the detail and submit_order views forward debounced clicks to
 * getOnClick. unbind nulls every field, detaches both listeners and may run only once.
 */
package com.mibenia.activity.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class OrderDetailDialog_ViewBinding implements Unbinder {
  private OrderDetailDialog target;

  private View view7f0901b1;

  private View view7f0905bc;

  public OrderDetailDialog_ViewBinding(OrderDetailDialog target) {
    // Searches the decor view of the dialog's window, which must already hold the dialog's content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailDialog_ViewBinding(final OrderDetailDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // findRequiredViewAsType both finds the view and casts it. The quoted text names the field in
    // the exception thrown when the view is missing or has another type.
    target.coupons = Utils.findRequiredViewAsType(source, R.id.coupons, "field 'coupons'", RelativeLayout.class);
    target.face_value = Utils.findRequiredViewAsType(source, R.id.face_value, "field 'face_value'", TextView.class);
    target.preferential = Utils.findRequiredViewAsType(source, R.id.preferential, "field 'preferential'", RelativeLayout.class);
    target.preferential_type = Utils.findRequiredViewAsType(source, R.id.preferential_type, "field 'preferential_type'", TextView.class);
    target.preferential_price = Utils.findRequiredViewAsType(source, R.id.preferential_price, "field 'preferential_price'", TextView.class);
    target.is_deposit_free = Utils.findRequiredViewAsType(source, R.id.is_deposit_free, "field 'is_deposit_free'", TextView.class);
    target.deposit_free = Utils.findRequiredViewAsType(source, R.id.deposit_free, "field 'deposit_free'", TextView.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
    target.is_deposit = Utils.findRequiredViewAsType(source, R.id.is_deposit, "field 'is_deposit'", TextView.class);
    target.total_price_bottom = Utils.findRequiredViewAsType(source, R.id.total_price_bottom, "field 'total_price_bottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail, "method 'getOnClick'");
    view7f0901b1 = view;
    // Because clicks are debounced, a quick double tap on submit_order calls getOnClick, and so
    // submitOrder, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_order, "method 'getOnClick'");
    view7f0905bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailDialog target = this.target;
    // target is cleared first, so a second call throws instead of touching the dialog again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null, so its fill methods and setters must not run
    // again.
    target.recyclerView = null;
    target.coupons = null;
    target.face_value = null;
    target.preferential = null;
    target.preferential_type = null;
    target.preferential_price = null;
    target.is_deposit_free = null;
    target.deposit_free = null;
    target.total_price = null;
    target.is_deposit = null;
    target.total_price_bottom = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // dialog.
    view7f0901b1.setOnClickListener(null);
    view7f0901b1 = null;
    view7f0905bc.setOnClickListener(null);
    view7f0905bc = null;
  }
}
