/*
 * Wires the activity's views and click handler for ButterKnife. The constructor looks up the three
 * fields and the three clickable views, each of which must exist or the lookup fails, and routes
 * their clicks to getOnClick; unbind later clears all of them.
 */
package com.mibenia.activity.landlord.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class LandlordWalletActivity_ViewBinding implements Unbinder {
  private LandlordWalletActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f09055e;

  private View view7f0906d2;

  private View view7f0906d3;

  public LandlordWalletActivity_ViewBinding(LandlordWalletActivity target) {
    // Without an explicit root, the window's decor view is searched, and it holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public LandlordWalletActivity_ViewBinding(final LandlordWalletActivity target, View source) {
    this.target = target;

    View view;
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_pay_password, "method 'getOnClick'");
    view7f09055e = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not open a
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawal, "method 'getOnClick'");
    view7f0906d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawal_record, "method 'getOnClick'");
    view7f0906d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LandlordWalletActivity target = this.target;
    // A second unbind finds target already null and throws, so this must run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_right = null;
    target.recyclerView = null;
    target.balance = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view7f09055e.setOnClickListener(null);
    view7f09055e = null;
    view7f0906d2.setOnClickListener(null);
    view7f0906d2 = null;
    view7f0906d3.setOnClickListener(null);
    view7f0906d3 = null;
  }
}
