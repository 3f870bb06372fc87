/*
 * Connects a MonthRentDialog to its layout through ButterKnife. The constructor looks up the
 * agreement checkbox into the dialog's field and sends clicks on the sure, month_rent_agreement
 * and user_agreement views to the dialog's getOnClick. It keeps each clicked view so that unbind
 * can detach it. All lookups run right away against the source view, and unbind may be called only
 * once.
 */
package com.mibenia.activity.dialog;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class MonthRentDialog_ViewBinding implements Unbinder {
  private MonthRentDialog target;

  private View view7f0905c7;

  private View view7f0903b8;

  private View view7f090685;

  public MonthRentDialog_ViewBinding(MonthRentDialog target) {
    // Searches the whole window decor view, so the dialog's content view must already be set;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MonthRentDialog_ViewBinding(final MonthRentDialog target, View source) {
    this.target = target;

    View view;
    target.month_rent_agreement_cb = Utils.findRequiredViewAsType(source, R.id.month_rent_agreement_cb, "field 'month_rent_agreement_cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.sure, "method 'getOnClick'");
    view7f0905c7 = view;
    // The debouncing listener drops a second click that arrives before it is re-enabled on the
    // main thread, so a quick double tap calls getOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.month_rent_agreement, "method 'getOnClick'");
    view7f0903b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_agreement, "method 'getOnClick'");
    view7f090685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MonthRentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.month_rent_agreement_cb = null;

    view7f0905c7.setOnClickListener(null);
    view7f0905c7 = null;
    view7f0903b8.setOnClickListener(null);
    view7f0903b8 = null;
    view7f090685.setOnClickListener(null);
    view7f090685 = null;
  }
}
