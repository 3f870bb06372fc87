/*
 * Binds MainActivity's views and listeners for ButterKnife. The constructor finds each view in the
 * source hierarchy, assigns the typed fields on the target, and attaches listeners that forward to
 * the activity's handler methods. unbind reverses all of this. The private view fields hold their
 * own references so unbind can still detach listeners after the target's fields are nulled. The
 * one-argument constructor searches the window's decor view, so the activity's content must
 * already be set.
 */
package com.mibenia.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldazo.library.widget.FixViewPager;
import com.veldazo.library.widget.RadioGroup;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null means the bindings are already released,
   * and a second unbind then throws.
   */
  private MainActivity target;

  private View viewPagerView;

  private ViewPager.OnPageChangeListener viewPagerPageChangeListener;

  private View mapSelectHouseView;

  private View rbHomeView;

  private View rbMineView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the decor view, so every id below must be present in the activity's current
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'onPageSelected'");
    target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", FixViewPager.class);
    viewPagerView = view;
    // Only onPageSelected forwards to the activity; the scroll callbacks are deliberately empty.
    viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int arg0, float arg1, int arg2) {
      }

      @Override
      public void onPageSelected(int arg0) {
        target.onPageSelected(arg0);
      }

      @Override
      public void onPageScrollStateChanged(int arg0) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerPageChangeListener);
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.map_select_house, "field 'map_select_house' and method 'getOnClick'");
    target.map_select_house = Utils.castView(view, R.id.map_select_house, "field 'map_select_house'", CheckBox.class);
    mapSelectHouseView = view;
    // The debouncing listener suppresses repeated rapid clicks before calling getOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    // rb_home and rb_mine get no field on the target. Both route to the same onCheckChanged, which
    // tells them apart by the CompoundButton passed in.
    view = Utils.findRequiredView(source, R.id.rb_home, "method 'onCheckChanged'");
    rbHomeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mine, "method 'onCheckChanged'");
    rbMineView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.rgMain = null;
    target.map_select_house = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerPageChangeListener);
    viewPagerPageChangeListener = null;
    viewPagerView = null;
    mapSelectHouseView.setOnClickListener(null);
    mapSelectHouseView = null;
    ((CompoundButton) rbHomeView).setOnCheckedChangeListener(null);
    rbHomeView = null;
    ((CompoundButton) rbMineView).setOnCheckedChangeListener(null);
    rbMineView = null;
  }
}
