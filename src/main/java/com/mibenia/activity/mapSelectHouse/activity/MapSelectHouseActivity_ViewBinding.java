/*
 * Binds the map and list views of MapSelectHouseActivity from its layout and clears those fields
 * again on unbind.
 */
package com.mibenia.activity.mapSelectHouse.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.mibenia.activity.R;

public class MapSelectHouseActivity_ViewBinding implements Unbinder {
  private MapSelectHouseActivity target;

  public MapSelectHouseActivity_ViewBinding(MapSelectHouseActivity target) {
    // Without an explicit root, the views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MapSelectHouseActivity_ViewBinding(MapSelectHouseActivity target, View source) {
    this.target = target;

    target.mMap = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMap'", MapView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MapSelectHouseActivity target = this.target;
    // A second unbind throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMap = null;
    target.recyclerView = null;
  }
}
