/*
 * Binds a SellCalendarActivity to its layout: the constructor finds the title CheckBox, the
 * calendar RecyclerView and the selected-date TextView by id and stores them in the activity's
 * fields. It also gives the title and the left and right calendar views click listeners that all
 * forward to the same getOnClick method. unbind undoes this by clearing the fields and the
 * listeners, and it can succeed only once per binding.
 */
package com.mibenia.activity.landlord.sellCalendar;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class SellCalendarActivity_ViewBinding implements Unbinder {
  private SellCalendarActivity target;

  /**
   * Kept only so unbind can detach the listener; the calendar left and right views below are kept
   * for the same reason.
   */
  private View tvTitleView;

  private View calendarLeftView;

  private View calendarRightView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public SellCalendarActivity_ViewBinding(SellCalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellCalendarActivity_ViewBinding(final SellCalendarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and its message names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'getOnClick'");
    target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", CheckBox.class);
    tvTitleView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // calls getOnClick once; p0 lets getOnClick tell the three views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    target.mCalendarRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_data, "field 'mCalendarRecyclerView'", RecyclerView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.select_date, "field 'mDate'", TextView.class);
    // calendar_left has no field on the activity; it is looked up only to receive the shared click
    // handler.
    view = Utils.findRequiredView(source, R.id.calendar_left, "method 'getOnClick'");
    calendarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_right, "method 'getOnClick'");
    calendarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SellCalendarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind throw at the check above instead
    // of touching views that were already released.
    this.target = null;

    target.tv_title = null;
    target.mCalendarRecyclerView = null;
    target.mDate = null;

    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    calendarLeftView.setOnClickListener(null);
    calendarLeftView = null;
    calendarRightView.setOnClickListener(null);
    calendarRightView = null;
  }
}
