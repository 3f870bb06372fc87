/*
 * ButterKnife binding for the room selection screen. The constructor looks up the two lists, the
 * count label and the confirm button in the given root view and writes them into the activity's
 * fields. It wires the button's click to getOnClick through a debouncing listener. unbind reverses
 * this and may run only once.
 */
package com.mibenia.activity.hotel.roomSelect;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class HotelRoomSelectionActivity_ViewBinding implements Unbinder {
  private HotelRoomSelectionActivity target;

  private View sureView;

  public HotelRoomSelectionActivity_ViewBinding(HotelRoomSelectionActivity target) {
    // Uses the window's decor view as the root, so lookups cover the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public HotelRoomSelectionActivity_ViewBinding(final HotelRoomSelectionActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing or has another type, and the quoted text
    // names the field in that error.
    target.room_recyclerView = Utils.findRequiredViewAsType(source, R.id.room_recyclerView, "field 'room_recyclerView'", RecyclerView.class);
    target.select_recyclerView = Utils.findRequiredViewAsType(source, R.id.select_recyclerView, "field 'select_recyclerView'", RecyclerView.class);
    target.max_select = Utils.findRequiredViewAsType(source, R.id.max_select, "field 'max_select'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure, "method 'getOnClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HotelRoomSelectionActivity target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.room_recyclerView = null;
    target.select_recyclerView = null;
    target.max_select = null;

    // Detaching the listener drops the button's reference to the activity through the click
    // callback.
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
