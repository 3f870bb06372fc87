/*
 * Connects the three annotated view fields of ReceiptsActivity to their views by id, and clears
 * them again on unbind.
 */
package com.mibenia.activity.landlord.monthlyBills.receipts;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class ReceiptsActivity_ViewBinding implements Unbinder {
  private ReceiptsActivity target;

  /**
   * Looks the views up under the activity window's decor view, so the layout must already be set.
   */
  public ReceiptsActivity_ViewBinding(ReceiptsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptsActivity_ViewBinding(ReceiptsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all three views.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.house_name = Utils.findRequiredViewAsType(source, R.id.house_name, "field 'house_name'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiptsActivity target = this.target;
    // A second unbind throws; the target reference is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
    target.house_name = null;
  }
}
