/*
 * Finds LandlordMainActivity's three view fields and wires its five listeners. The overlay and the
 * activation button call getOnClick through DebouncingOnClickListener. The home, data and mine
 * radio buttons call onCheckChanged. Each view given a listener is kept in its own field so unbind
 * can remove that listener and drop the reference.
 */
package com.mibenia.activity.landlord;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;
import com.veldazo.library.widget.FixViewPager;
import com.veldazo.library.widget.RadioGroup;

public class LandlordMainActivity_ViewBinding implements Unbinder {
  private LandlordMainActivity target;

  /**
   * Holds the overlay view so unbind can clear its click listener.
   */
  private View view2131297034;

  private View view2131297467;

  private View view2131297466;

  private View view2131297468;

  private View view2131296370;

  @UiThread
  public LandlordMainActivity_ViewBinding(LandlordMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LandlordMainActivity_ViewBinding(final LandlordMainActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", FixViewPager.class);
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
    // One lookup serves both the field and the click method, so the same View is cast into the
    // field and then given the listener.
    view = Utils.findRequiredView(source, R.id.is_activate_landlord, "field 'is_activate_landlord' and method 'getOnClick'");
    target.is_activate_landlord = Utils.castView(view, R.id.is_activate_landlord, "field 'is_activate_landlord'", RelativeLayout.class);
    view2131297034 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before passing the view to getOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_landlord_home, "method 'onCheckChanged'");
    view2131297467 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_landlord_data, "method 'onCheckChanged'");
    view2131297466 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_landlord_mine, "method 'onCheckChanged'");
    view2131297468 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChanged(buttonView, isChecked);
      }
    });
    // The activation button is looked up only for its click method and is not stored in any
    // activity field.
    view = Utils.findRequiredView(source, R.id.activation, "method 'getOnClick'");
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LandlordMainActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.rgMain = null;
    target.is_activate_landlord = null;

    // Removing each listener stops these views from calling into the activity once the bindings
    // are cleared.
    view2131297034.setOnClickListener(null);
    view2131297034 = null;
    ((CompoundButton) view2131297467).setOnCheckedChangeListener(null);
    view2131297467 = null;
    ((CompoundButton) view2131297466).setOnCheckedChangeListener(null);
    view2131297466 = null;
    ((CompoundButton) view2131297468).setOnCheckedChangeListener(null);
    view2131297468 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
  }
}
