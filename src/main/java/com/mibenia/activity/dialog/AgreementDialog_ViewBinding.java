/*
 * Binds the no_agreed, agreed and content text views of AgreementDialog and forwards clicks on the
 * two buttons to its getOnClick. Both clicked views are also kept in their own fields. After
 * clearing the three dialog fields, unbind uses them to detach the listeners. A second unbind
 * throws IllegalStateException.
 */
package com.mibenia.activity.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class AgreementDialog_ViewBinding implements Unbinder {
  private AgreementDialog target;

  private View view7f0903f9;

  private View view7f090088;

  public AgreementDialog_ViewBinding(AgreementDialog target) {
    // Views are looked up from the dialog window's decor view, so the layout must be set first, as
    // AgreementDialog.onCreate does before it calls bind.
    this(target, target.getWindow().getDecorView());
  }

  public AgreementDialog_ViewBinding(final AgreementDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout missing either button fails at bind
    // time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.no_agreed, "field 'no_agreed' and method 'getOnClick'");
    target.no_agreed = Utils.castView(view, R.id.no_agreed, "field 'no_agreed'", TextView.class);
    view7f0903f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreed, "field 'agreed' and method 'getOnClick'");
    target.agreed = Utils.castView(view, R.id.agreed, "field 'agreed'", TextView.class);
    view7f090088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    // content gets no listener; its links respond through the movement method the dialog sets on
    // it.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    AgreementDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_agreed = null;
    target.agreed = null;
    target.content = null;

    view7f0903f9.setOnClickListener(null);
    view7f0903f9 = null;
    view7f090088.setOnClickListener(null);
    view7f090088 = null;
  }
}
