/*
 * Butter Knife binding for CouponsActivity: it looks up the list and radio group views and routes
 * both radio buttons' check events to onCheckChanged. unbind clears the views and listeners.
 */
package com.mibenia.activity.coupons;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;
import com.veldazo.library.widget.RadioGroup;

public class CouponsActivity_ViewBinding implements Unbinder {
  private CouponsActivity target;

  private View rbAllView;
  private View rbLostEffectivenessView;

  public CouponsActivity_ViewBinding(CouponsActivity target) {
    // When no root is given, the lookup runs from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CouponsActivity_ViewBinding(final CouponsActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or has the wrong type, so the layout must
    // contain these views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rb_all, "method 'onCheckChanged'");
    rbAllView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_lost_effectiveness, "method 'onCheckChanged'");
    rbLostEffectivenessView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChanged(buttonView, isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    CouponsActivity target = this.target;
    // A second call to unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rgMain = null;

    ((CompoundButton) rbAllView).setOnCheckedChangeListener(null);
    rbAllView = null;
    ((CompoundButton) rbLostEffectivenessView).setOnCheckedChangeListener(null);
    rbLostEffectivenessView = null;
  }
}
