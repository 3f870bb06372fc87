/*
 * Binds the refund screen's views into the activity's fields and routes the confirm button's
 * clicks to getOnClick. The confirm view is both stored in the activity and kept here, so unbind
 * can null the fields and detach the listener. unbind may be called only once.
 */
package com.mibenia.activity.unsubscribeOrder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class UnsubscribeOrderActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private UnsubscribeOrderActivity target;

  /**
   * Kept only so unbind can remove the confirm button's listener.
   */
  private View surePayView;

  public UnsubscribeOrderActivity_ViewBinding(UnsubscribeOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnsubscribeOrderActivity_ViewBinding(final UnsubscribeOrderActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pay_account = Utils.findRequiredViewAsType(source, R.id.pay_account, "field 'pay_account'", RadioButton.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", RadioButton.class);
    target.balance_line = Utils.findRequiredView(source, R.id.balance_line, "field 'balance_line'");
    target.unsubscribe_prompt = Utils.findRequiredViewAsType(source, R.id.unsubscribe_prompt, "field 'unsubscribe_prompt'", TextView.class);
    // One lookup serves both the field and the click method, so the description names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.sure_pay, "field 'sure_pay' and method 'getOnClick'");
    // castView throws if the view found for sure_pay is not a TextView.
    target.sure_pay = Utils.castView(view, R.id.sure_pay, "field 'sure_pay'", TextView.class);
    surePayView = view;
    // Debounced so quick repeat taps do not submit the refund twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    target.is_prompt = Utils.findRequiredViewAsType(source, R.id.is_prompt, "field 'is_prompt'", TextView.class);
    target.noticeText = Utils.findRequiredViewAsType(source, R.id.noticeText, "field 'noticeText'", TextView.class);
  }

  @Override
  public void unbind() {
    UnsubscribeOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for nulling its fields after the binding is
    // marked cleared.
    this.target = null;

    target.recyclerView = null;
    target.pay_account = null;
    target.balance = null;
    target.balance_line = null;
    target.unsubscribe_prompt = null;
    target.sure_pay = null;
    target.is_prompt = null;
    target.noticeText = null;

    // Detaches the confirm button's listener so the view no longer calls into the activity.
    surePayView.setOnClickListener(null);
    surePayView = null;
  }
}
