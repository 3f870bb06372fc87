/*
 * Binds LandlordBillManagementActivity's swipe layout and grid to its fields, using the window's
 * decor view when no source is given. unbind nulls both fields, and a second call throws.
 */
package com.mibenia.activity.landlord.monthlyBills;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class LandlordBillManagementActivity_ViewBinding implements Unbinder {
  private LandlordBillManagementActivity target;

  /**
   * Uses the decor view as the search root, so the activity's content view must already be set.
   */
  public LandlordBillManagementActivity_ViewBinding(LandlordBillManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both lookups are required and type-checked, so a missing or mistyped view throws.
   */
  public LandlordBillManagementActivity_ViewBinding(LandlordBillManagementActivity target,
      View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LandlordBillManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
