/*
 * Binds SelectHouseDialog's recyclerView field and routes taps on the title and view IDs to
 * getOnClick, using the dialog window as the search root. unbind reverses this by nulling the
 * field and detaching both listeners. The listeners are DebouncingOnClickListener instances, so
 * quick repeated taps reach getOnClick only once.
 */
package com.mibenia.activity.dialog;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class SelectHouseDialog_ViewBinding implements Unbinder {
  private SelectHouseDialog target;

  private View view2131297816;

  private View view2131297939;

  /**
   * The decor view holds the layout only after setContentView, so this constructor needs the
   * content view to be set already.
   */
  @UiThread
  public SelectHouseDialog_ViewBinding(SelectHouseDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectHouseDialog_ViewBinding(final SelectHouseDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the ID is missing or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Both IDs share getOnClick; the stored views exist only so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.title, "method 'getOnClick'");
    view2131297816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view, "method 'getOnClick'");
    view2131297939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  /**
   * Throws if called twice. It clears recyclerView and both click listeners.
   */
  @Override
  public void unbind() {
    SelectHouseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view2131297816.setOnClickListener(null);
    view2131297816 = null;
    view2131297939.setOnClickListener(null);
    view2131297939 = null;
  }
}
