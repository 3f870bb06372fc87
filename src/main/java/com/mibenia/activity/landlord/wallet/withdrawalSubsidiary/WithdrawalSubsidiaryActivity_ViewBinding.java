/*
 * Connects the activity's tv_right and recyclerView fields to views from the layout and later
 * detaches them. The one-argument constructor searches the window's decor view. Required lookups
 * fail with an exception when an id is absent or the view has another type. unbind clears the
 * stored target first, so a second call throws instead of running twice.
 */
package com.mibenia.activity.landlord.wallet.withdrawalSubsidiary;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class WithdrawalSubsidiaryActivity_ViewBinding implements Unbinder {
  private WithdrawalSubsidiaryActivity target;

  @UiThread
  public WithdrawalSubsidiaryActivity_ViewBinding(WithdrawalSubsidiaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalSubsidiaryActivity_ViewBinding(WithdrawalSubsidiaryActivity target, View source) {
    this.target = target;

    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalSubsidiaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_right = null;
    target.recyclerView = null;
  }
}
