/*
 * Connects RealAuthDialog's sureSubmit and tvCancle fields and its onClick method to views in the
 * dialog's window, and undoes that in unbind. The one-argument constructor searches the decor
 * view, so it needs the content view to be set already. Both views send taps through
 * DebouncingOnClickListener, which drops repeated taps that come in quick succession before
 * forwarding to onClick.
 */
package com.mibenia.activity.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class RealAuthDialog_ViewBinding implements Unbinder {
  private RealAuthDialog target;

  private View view2131297740;

  private View view2131297871;

  /**
   * Uses the dialog window's decor view as the root for every lookup below.
   */
  @UiThread
  public RealAuthDialog_ViewBinding(RealAuthDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealAuthDialog_ViewBinding(final RealAuthDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the ID is not in the layout; the
    // description string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.sure_submit, "field 'sureSubmit' and method 'onClick'");
    target.sureSubmit = Utils.castView(view, R.id.sure_submit, "field 'sureSubmit'", TextView.class);
    // Keeps the view so unbind can later remove the listener attached here.
    view2131297740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onClick'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131297871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Can run once: a second call finds target null and throws. It clears the dialog's view fields
   * and detaches both click listeners.
   */
  @Override
  public void unbind() {
    RealAuthDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sureSubmit = null;
    target.tvCancle = null;

    view2131297740.setOnClickListener(null);
    view2131297740 = null;
    view2131297871.setOnClickListener(null);
    view2131297871 = null;
  }
}
