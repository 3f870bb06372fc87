/*
 * Wires the invoice screen's views and handlers: it looks up each annotated view under a root view
 * and stores it in the activity, then attaches listeners that forward the two radio buttons' check
 * changes and the confirm button's clicks to the activity. The three views that get listeners are
 * also kept in fields so unbind can detach them later. unbind may run once; afterwards the
 * activity's view fields are null.
 */
package com.mibenia.activity.makeOutInvoice.invoice;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;
import com.veldazo.library.widget.MultipleRadioGroup;

public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  private View view7f090458;

  private View view7f09067b;

  private View view7f0905c7;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field or method in its message, when the id is
    // absent or the view has another type.
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", MultipleRadioGroup.class);
    target.personal_or_unit = Utils.findRequiredViewAsType(source, R.id.personal_or_unit, "field 'personal_or_unit'", LinearLayout.class);
    target.name_entity = Utils.findRequiredViewAsType(source, R.id.name_entity, "field 'name_entity'", EditText.class);
    target.ratepayer = Utils.findRequiredViewAsType(source, R.id.ratepayer, "field 'ratepayer'", EditText.class);
    target.receive_tickets = Utils.findRequiredViewAsType(source, R.id.receive_tickets, "field 'receive_tickets'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    view = Utils.findRequiredView(source, R.id.personal, "method 'onCheckChanged'");
    view7f090458 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.unit, "method 'onCheckChanged'");
    view7f09067b = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'getOnClick'");
    view7f0905c7 = view;
    // The debouncing listener drops clicks that arrive right after one is handled, so a quick
    // double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceActivity target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view references, then detaches each listener, so the views no longer reach the
    // activity through these callbacks.
    target.rg = null;
    target.personal_or_unit = null;
    target.name_entity = null;
    target.ratepayer = null;
    target.receive_tickets = null;
    target.email = null;

    ((CompoundButton) view7f090458).setOnCheckedChangeListener(null);
    view7f090458 = null;
    ((CompoundButton) view7f09067b).setOnCheckedChangeListener(null);
    view7f09067b = null;
    view7f0905c7.setOnClickListener(null);
    view7f0905c7 = null;
  }
}
