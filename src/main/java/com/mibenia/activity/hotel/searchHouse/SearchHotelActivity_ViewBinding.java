/*
 * Binds the search-hotel screen's views to fields of a SearchHotelActivity and sends clicks on
 * seven of those views to the activity's single getOnClick handler, following ButterKnife's
 * Unbinder contract. The constructor looks up each view by id and casts it into the matching
 * activity field where there is one. For each clickable view it saves a private reference and
 * attaches a DebouncingOnClickListener. unbind clears the activity fields, detaches each listener
 * and drops the saved views; calling it a second time throws.
 */
package com.mibenia.activity.hotel.searchHouse;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class SearchHotelActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null means the bindings have already been cleared.
   */
  private SearchHotelActivity target;

  /**
   * Each saved View field exists only so that unbind can later remove that view's click listener.
   */
  private View selectLocationView;

  private View myClosestView;

  private View filterView;

  private View searchAddressView;

  private View cityNameView;

  private View dateSelectView;

  private View mapView;

  public SearchHotelActivity_ViewBinding(SearchHotelActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public SearchHotelActivity_ViewBinding(final SearchHotelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string is used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.select_location, "field 'select_location' and method 'getOnClick'");
    target.select_location = Utils.castView(view, R.id.select_location, "field 'select_location'", CheckBox.class);
    selectLocationView = view;
    // Each listener forwards the clicked view to getOnClick, so the activity tells the seven
    // sources apart by view id. The debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_closest, "field 'my_closest' and method 'getOnClick'");
    target.my_closest = Utils.castView(view, R.id.my_closest, "field 'my_closest'", CheckBox.class);
    myClosestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter, "field 'filter' and method 'getOnClick'");
    target.filter = Utils.castView(view, R.id.filter, "field 'filter'", CheckBox.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    // hotel_info_rv and stay_in_or_out_time are bound as fields only, with no click handler, so no
    // view is saved for them.
    target.hotel_info_rv = Utils.findRequiredViewAsType(source, R.id.hotel_info_rv, "field 'hotel_info_rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_address, "field 'search_address' and method 'getOnClick'");
    target.search_address = Utils.castView(view, R.id.search_address, "field 'search_address'", TextView.class);
    searchAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    target.stay_in_or_out_time = Utils.findRequiredViewAsType(source, R.id.stay_in_or_out_time, "field 'stay_in_or_out_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.city_name, "field 'city_name' and method 'getOnClick'");
    target.city_name = Utils.castView(view, R.id.city_name, "field 'city_name'", TextView.class);
    cityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    // date_select and map get a click handler but no activity field, so only their saved views are
    // kept.
    view = Utils.findRequiredView(source, R.id.date_select, "method 'getOnClick'");
    dateSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map, "method 'getOnClick'");
    mapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchHotelActivity target = this.target;
    // Guards against a second unbind, which would otherwise write to fields after the activity was
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.select_location = null;
    target.my_closest = null;
    target.filter = null;
    target.hotel_info_rv = null;
    target.search_address = null;
    target.stay_in_or_out_time = null;
    target.city_name = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable.
    selectLocationView.setOnClickListener(null);
    selectLocationView = null;
    myClosestView.setOnClickListener(null);
    myClosestView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    searchAddressView.setOnClickListener(null);
    searchAddressView = null;
    cityNameView.setOnClickListener(null);
    cityNameView = null;
    dateSelectView.setOnClickListener(null);
    dateSelectView = null;
    mapView.setOnClickListener(null);
    mapView = null;
  }
}
