/*
 * Binds the dialog's content text view and sends clicks on the contact_customer_service view to
 * AddTongErrorDialog.getOnClick. The button is not stored on the dialog. It is held here as
 * view7f090171 only so that unbind can detach its listener. unbind clears both references and
 * throws if it is called twice.
 */
package com.mibenia.activity.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class AddTongErrorDialog_ViewBinding implements Unbinder {
  private AddTongErrorDialog target;

  private View view7f090171;

  public AddTongErrorDialog_ViewBinding(AddTongErrorDialog target) {
    // Views are resolved from the dialog window's decor view, so the dialog's layout must already
    // be set, as it is after its onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public AddTongErrorDialog_ViewBinding(final AddTongErrorDialog target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // Fails at bind time if the layout lacks this id, rather than on the first click.
    view = Utils.findRequiredView(source, R.id.contact_customer_service, "method 'getOnClick'");
    view7f090171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddTongErrorDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;

    view7f090171.setOnClickListener(null);
    view7f090171 = null;
  }
}
