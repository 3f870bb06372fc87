/*
 * Binds RechargeDialog's money_Tv, weixin and zfb fields to views in the dialog's window, and
 * routes the cancel and sure_pay taps to getOnClick. unbind clears the fields and detaches both
 * listeners. Both click listeners are DebouncingOnClickListener instances, so rapid repeated taps
 * do not reach getOnClick more than once.
 */
package com.mibenia.activity.dialog;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class RechargeDialog_ViewBinding implements Unbinder {
  private RechargeDialog target;

  private View view2131296533;

  private View view2131297738;

  /**
   * Looks views up in the window's decor view, which holds them only after setContentView.
   */
  @UiThread
  public RechargeDialog_ViewBinding(RechargeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeDialog_ViewBinding(final RechargeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing or the view is not of the given class.
    target.money_Tv = Utils.findRequiredViewAsType(source, R.id.money, "field 'money_Tv'", TextView.class);
    target.weixin = Utils.findRequiredViewAsType(source, R.id.weixin, "field 'weixin'", RadioButton.class);
    target.zfb = Utils.findRequiredViewAsType(source, R.id.zfb, "field 'zfb'", RadioButton.class);
    // Both buttons forward to the same getOnClick, which tells them apart by view ID; the views
    // are kept only for unbind.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'getOnClick'");
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_pay, "method 'getOnClick'");
    view2131297738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  /**
   * A second call throws because target is already null. Otherwise it nulls the three view fields
   * and removes both listeners.
   */
  @Override
  public void unbind() {
    RechargeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money_Tv = null;
    target.weixin = null;
    target.zfb = null;

    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131297738.setOnClickListener(null);
    view2131297738 = null;
  }
}
