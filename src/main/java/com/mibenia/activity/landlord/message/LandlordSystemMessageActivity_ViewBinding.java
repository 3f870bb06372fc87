/*
 * Binds the activity's recycler view, by default searching the window's decor view. unbind clears
 * that field once; a second call finds target already null and throws IllegalStateException.
 */
package com.mibenia.activity.landlord.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class LandlordSystemMessageActivity_ViewBinding implements Unbinder {
  private LandlordSystemMessageActivity target;

  public LandlordSystemMessageActivity_ViewBinding(LandlordSystemMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LandlordSystemMessageActivity_ViewBinding(LandlordSystemMessageActivity target,
      View source) {
    this.target = target;

    // Lookup fails if the layout lacks this id or the view found is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LandlordSystemMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
