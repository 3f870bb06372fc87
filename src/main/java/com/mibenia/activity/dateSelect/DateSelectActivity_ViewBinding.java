/*
 * Wires the views of a date-selection screen into fields of DateSelectActivity and routes clicks
 * on the determine view to its getOnClick method. The constructor looks each view up by id under
 * the source view and assigns it to the target. It also keeps the clicked view, so that unbind can
 * later detach its listener and clear every field it set. unbind can succeed only once.
 */
package com.mibenia.activity.dateSelect;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class DateSelectActivity_ViewBinding implements Unbinder {
  private DateSelectActivity target;

  private View view7f0901bf;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * before this runs.
   */
  public DateSelectActivity_ViewBinding(DateSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DateSelectActivity_ViewBinding(final DateSelectActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing or the view is not of the given
    // class, and the message names the field.
    target.mRvCalendar = Utils.findRequiredViewAsType(source, R.id.rv_calendar, "field 'mRvCalendar'", RecyclerView.class);
    target.stay_in = Utils.findRequiredViewAsType(source, R.id.stay_in, "field 'stay_in'", TextView.class);
    target.few_nights = Utils.findRequiredViewAsType(source, R.id.few_nights, "field 'few_nights'", TextView.class);
    target.out_room = Utils.findRequiredViewAsType(source, R.id.out_room, "field 'out_room'", TextView.class);
    view = Utils.findRequiredView(source, R.id.determine, "field 'determine' and method 'getOnClick'");
    target.determine = Utils.castView(view, R.id.determine, "field 'determine'", TextView.class);
    // Kept only so unbind can remove the click listener; the activity's determine field is cleared
    // separately there.
    view7f0901bf = view;
    // The library's debouncing listener suppresses rapid repeat clicks before forwarding the click
    // to getOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DateSelectActivity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCalendar = null;
    target.stay_in = null;
    target.few_nights = null;
    target.out_room = null;
    target.determine = null;

    view7f0901bf.setOnClickListener(null);
    view7f0901bf = null;
  }
}
