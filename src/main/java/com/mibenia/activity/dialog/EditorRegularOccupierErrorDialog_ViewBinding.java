/*
 * Binds an EditorRegularOccupierErrorDialog to its views. The constructor assigns the dialog's
 * content field and sends clicks on the contact view to getOnClick. unbind clears both exactly
 * once. ButterKnife.bind creates this object in onCreate after setContentView.
 */
package com.mibenia.activity.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class EditorRegularOccupierErrorDialog_ViewBinding implements Unbinder {
  private EditorRegularOccupierErrorDialog target;

  private View contactCustomerServiceView;

  @UiThread
  public EditorRegularOccupierErrorDialog_ViewBinding(EditorRegularOccupierErrorDialog target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditorRegularOccupierErrorDialog_ViewBinding(final EditorRegularOccupierErrorDialog target,
      View source) {
    this.target = target;

    // Throws if the layout lacks a TextView with this id.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.contact_customer_service, "method 'getOnClick'");
    contactCustomerServiceView = view;
    // Debounced, so a quick double tap reaches getOnClick only once and cannot start two calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditorRegularOccupierErrorDialog target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;

    // Removing the listener drops its reference to the dialog.
    contactCustomerServiceView.setOnClickListener(null);
    contactCustomerServiceView = null;
  }
}
