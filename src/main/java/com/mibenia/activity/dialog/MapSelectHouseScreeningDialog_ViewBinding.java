/*
 * Connects MapSelectHouseScreeningDialog to its layout by looking up eight views by id and storing
 * them in the dialog's fields. It also gives eight clickable views listeners that all forward to
 * the dialog's getOnClick, which switches on the view id. Views are looked up in the dialog
 * window's decor view, so the layout must already be set when binding happens. The fields stay
 * valid until unbind, which nulls them, detaches the listeners and can run only once.
 */
package com.mibenia.activity.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;
import com.mibenia.activity.widget.rangeseekbar.RangeSeekBar;

public class MapSelectHouseScreeningDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind relies on it turning null to detect a second call.
   */
  private MapSelectHouseScreeningDialog target;

  /**
   * Kept only so that unbind can remove the listeners from these views.
   */
  private View subtractView;
  private View addView;
  private View viewView;
  private View sureView;
  private View resetView;
  private View selectDateView;
  private View rbHomeView;
  private View rbMineView;

  /**
   * Uses the window's decor view as the search root, which holds the content from setContentView;
   * binding before the layout is set leaves the ids unfound.
   */
  public MapSelectHouseScreeningDialog_ViewBinding(MapSelectHouseScreeningDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapSelectHouseScreeningDialog_ViewBinding(final MapSelectHouseScreeningDialog target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted text names the field in that error.
    target.mSeekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'mSeekbar'", RangeSeekBar.class);
    target.price_interval = Utils.findRequiredViewAsType(source, R.id.price_interval, "field 'price_interval'", TextView.class);
    target.people_num = Utils.findRequiredViewAsType(source, R.id.people_num, "field 'people_num'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.stay_in = Utils.findRequiredViewAsType(source, R.id.stay_in, "field 'stay_in'", TextView.class);
    target.few_nights = Utils.findRequiredViewAsType(source, R.id.few_nights, "field 'few_nights'", TextView.class);
    target.out_room = Utils.findRequiredViewAsType(source, R.id.out_room, "field 'out_room'", TextView.class);
    View view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap does not run getOnClick twice.
    view = Utils.findRequiredView(source, R.id.subtract, "method 'getOnClick'");
    subtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'getOnClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view, "method 'getOnClick'");
    viewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'getOnClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'getOnClick'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_date, "method 'getOnClick'");
    selectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_home, "method 'getOnClick'");
    rbHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mine, "method 'getOnClick'");
    rbMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  /**
   * Nulls the view fields so the dialog no longer holds its views, and clears the listeners so the
   * views no longer reach the dialog.
   */
  @Override
  public void unbind() {
    MapSelectHouseScreeningDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above throws IllegalStateException on any later
    // call.
    this.target = null;

    target.mSeekbar = null;
    target.price_interval = null;
    target.people_num = null;
    target.recyclerView = null;
    target.price_tv = null;
    target.stay_in = null;
    target.few_nights = null;
    target.out_room = null;

    // All eight click views were assigned in the constructor, so none is null here on the first
    // call.
    subtractView.setOnClickListener(null);
    subtractView = null;
    addView.setOnClickListener(null);
    addView = null;
    viewView.setOnClickListener(null);
    viewView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    selectDateView.setOnClickListener(null);
    selectDateView = null;
    rbHomeView.setOnClickListener(null);
    rbHomeView = null;
    rbMineView.setOnClickListener(null);
    rbMineView = null;
  }
}
