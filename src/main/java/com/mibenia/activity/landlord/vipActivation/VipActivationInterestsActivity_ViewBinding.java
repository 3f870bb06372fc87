/*
 * Connects VipActivationInterestsActivity's title view, looked up under the window's decor view or
 * a given root. unbind clears the field and throws if called a second time.
 */
package com.mibenia.activity.landlord.vipActivation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class VipActivationInterestsActivity_ViewBinding implements Unbinder {
  private VipActivationInterestsActivity target;

  public VipActivationInterestsActivity_ViewBinding(VipActivationInterestsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipActivationInterestsActivity_ViewBinding(VipActivationInterestsActivity target,
      View source) {
    this.target = target;

    // Fails at bind time if the layout lacks a TextView with this id.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    VipActivationInterestsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}
