/*
 * Finds the fragment's views in its inflated layout, stores them in the fragment's fields, and
 * sends clicks on seven views to the fragment's single getOnClick method. The constructor does
 * every lookup and attaches every listener at once. unbind undoes this by nulling the fragment's
 * fields and detaching each listener. The binding holds its target until unbind runs. A second
 * unbind finds the target already null and throws. The seven clicked views are kept in this
 * object's own fields, so their listeners can be removed even when the fragment has no field for
 * the view.
 */
package com.mibenia.activity.mapSelectHouse.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.mibenia.activity.R;

public class MapSelectHouseFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind sets it to null, and a null value means the
   * bindings have been released.
   */
  private MapSelectHouseFragment target;

  /**
   * Views that got a click listener from this binding, kept so unbind can detach it; homestay_rl,
   * hotel_rl, location and message are referenced only here.
   */
  private View selectCityClickView;
  private View checkHouseListClickView;
  private View mapScreeningClickView;
  private View homestayRlClickView;
  private View hotelRlClickView;
  private View locationClickView;
  private View messageClickView;

  @UiThread
  public MapSelectHouseFragment_ViewBinding(MapSelectHouseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is of another
    // type, so a layout change fails at bind time rather than later.
    target.mMap = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMap'", MapView.class);
    View view;
    // The description names both the field and the method, so an error for a missing view says
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.select_city, "field 'select_city' and method 'getOnClick'");
    target.select_city = Utils.castView(view, R.id.select_city, "field 'select_city'", TextView.class);
    selectCityClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // its reset has run on the main thread, so a quick double tap reaches getOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven views share this handler, so getOnClick must tell them apart by the id of p0.
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_house_list, "field 'check_house_list' and method 'getOnClick'");
    target.check_house_list = Utils.castView(view, R.id.check_house_list, "field 'check_house_list'", CheckBox.class);
    checkHouseListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    target.search_house = Utils.findRequiredViewAsType(source, R.id.search_house, "field 'search_house'", EditText.class);
    target.search_bg = Utils.findRequiredViewAsType(source, R.id.search_bg, "field 'search_bg'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.map_screening, "field 'map_screening' and method 'getOnClick'");
    target.map_screening = Utils.castView(view, R.id.map_screening, "field 'map_screening'", ImageView.class);
    mapScreeningClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    // Bound as plain View with no cast, so any view type under these ids is accepted.
    target.homestay_view = Utils.findRequiredView(source, R.id.homestay_view, "field 'homestay_view'");
    target.hotel_view = Utils.findRequiredView(source, R.id.hotel_view, "field 'hotel_view'");
    // Wired for clicks only: no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.homestay_rl, "method 'getOnClick'");
    homestayRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_rl, "method 'getOnClick'");
    hotelRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location, "method 'getOnClick'");
    locationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message, "method 'getOnClick'");
    messageClickView = view;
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
    MapSelectHouseFragment target = this.target;
    // Guards against a second unbind, which would otherwise run with a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails at the guard above.
    this.target = null;

    target.mMap = null;
    target.select_city = null;
    target.check_house_list = null;
    target.search_house = null;
    target.search_bg = null;
    target.recyclerView = null;
    target.map_screening = null;
    target.homestay_view = null;
    target.hotel_view = null;

    // Removing each listener drops the views' hold on the anonymous listeners, which capture the
    // fragment, so the views no longer keep it reachable.
    selectCityClickView.setOnClickListener(null);
    selectCityClickView = null;
    checkHouseListClickView.setOnClickListener(null);
    checkHouseListClickView = null;
    mapScreeningClickView.setOnClickListener(null);
    mapScreeningClickView = null;
    homestayRlClickView.setOnClickListener(null);
    homestayRlClickView = null;
    hotelRlClickView.setOnClickListener(null);
    hotelRlClickView = null;
    locationClickView.setOnClickListener(null);
    locationClickView = null;
    messageClickView.setOnClickListener(null);
    messageClickView = null;
  }
}
