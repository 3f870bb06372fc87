/*
 * Connects ServiceContractImageActivity's grid field to its view, looked up under the window's
 * decor view or a given root. unbind clears the field and the activity reference.
 */
package com.mibenia.activity.landlord.serviceContract;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class ServiceContractImageActivity_ViewBinding implements Unbinder {
  private ServiceContractImageActivity target;

  public ServiceContractImageActivity_ViewBinding(ServiceContractImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceContractImageActivity_ViewBinding(ServiceContractImageActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceContractImageActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
