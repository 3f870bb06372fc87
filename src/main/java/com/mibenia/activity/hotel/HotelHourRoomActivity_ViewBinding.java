/*
 * Binds the two RecyclerViews of HotelHourRoomActivity by id and sets them back to null on unbind.
 * There are no click bindings, so unbind only clears fields. Both lookups are required and throw
 * if the view is missing or of another type.
 */
package com.mibenia.activity.hotel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class HotelHourRoomActivity_ViewBinding implements Unbinder {
  private HotelHourRoomActivity target;

  public HotelHourRoomActivity_ViewBinding(HotelHourRoomActivity target) {
    // The whole window is searched, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HotelHourRoomActivity_ViewBinding(HotelHourRoomActivity target, View source) {
    this.target = target;

    target.hotel_house_rv = Utils.findRequiredViewAsType(source, R.id.hotel_house_rv, "field 'hotel_house_rv'", RecyclerView.class);
    target.requirements_rv = Utils.findRequiredViewAsType(source, R.id.requirements_rv, "field 'requirements_rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotelHourRoomActivity target = this.target;
    // Calling unbind a second time throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotel_house_rv = null;
    target.requirements_rv = null;
  }
}
