/*
 * Connects the write-order screen's views to fields on the activity and sends clicks from nine of
 * those views to the activity's single getOnClick handler, which receives the clicked view. The
 * constructor looks up every view in the source tree, casts the typed ones, and attaches a
 * debouncing listener to each clickable view. unbind undoes this by nulling the activity's fields
 * and detaching the listeners. The binding keeps its own references to the clickable views so
 * unbind can still reach them after the activity's fields are cleared. unbind may run only once.
 */
package com.mibenia.activity.writeOrder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class WriteOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and checks it to detect a second call.
   */
  private WriteOrderActivity target;

  /**
   * Saved clickable views, one per listener. Four of them (detail, submit_order, reserve_clause,
   * coupons) have no field on the activity, so these references are the only way unbind can reach
   * them.
   */
  private View switchButtonView;
  private View goWriteInvoiceView;
  private View selectDateView;
  private View addEditorView;
  private View addEditorGuardianInformationView;
  private View detailView;
  private View submitOrderView;
  private View reserveClauseView;
  private View couponsView;

  public WriteOrderActivity_ViewBinding(WriteOrderActivity target) {
    // Uses the activity window's decor view as the lookup root, so any view in the content layout
    // can be found. The layout must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public WriteOrderActivity_ViewBinding(final WriteOrderActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable lookup. Its value is copied into the matching
    // saved field before being overwritten.
    View view;
    // findRequiredView throws if the id is missing from the tree. The quoted description names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.switch_button, "field 'switch_button' and method 'getOnClick'");
    // castView fails with an error if the found view is not a Switch, so a layout change to
    // another widget type breaks binding here.
    target.switch_button = Utils.castView(view, R.id.switch_button, "field 'switch_button'", Switch.class);
    switchButtonView = view;
    // A debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // reaches getOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_write_invoice, "field 'go_write_invoice' and method 'getOnClick'");
    target.go_write_invoice = Utils.castView(view, R.id.go_write_invoice, "field 'go_write_invoice'", RelativeLayout.class);
    goWriteInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    // Bound as a plain View with no cast and no listener.
    target.invoice_line = Utils.findRequiredView(source, R.id.invoice_line, "field 'invoice_line'");
    // The following bindings are display-only. findRequiredViewAsType does the lookup and type
    // check in one step, and no click handling is attached.
    target.stay_in_or_out = Utils.findRequiredViewAsType(source, R.id.stay_in_or_out, "field 'stay_in_or_out'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.house_name = Utils.findRequiredViewAsType(source, R.id.house_name, "field 'house_name'", TextView.class);
    target.house_info = Utils.findRequiredViewAsType(source, R.id.house_info, "field 'house_info'", TextView.class);
    target.coupons_price = Utils.findRequiredViewAsType(source, R.id.coupons_price, "field 'coupons_price'", TextView.class);
    target.preferential_way = Utils.findRequiredViewAsType(source, R.id.preferential_way, "field 'preferential_way'", TextView.class);
    target.image_rv = Utils.findRequiredViewAsType(source, R.id.image_rv, "field 'image_rv'", RecyclerView.class);
    target.unsubscribe_policy = Utils.findRequiredViewAsType(source, R.id.unsubscribe_policy, "field 'unsubscribe_policy'", TextView.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
    target.is_deposit = Utils.findRequiredViewAsType(source, R.id.is_deposit, "field 'is_deposit'", TextView.class);
    target.is_write_invoice = Utils.findRequiredViewAsType(source, R.id.is_write_invoice, "field 'is_write_invoice'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView_guardian_information = Utils.findRequiredViewAsType(source, R.id.recyclerView_guardian_information, "field 'recyclerView_guardian_information'", RecyclerView.class);
    // Same pattern as switch_button: the view is stored on the activity, kept in a saved field,
    // and clicks go to getOnClick.
    view = Utils.findRequiredView(source, R.id.select_date, "field 'select_date' and method 'getOnClick'");
    target.select_date = Utils.castView(view, R.id.select_date, "field 'select_date'", TextView.class);
    selectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_editor, "field 'add_editor' and method 'getOnClick'");
    target.add_editor = Utils.castView(view, R.id.add_editor, "field 'add_editor'", TextView.class);
    addEditorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_editor_guardian_information, "field 'add_editor_guardian_information' and method 'getOnClick'");
    target.add_editor_guardian_information = Utils.castView(view, R.id.add_editor_guardian_information, "field 'add_editor_guardian_information'", TextView.class);
    addEditorGuardianInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    // Bound only for its click. The description string mentions no field because the activity
    // holds none for this view.
    view = Utils.findRequiredView(source, R.id.detail, "method 'getOnClick'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_order, "method 'getOnClick'");
    submitOrderView = view;
    // Debouncing matters most here, because a quick second tap on submit would otherwise call
    // getOnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reserve_clause, "method 'getOnClick'");
    reserveClauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupons, "method 'getOnClick'");
    couponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WriteOrderActivity target = this.target;
    // A second call throws IllegalStateException, so callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the other steps, so any later call is rejected by the check
    // above.
    this.target = null;

    // Nulling the fields drops the activity's references to views that belong to the old layout.
    target.switch_button = null;
    target.go_write_invoice = null;
    target.invoice_line = null;
    target.stay_in_or_out = null;
    target.duration = null;
    target.house_name = null;
    target.house_info = null;
    target.coupons_price = null;
    target.preferential_way = null;
    target.image_rv = null;
    target.unsubscribe_policy = null;
    target.total_price = null;
    target.is_deposit = null;
    target.is_write_invoice = null;
    target.recyclerView = null;
    target.recyclerView_guardian_information = null;
    target.select_date = null;
    target.add_editor = null;
    target.add_editor_guardian_information = null;

    // The listeners are anonymous classes that capture target. Detaching them stops the views from
    // keeping the activity reachable. Each saved view is then nulled, so it cannot be detached
    // twice.
    switchButtonView.setOnClickListener(null);
    switchButtonView = null;
    goWriteInvoiceView.setOnClickListener(null);
    goWriteInvoiceView = null;
    selectDateView.setOnClickListener(null);
    selectDateView = null;
    addEditorView.setOnClickListener(null);
    addEditorView = null;
    addEditorGuardianInformationView.setOnClickListener(null);
    addEditorGuardianInformationView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    submitOrderView.setOnClickListener(null);
    submitOrderView = null;
    reserveClauseView.setOnClickListener(null);
    reserveClauseView = null;
    couponsView.setOnClickListener(null);
    couponsView = null;
  }
}
