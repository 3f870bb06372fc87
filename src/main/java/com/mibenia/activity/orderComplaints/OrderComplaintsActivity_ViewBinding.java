/*
 * Connects the activity's views after its layout is set. It finds the photo grid and the text
 * field by id and routes clicks on the submit button to getOnClick through a debouncing listener.
 * unbind reverses this only once, clearing the fields and the click listener; a second call throws
 * IllegalStateException.
 */
package com.mibenia.activity.orderComplaints;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class OrderComplaintsActivity_ViewBinding implements Unbinder {
  private OrderComplaintsActivity target;

  private View submitView;

  @UiThread
  public OrderComplaintsActivity_ViewBinding(OrderComplaintsActivity target) {
    // Looks the views up under the window's decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderComplaintsActivity_ViewBinding(final OrderComplaintsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.feedback_content = Utils.findRequiredViewAsType(source, R.id.feedback_content, "field 'feedback_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'getOnClick'");
    submitView = view;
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
    OrderComplaintsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.feedback_content = null;

    // Kept reference lets the listener be removed, which drops the listener's hold on the
    // activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
