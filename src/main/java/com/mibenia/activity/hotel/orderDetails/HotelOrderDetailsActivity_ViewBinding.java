/*
 * Binds the order-details screen's views into the activity's fields, sends clicks from six views
 * to the activity's getOnClick, and undoes all of it in unbind. The constructor looks up each view
 * under one root view and stores it on the target. It also keeps its own reference to each
 * clickable view so that unbind can detach the listeners later. Every lookup is required: a
 * missing id or a view of the wrong class makes construction throw, so the layout must contain
 * every id used here.
 */
package com.mibenia.activity.hotel.orderDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;
import com.veldazo.library.widget.RoundAngleImageView;

public class HotelOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * released, which is what makes a second unbind throw.
   */
  private HotelOrderDetailsActivity target;

  /**
   * Each of these six view fields is kept only so that unbind can remove that view's click
   * listener.
   */
  private View view7f090551;

  private View view7f09029c;

  private View view7f09017c;

  private View view7f090172;

  private View view7f0903e3;

  private View view7f09017f;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs or the required lookups fail.
   */
  public HotelOrderDetailsActivity_ViewBinding(HotelOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotelOrderDetailsActivity_ViewBinding(final HotelOrderDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view long enough to store it and attach
    // the listener.
    View view;
    target.room_type = Utils.findRequiredViewAsType(source, R.id.room_type, "field 'room_type'", TextView.class);
    target.room_type_line = Utils.findRequiredView(source, R.id.room_type_line, "field 'room_type_line'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rent_house_type = Utils.findRequiredViewAsType(source, R.id.rent_house_type, "field 'rent_house_type'", ImageView.class);
    target.order_status = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'order_status'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // select_room is both a field and a click target, so it is found once and then cast rather
    // than looked up twice; the description names both uses so a failure message points at either.
    view = Utils.findRequiredView(source, R.id.select_room, "field 'select_room' and method 'getOnClick'");
    target.select_room = Utils.castView(view, R.id.select_room, "field 'select_room'", TextView.class);
    view7f090551 = view;
    // Every listener passes the clicked view to the activity's single getOnClick, which has to
    // tell the six sources apart by the view it receives; the debouncing drops rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    target.select_room_iv = Utils.findRequiredViewAsType(source, R.id.select_room_iv, "field 'select_room_iv'", ImageView.class);
    target.online_pay = Utils.findRequiredViewAsType(source, R.id.online_pay, "field 'online_pay'", TextView.class);
    target.is_invoice = Utils.findRequiredViewAsType(source, R.id.is_invoice, "field 'is_invoice'", TextView.class);
    target.hotel_name = Utils.findRequiredViewAsType(source, R.id.hotel_name, "field 'hotel_name'", TextView.class);
    target.house_address = Utils.findRequiredViewAsType(source, R.id.house_address, "field 'house_address'", TextView.class);
    target.hotel_image = Utils.findRequiredViewAsType(source, R.id.hotel_image, "field 'hotel_image'", RoundAngleImageView.class);
    target.stay_in_date = Utils.findRequiredViewAsType(source, R.id.stay_in_date, "field 'stay_in_date'", TextView.class);
    target.stay_in_time = Utils.findRequiredViewAsType(source, R.id.stay_in_time, "field 'stay_in_time'", TextView.class);
    target.booking_information = Utils.findRequiredViewAsType(source, R.id.booking_information, "field 'booking_information'", TextView.class);
    target.order_number = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'order_number'", TextView.class);
    target.recyclerView_model = Utils.findRequiredViewAsType(source, R.id.recyclerView_model, "field 'recyclerView_model'", RecyclerView.class);
    target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.room_ll = Utils.findRequiredViewAsType(source, R.id.room_ll, "field 'room_ll'", LinearLayout.class);
    // The remaining five click targets have no field on the activity, so each view is kept here
    // only for unbind.
    view = Utils.findRequiredView(source, R.id.hotel_phone_top, "method 'getOnClick'");
    view7f09029c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_rl, "method 'getOnClick'");
    view7f0903e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy, "method 'getOnClick'");
    view7f09017c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_hotel, "method 'getOnClick'");
    view7f090172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cost_detail, "method 'getOnClick'");
    view7f09017f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HotelOrderDetailsActivity target = this.target;
    // A second call throws instead of passing silently, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read as null, so activity code that runs after unbind
    // must not rely on them.
    target.room_type = null;
    target.room_type_line = null;
    target.recyclerView = null;
    target.rent_house_type = null;
    target.order_status = null;
    target.price = null;
    target.select_room = null;
    target.select_room_iv = null;
    target.online_pay = null;
    target.is_invoice = null;
    target.hotel_name = null;
    target.house_address = null;
    target.hotel_image = null;
    target.stay_in_date = null;
    target.stay_in_time = null;
    target.booking_information = null;
    target.order_number = null;
    target.recyclerView_model = null;
    target.fake_status_bar = null;
    target.title_bar = null;
    target.tv_title = null;
    target.scrollView = null;
    target.room_ll = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // anonymous listener; this relies on the constructor having set all six, which it does
    // whenever it returned normally.
    view7f090551.setOnClickListener(null);
    view7f090551 = null;
    view7f09029c.setOnClickListener(null);
    view7f09029c = null;
    view7f0903e3.setOnClickListener(null);
    view7f0903e3 = null;
    view7f09017c.setOnClickListener(null);
    view7f09017c = null;
    view7f090172.setOnClickListener(null);
    view7f090172 = null;
    view7f09017f.setOnClickListener(null);
    view7f09017f = null;
  }
}
