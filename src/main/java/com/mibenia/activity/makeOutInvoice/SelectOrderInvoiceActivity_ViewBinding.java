/*
 * Wires SelectOrderInvoiceActivity to its layout. It finds the recycler view, sends check changes
 * on the homestay and hotel buttons to onCheckChanged, and sends clicks on the confirm button to
 * getOnClick; unbind undoes all of this. Each view that received a listener is kept in a field so
 * unbind can remove that listener and drop the reference.
 */
package com.mibenia.activity.makeOutInvoice;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class SelectOrderInvoiceActivity_ViewBinding implements Unbinder {
  private SelectOrderInvoiceActivity target;

  private View view7f090282;

  private View view7f09028a;

  private View view7f0905cb;

  public SelectOrderInvoiceActivity_ViewBinding(SelectOrderInvoiceActivity target) {
    // Uses the window's decor view as the root, so the activity's content view has to be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectOrderInvoiceActivity_ViewBinding(final SelectOrderInvoiceActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if the layout lacks the id, instead of leaving a null
    // field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.homestay, "method 'onCheckChanged'");
    view7f090282 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel, "method 'onCheckChanged'");
    view7f09028a = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_select, "method 'getOnClick'");
    view7f0905cb = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier one has been handled,
    // so a quick double tap on confirm opens the title screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectOrderInvoiceActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    ((CompoundButton) view7f090282).setOnCheckedChangeListener(null);
    view7f090282 = null;
    ((CompoundButton) view7f09028a).setOnCheckedChangeListener(null);
    view7f09028a = null;
    view7f0905cb.setOnClickListener(null);
    view7f0905cb = null;
  }
}
