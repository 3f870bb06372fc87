/*
 * Links ContactCondoActivity's recyclerView field to the view with id recyclerView. The
 * one-argument constructor looks it up under the activity's decor view, and unbind clears the
 * field and the stored target.
 */
package com.mibenia.activity.landlord.contactCondo;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class ContactCondoActivity_ViewBinding implements Unbinder {
  private ContactCondoActivity target;

  @UiThread
  public ContactCondoActivity_ViewBinding(ContactCondoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactCondoActivity_ViewBinding(ContactCondoActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContactCondoActivity target = this.target;
    // Calling unbind twice throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
