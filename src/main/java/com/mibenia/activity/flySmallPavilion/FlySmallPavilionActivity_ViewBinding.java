/*
 * Looks up the list, the three filter CheckBoxes and the search box by id, stores them in the
 * activity, and sends clicks on the three CheckBoxes to getOnClick. Each clickable view is also
 * kept here so unbind can remove its listener. unbind then nulls every bound field and may run
 * only once.
 */
package com.mibenia.activity.flySmallPavilion;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class FlySmallPavilionActivity_ViewBinding implements Unbinder {
  private FlySmallPavilionActivity target;

  /**
   * The near CheckBox, kept so unbind can detach its click listener.
   */
  private View view7f0903e4;

  /**
   * The my_closest CheckBox, kept for the same reason.
   */
  private View view7f0903da;

  /**
   * The more CheckBox, kept for the same reason.
   */
  private View view7f0903c1;

  public FlySmallPavilionActivity_ViewBinding(FlySmallPavilionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FlySmallPavilionActivity_ViewBinding(final FlySmallPavilionActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView throws if the id is missing from the layout; the description text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.near, "field 'near' and method 'getOnClick'");
    target.near = Utils.castView(view, R.id.near, "field 'near'", CheckBox.class);
    view7f0903e4 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before a reset it posts to the
    // main thread has run, so a quick double tap calls getOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_closest, "field 'my_closest' and method 'getOnClick'");
    target.my_closest = Utils.castView(view, R.id.my_closest, "field 'my_closest'", CheckBox.class);
    view7f0903da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'getOnClick'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", CheckBox.class);
    view7f0903c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
  }

  @Override
  public void unbind() {
    FlySmallPavilionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.near = null;
    target.my_closest = null;
    target.more = null;
    target.search_et = null;

    // Clearing the listeners removes the anonymous listeners' hold on the activity, which they
    // captured as target.
    view7f0903e4.setOnClickListener(null);
    view7f0903e4 = null;
    view7f0903da.setOnClickListener(null);
    view7f0903da = null;
    view7f0903c1.setOnClickListener(null);
    view7f0903c1 = null;
  }
}
