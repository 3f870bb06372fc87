/*
 * Wires the search screen's layout into its fields: the constructor looks up each bound view by
 * id, assigns it, and hooks both clickable views to getOnClick; unbind reverses all of it. The
 * second constructor takes the root view to search in, and the first passes the window's decor
 * view.
 */
package com.mibenia.activity.searchBusinessCircle;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class SearchBusinessCircleActivity_ViewBinding implements Unbinder {
  private SearchBusinessCircleActivity target;

  /**
   * References to the two click views are kept only so unbind can detach their listeners.
   */
  private View view7f090141;

  private View view7f0901a6;

  public SearchBusinessCircleActivity_ViewBinding(SearchBusinessCircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchBusinessCircleActivity_ViewBinding(final SearchBusinessCircleActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the string names the field in that error.
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.history_business_circle_rv = Utils.findRequiredViewAsType(source, R.id.history_business_circle_rv, "field 'history_business_circle_rv'", RecyclerView.class);
    target.business_circle_rv = Utils.findRequiredViewAsType(source, R.id.business_circle_rv, "field 'business_circle_rv'", RecyclerView.class);
    target.search_business_circle = Utils.findRequiredViewAsType(source, R.id.search_business_circle, "field 'search_business_circle'", RecyclerView.class);
    target.history_search_ll = Utils.findRequiredViewAsType(source, R.id.history_search_ll, "field 'history_search_ll'", LinearLayout.class);
    target.business_circle_ll = Utils.findRequiredViewAsType(source, R.id.business_circle_ll, "field 'business_circle_ll'", LinearLayout.class);
    // city_name is both a field and a click target, so one lookup serves both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.city_name, "field 'city_name' and method 'getOnClick'");
    target.city_name = Utils.castView(view, R.id.city_name, "field 'city_name'", TextView.class);
    view7f090141 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding them to getOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_history, "method 'getOnClick'");
    view7f0901a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchBusinessCircleActivity target = this.target;
    // A second unbind fails here, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_et = null;
    target.history_business_circle_rv = null;
    target.business_circle_rv = null;
    target.search_business_circle = null;
    target.history_search_ll = null;
    target.business_circle_ll = null;
    target.city_name = null;

    // Removing the listeners stops the views from keeping the activity reachable through the click
    // callbacks.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f0901a6.setOnClickListener(null);
    view7f0901a6 = null;
  }
}
