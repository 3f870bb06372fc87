/*
 * Connects HousingListActivity's two view fields to the indicator and the recycler view found by
 * id, and clears them again on unbind. The one-argument constructor uses the window's decor view
 * as the root to search. findRequiredViewAsType fails at bind time if an id is absent or its view
 * has the wrong type.
 */
package com.mibenia.activity.houseDetail.houseImage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HousingListActivity_ViewBinding implements Unbinder {
  private HousingListActivity target;

  @UiThread
  public HousingListActivity_ViewBinding(HousingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HousingListActivity_ViewBinding(HousingListActivity target, View source) {
    this.target = target;

    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.Indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HousingListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mRecyclerView = null;
  }
}
