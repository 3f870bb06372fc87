/*
 * Assigns and clears SelectLocationTwoAdapter's recyclerView_one. The constructor looks the view
 * up inside the given source view, and unbind() nulls both the stored target and the field.
 */
package com.mibenia.activity.dialog.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class SelectLocationTwoAdapter_ViewBinding implements Unbinder {
  private SelectLocationTwoAdapter target;

  public SelectLocationTwoAdapter_ViewBinding(SelectLocationTwoAdapter target, View source) {
    this.target = target;

    // This throws if recyclerView_one is missing from source or is not a RecyclerView.
    target.recyclerView_one = Utils.findRequiredViewAsType(source, R.id.recyclerView_one, "field 'recyclerView_one'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectLocationTwoAdapter target = this.target;
    // A second unbind() call fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_one = null;
  }
}
