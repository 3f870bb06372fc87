/*
 * Connects the order activity's view fields to the views in its layout and routes clicks on the
 * stay-time row to getOnClick; unbind undoes both. Each lookup is a required one and throws when
 * its view is missing, so binding has to happen after the layout is in place.
 */
package com.mibenia.activity.hotel.writeOrder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class HotelWriteOrderActivity_ViewBinding implements Unbinder {
  private HotelWriteOrderActivity target;

  private View stayInTimeView;

  public HotelWriteOrderActivity_ViewBinding(HotelWriteOrderActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HotelWriteOrderActivity_ViewBinding(final HotelWriteOrderActivity target, View source) {
    this.target = target;

    View view;
    target.is_cancel_tv = Utils.findRequiredViewAsType(source, R.id.is_cancel_tv, "field 'is_cancel_tv'", TextView.class);
    target.is_house_keep = Utils.findRequiredViewAsType(source, R.id.is_house_keep, "field 'is_house_keep'", LinearLayout.class);
    target.reservation_required = Utils.findRequiredViewAsType(source, R.id.reservation_required, "field 'reservation_required'", LinearLayout.class);
    // A single lookup serves both the field and the click listener, so the row is found only once.
    view = Utils.findRequiredView(source, R.id.stay_in_time_rl, "field 'stay_in_time_rl' and method 'getOnClick'");
    target.stay_in_time_rl = Utils.castView(view, R.id.stay_in_time_rl, "field 'stay_in_time_rl'", RelativeLayout.class);
    // Kept so that unbind can remove the listener even after the activity's field has been
    // cleared.
    stayInTimeView = view;
    // The debouncing listener ignores further clicks that arrive in quick succession after one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HotelWriteOrderActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, and that is what lets the check above catch repeated calls.
    this.target = null;

    target.is_cancel_tv = null;
    target.is_house_keep = null;
    target.reservation_required = null;
    target.stay_in_time_rl = null;

    stayInTimeView.setOnClickListener(null);
    stayInTimeView = null;
  }
}
