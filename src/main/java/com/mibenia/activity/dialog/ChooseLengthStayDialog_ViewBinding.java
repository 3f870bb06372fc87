/*
 * Binds ChooseLengthStayDialog's three radio buttons and routes clicks on its cancel and confirm
 * views to a single getOnClick, which tells them apart by view id.
 */
package com.mibenia.activity.dialog;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class ChooseLengthStayDialog_ViewBinding implements Unbinder {
  private ChooseLengthStayDialog target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View view7f090115;

  private View view7f0905c7;

  public ChooseLengthStayDialog_ViewBinding(ChooseLengthStayDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseLengthStayDialog_ViewBinding(final ChooseLengthStayDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // RadioButton, and the quoted field name appears in the error message.
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", RadioButton.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", RadioButton.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'getOnClick'");
    view7f090115 = view;
    // Both listeners call the same getOnClick with the tapped view, so the switch on its id
    // decides between cancel and confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'getOnClick'");
    view7f0905c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseLengthStayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast.
    this.target = null;

    target.one = null;
    target.two = null;
    target.three = null;

    // Listeners are removed before the references are dropped, so the views no longer hold onto
    // the dialog.
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
    view7f0905c7.setOnClickListener(null);
    view7f0905c7 = null;
  }
}
