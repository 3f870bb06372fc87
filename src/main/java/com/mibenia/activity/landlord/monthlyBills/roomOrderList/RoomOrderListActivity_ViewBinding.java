/*
 * Looks up each view the room order list screen needs, by resource id, and stores it into the
 * activity's fields; unbind later sets those same fields to null. The one-argument constructor
 * searches the window's decor view, so it only finds views once the activity's content view has
 * been set. Every lookup is required: a missing id or a view of the wrong type makes construction
 * throw instead of leaving a field null. The target reference doubles as the bound state, so
 * unbind can succeed only once per binding.
 */
package com.mibenia.activity.landlord.monthlyBills.roomOrderList;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class RoomOrderListActivity_ViewBinding implements Unbinder {
  private RoomOrderListActivity target;

  /**
   * Searches the whole window, so each of the eleven ids is found wherever it sits in the
   * activity's layout.
   */
  public RoomOrderListActivity_ViewBinding(RoomOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoomOrderListActivity_ViewBinding(RoomOrderListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view cannot be cast, and it uses the
    // quoted field name to identify the failing field in its error.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.select_date = Utils.findRequiredViewAsType(source, R.id.select_date, "field 'select_date'", TextView.class);
    target.view_receipts = Utils.findRequiredViewAsType(source, R.id.view_receipts, "field 'view_receipts'", TextView.class);
    target.reconciliation = Utils.findRequiredViewAsType(source, R.id.reconciliation, "field 'reconciliation'", TextView.class);
    target.forecast_earnings = Utils.findRequiredViewAsType(source, R.id.forecast_earnings, "field 'forecast_earnings'", TextView.class);
    target.actual_amount = Utils.findRequiredViewAsType(source, R.id.actual_amount, "field 'actual_amount'", TextView.class);
    target.total_estimated_earnings = Utils.findRequiredViewAsType(source, R.id.total_estimated_earnings, "field 'total_estimated_earnings'", TextView.class);
    target.actual_total_variable_expenditure = Utils.findRequiredViewAsType(source, R.id.actual_total_variable_expenditure, "field 'actual_total_variable_expenditure'", TextView.class);
    target.is_reconciliation = Utils.findRequiredViewAsType(source, R.id.is_reconciliation, "field 'is_reconciliation'", RelativeLayout.class);
    target.no_bill = Utils.findRequiredViewAsType(source, R.id.no_bill, "field 'no_bill'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RoomOrderListActivity target = this.target;
    // A second unbind call fails here because the first call has already cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding no longer holds the activity even
    // though the fields below are still being reset.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
    target.select_date = null;
    target.view_receipts = null;
    target.reconciliation = null;
    target.forecast_earnings = null;
    target.actual_amount = null;
    target.total_estimated_earnings = null;
    target.actual_total_variable_expenditure = null;
    target.is_reconciliation = null;
    target.no_bill = null;
  }
}
