/*
 * Wires CheckInPromptDialog's content field and its confirm-button click to views found in the
 * dialog, and detaches them again on unbind.
 */
package com.mibenia.activity.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class CheckInPromptDialog_ViewBinding implements Unbinder {
  private CheckInPromptDialog target;

  private View view7f0905c7;

  public CheckInPromptDialog_ViewBinding(CheckInPromptDialog target) {
    // Searches the dialog window's decor view, so it finds the views only after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public CheckInPromptDialog_ViewBinding(final CheckInPromptDialog target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure, "method 'getOnClick'");
    view7f0905c7 = view;
    // The debouncing listener forwards the tapped view to getOnClick and filters out rapid
    // repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckInPromptDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;

    view7f0905c7.setOnClickListener(null);
    view7f0905c7 = null;
  }
}
