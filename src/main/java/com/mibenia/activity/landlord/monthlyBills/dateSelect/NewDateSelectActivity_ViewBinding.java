/*
 * Butter Knife binding that fills tv_right, mStartDate and mQNumberPicker of NewDateSelectActivity
 * from the window's decor view or a given root, and nulls them on unbind. The picker id must
 * resolve to a QNumberPicker, or the required lookup fails. A second unbind throws
 * IllegalStateException.
 */
package com.mibenia.activity.landlord.monthlyBills.dateSelect;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;
import com.mibenia.activity.widget.QNumberPicker;

public class NewDateSelectActivity_ViewBinding implements Unbinder {
  private NewDateSelectActivity target;

  @UiThread
  public NewDateSelectActivity_ViewBinding(NewDateSelectActivity target) {
    // The activity's content must already be inflated into the decor view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDateSelectActivity_ViewBinding(NewDateSelectActivity target, View source) {
    this.target = target;

    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.mStartDate = Utils.findRequiredViewAsType(source, R.id.StartDate, "field 'mStartDate'", TextView.class);
    target.mQNumberPicker = Utils.findRequiredViewAsType(source, R.id.QNumberPicker, "field 'mQNumberPicker'", QNumberPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDateSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so a repeated unbind call is caught by the check above.
    this.target = null;

    target.tv_right = null;
    target.mStartDate = null;
    target.mQNumberPicker = null;
  }
}
