/*
 * Links a DistanceScreeningDialog to its views. The constructor assigns recyclerView and makes
 * clicks on the title, and on the view with id view, call the dialog's getOnClick. unbind clears
 * those references exactly once. ButterKnife.bind creates this object in onCreate after
 * setContentView, so the lookups see the dialog's layout.
 */
package com.mibenia.activity.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class DistanceScreeningDialog_ViewBinding implements Unbinder {
  private DistanceScreeningDialog target;

  private View titleView;

  private View viewView;

  @UiThread
  public DistanceScreeningDialog_ViewBinding(DistanceScreeningDialog target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistanceScreeningDialog_ViewBinding(final DistanceScreeningDialog target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a RecyclerView; the quoted text names
    // the field in that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title, "method 'getOnClick'");
    titleView = view;
    // Debouncing drops a second click that arrives before the first is handled, so a double tap
    // cannot call getOnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view, "method 'getOnClick'");
    viewView = view;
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
    DistanceScreeningDialog target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Detaching the listeners drops their references to the dialog.
    titleView.setOnClickListener(null);
    titleView = null;
    viewView.setOnClickListener(null);
    viewView = null;
  }
}
