/*
 * Wires the leisure screen's fields to layout views and routes clicks on the near, my_closest and
 * service_type buttons to getOnClick. Each clickable view is found, cast to CheckBox and stored in
 * the target. It is also kept in one of three view fields so unbind can remove its listener.
 * Lookups fail with an exception when an id is missing or the view has another type.
 */
package com.mibenia.activity.leisureEntertainment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class LeisureEntertainmentActivity_ViewBinding implements Unbinder {
  private LeisureEntertainmentActivity target;

  private View view7f0903e4;

  private View view7f0903da;

  private View view7f09055a;

  @UiThread
  public LeisureEntertainmentActivity_ViewBinding(LeisureEntertainmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeisureEntertainmentActivity_ViewBinding(final LeisureEntertainmentActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.near, "field 'near' and method 'getOnClick'");
    target.near = Utils.castView(view, R.id.near, "field 'near'", CheckBox.class);
    view7f0903e4 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's handling has
    // returned to the main loop, so a quick double tap calls getOnClick once.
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
    view = Utils.findRequiredView(source, R.id.service_type, "field 'service_type' and method 'getOnClick'");
    target.service_type = Utils.castView(view, R.id.service_type, "field 'service_type'", CheckBox.class);
    view7f09055a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeisureEntertainmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before anything else makes a second unbind throw rather than
    // repeat. The listeners are then removed from the three kept views and those references
    // dropped, so the views no longer point back at the activity.
    this.target = null;

    target.recyclerView = null;
    target.near = null;
    target.my_closest = null;
    target.service_type = null;
    target.search_et = null;

    view7f0903e4.setOnClickListener(null);
    view7f0903e4 = null;
    view7f0903da.setOnClickListener(null);
    view7f0903da = null;
    view7f09055a.setOnClickListener(null);
    view7f09055a = null;
  }
}
