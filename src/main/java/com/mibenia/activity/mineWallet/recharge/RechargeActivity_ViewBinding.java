/*
 * Binds the recharge screen's views: the one-argument constructor uses the window's decor view as
 * source, looks up the required amount field and next button by id, and routes debounced button
 * clicks to getOnClick; unbind clears the target, the field and the listener.
 */
package com.mibenia.activity.mineWallet.recharge;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View nextView;

  public RechargeActivity_ViewBinding(RechargeActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.input_money = Utils.findRequiredViewAsType(source, R.id.input_money, "field 'input_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next, "method 'getOnClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // The target is nulled first, so a second unbind call fails here instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input_money = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
