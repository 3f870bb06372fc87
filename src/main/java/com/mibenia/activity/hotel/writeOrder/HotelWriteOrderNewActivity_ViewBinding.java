/*
 * Binds the hotel order-writing activity's layout to its fields and click handler using
 * ButterKnife's Utils. The constructor looks up each required view by id and stores it in the
 * matching activity field. Six of those views also get a private reference here and a debouncing
 * listener that forwards to the activity's getOnClick. unbind undoes this: it nulls every activity
 * field, then detaches those listeners. It must run once, after the constructor and while the
 * views still exist, because a second call throws.
 */
package com.mibenia.activity.hotel.writeOrder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class HotelWriteOrderNewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. A null value marks the bindings as already
   * cleared, which is what the guard in unbind tests.
   */
  private HotelWriteOrderNewActivity target;

  /**
   * Each of these fields keeps the exact view that got a listener, so unbind can remove it. The
   * activity fields alone would not be enough, because subtract, add, detail_tv and submit_order
   * are never stored on the activity.
   */
  private View view7f090076;

  private View view7f09019a;

  private View view7f090613;

  private View view7f0905c2;

  private View view7f0901b3;

  private View view7f0905bc;

  public HotelWriteOrderNewActivity_ViewBinding(HotelWriteOrderNewActivity target) {
    // Searches from the window's decor view, so every id below must be somewhere in the activity's
    // content by the time this runs; otherwise the first missing view throws.
    this(target, target.getWindow().getDecorView());
  }

  public HotelWriteOrderNewActivity_ViewBinding(final HotelWriteOrderNewActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException that quotes the field description if
    // the id is missing or the view is of another class. A layout change that drops or retypes a
    // view therefore fails here, at bind time, not later on use.
    target.hotel_name = Utils.findRequiredViewAsType(source, R.id.hotel_name, "field 'hotel_name'", TextView.class);
    target.advantage = Utils.findRequiredViewAsType(source, R.id.advantage, "field 'advantage'", TextView.class);
    target.rent_type = Utils.findRequiredViewAsType(source, R.id.rent_type, "field 'rent_type'", TextView.class);
    target.hotel_room_cancel_info = Utils.findRequiredViewAsType(source, R.id.hotel_room_cancel_info, "field 'hotel_room_cancel_info'", TextView.class);
    target.room_count = Utils.findRequiredViewAsType(source, R.id.room_count, "field 'room_count'", TextView.class);
    // date is both a field and a click source: it is found once, cast for the field, and that same
    // view receives the listener and is kept in view7f09019a.
    view = Utils.findRequiredView(source, R.id.date, "field 'date' and method 'getOnClick'");
    target.date = Utils.castView(view, R.id.date, "field 'date'", TextView.class);
    view7f09019a = view;
    // DebouncingOnClickListener lets one tap through and ignores taps that follow too quickly, so
    // a fast double tap does not reach getOnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same getOnClick, so the activity must tell the source apart
        // from the view passed in, for example by its id.
        target.getOnClick(p0);
      }
    });
    target.all_room_ll = Utils.findRequiredViewAsType(source, R.id.all_room_ll, "field 'all_room_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.time_room_select_time, "field 'time_room_select_time' and method 'getOnClick'");
    target.time_room_select_time = Utils.castView(view, R.id.time_room_select_time, "field 'time_room_select_time'", TextView.class);
    view7f090613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    target.online_pay = Utils.findRequiredViewAsType(source, R.id.online_pay, "field 'online_pay'", TextView.class);
    target.room_rate = Utils.findRequiredViewAsType(source, R.id.room_rate, "field 'room_rate'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.unsubscribe_policy = Utils.findRequiredViewAsType(source, R.id.unsubscribe_policy, "field 'unsubscribe_policy'", TextView.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
    target.is_deposit = Utils.findRequiredViewAsType(source, R.id.is_deposit, "field 'is_deposit'", TextView.class);
    target.due_people = Utils.findRequiredViewAsType(source, R.id.due_people, "field 'due_people'", EditText.class);
    target.due_people_phone = Utils.findRequiredViewAsType(source, R.id.due_people_phone, "field 'due_people_phone'", EditText.class);
    // Bound as a plain View, so only presence is checked, not type.
    target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_title_two = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tv_title_two'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.room_ll = Utils.findRequiredViewAsType(source, R.id.room_ll, "field 'room_ll'", LinearLayout.class);
    // These four views only take clicks. The private field is the only reference kept to each of
    // them, and unbind uses it to detach the listener.
    view = Utils.findRequiredView(source, R.id.subtract, "method 'getOnClick'");
    view7f0905c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'getOnClick'");
    view7f090076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_tv, "method 'getOnClick'");
    view7f0901b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_order, "method 'getOnClick'");
    view7f0905bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HotelWriteOrderNewActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the guard above stays in force even if a later step
    // throws.
    this.target = null;

    // After this, any activity code that reads these fields gets null, so view access must stop
    // once unbind has run.
    target.hotel_name = null;
    target.advantage = null;
    target.rent_type = null;
    target.hotel_room_cancel_info = null;
    target.room_count = null;
    target.date = null;
    target.all_room_ll = null;
    target.time_room_select_time = null;
    target.online_pay = null;
    target.room_rate = null;
    target.recyclerView = null;
    target.unsubscribe_policy = null;
    target.total_price = null;
    target.is_deposit = null;
    target.due_people = null;
    target.due_people_phone = null;
    target.fake_status_bar = null;
    target.title_bar = null;
    target.tv_title = null;
    target.tv_title_two = null;
    target.scrollView = null;
    target.room_ll = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    view7f09019a.setOnClickListener(null);
    view7f09019a = null;
    view7f090613.setOnClickListener(null);
    view7f090613 = null;
    view7f0905c2.setOnClickListener(null);
    view7f0905c2 = null;
    view7f090076.setOnClickListener(null);
    view7f090076 = null;
    view7f0901b3.setOnClickListener(null);
    view7f0901b3 = null;
    view7f0905bc.setOnClickListener(null);
    view7f0905bc = null;
  }
}
