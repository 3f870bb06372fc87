/*
 * Links MineOrderActivity to its inflated views. The constructor looks up each id under a root
 * view, casts it into the activity's field and attaches listeners that forward to onCheckChanged
 * or onPageSelected. Every view that gets a listener, and both pager listeners, are kept here so
 * unbind can detach them later. unbind nulls the activity's fields and removes the listeners, and
 * works only once: a second call throws IllegalStateException.
 */
package com.mibenia.activity.mineOrder;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;
import com.veldazo.library.widget.RadioGroup;

public class MineOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is what marks the bindings as cleared.
   */
  private MineOrderActivity target;

  /**
   * Kept only so unbind can remove the listener from the same view; each is nulled after that.
   */
  private View allOrderView;
  private View stayPaymentView;
  private View waitStayInView;
  private View canceledView;
  private View completedView;
  private View viewPagerView;
  /**
   * The same listener instance is needed to remove it later, since removeOnPageChangeListener
   * matches by instance.
   */
  private OnPageChangeListener viewPagerPageListener;
  private View hotelViewPagerView;
  private OnPageChangeListener hotelViewPagerPageListener;
  private View homestayView;
  private View hotelView;

  @UiThread
  public MineOrderActivity_ViewBinding(MineOrderActivity target) {
    // With no root given, the window's decor view is searched, so views anywhere in the activity's
    // layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineOrderActivity_ViewBinding(final MineOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source. Its description string names the
    // field or method that needed the view.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // For views with both a field and a callback, the lookup result is kept in view, then cast
    // into the field and given the listener.
    view = Utils.findRequiredView(source, R.id.all_order, "field 'all_order' and method 'onCheckChanged'");
    target.all_order = Utils.castView(view, R.id.all_order, "field 'all_order'", RadioButton.class);
    allOrderView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Forwards the button and its new checked state unchanged to the activity's handler.
        target.onCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.stay_payment, "field 'stay_payment' and method 'onCheckChanged'");
    target.stay_payment = Utils.castView(view, R.id.stay_payment, "field 'stay_payment'", RadioButton.class);
    stayPaymentView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.wait_stay_in, "field 'wait_stay_in' and method 'onCheckChanged'");
    target.wait_stay_in = Utils.castView(view, R.id.wait_stay_in, "field 'wait_stay_in'", RadioButton.class);
    waitStayInView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    // These two get a field but no listener, so no view reference is kept for unbind.
    target.stay_in = Utils.findRequiredViewAsType(source, R.id.stay_in, "field 'stay_in'", RadioButton.class);
    target.has_failure = Utils.findRequiredViewAsType(source, R.id.has_failure, "field 'has_failure'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.canceled, "field 'canceled' and method 'onCheckChanged'");
    target.canceled = Utils.castView(view, R.id.canceled, "field 'canceled'", RadioButton.class);
    canceledView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.completed, "field 'completed' and method 'onCheckChanged'");
    target.completed = Utils.castView(view, R.id.completed, "field 'completed'", RadioButton.class);
    completedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'onPageSelected'");
    target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    viewPagerView = view;
    // Only page selection is forwarded; scroll events are ignored.
    viewPagerPageListener = new OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int p0) {
      }

      @Override
      public void onPageScrolled(int p0, float p1, int p2) {
      }

      @Override
      public void onPageSelected(int p0) {
        target.onPageSelected(p0);
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerPageListener);
    view = Utils.findRequiredView(source, R.id.hotel_viewPager, "field 'hotel_viewPager' and method 'onPageSelected'");
    target.hotel_viewPager = Utils.castView(view, R.id.hotel_viewPager, "field 'hotel_viewPager'", ViewPager.class);
    hotelViewPagerView = view;
    hotelViewPagerPageListener = new OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int p0) {
      }

      @Override
      public void onPageScrolled(int p0, float p1, int p2) {
      }

      @Override
      public void onPageSelected(int p0) {
        // Both pagers forward to the same activity method, which can tell the pages apart only by
        // position.
        target.onPageSelected(p0);
      }
    };
    ((ViewPager) view).addOnPageChangeListener(hotelViewPagerPageListener);
    // homestay and hotel have no field in the activity, only the callback, so just the view
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.homestay, "method 'onCheckChanged'");
    homestayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel, "method 'onCheckChanged'");
    hotelView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderActivity target = this.target;
    // Guards against a second unbind, whose detach calls would use views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the work below, so any later call hits the guard above.
    this.target = null;

    // Nulling the fields drops the activity's hold on the views after unbind.
    target.radioGroup = null;
    target.all_order = null;
    target.stay_payment = null;
    target.wait_stay_in = null;
    target.stay_in = null;
    target.has_failure = null;
    target.canceled = null;
    target.completed = null;
    target.viewPager = null;
    target.hotel_viewPager = null;

    ((CompoundButton) allOrderView).setOnCheckedChangeListener(null);
    allOrderView = null;
    ((CompoundButton) stayPaymentView).setOnCheckedChangeListener(null);
    stayPaymentView = null;
    ((CompoundButton) waitStayInView).setOnCheckedChangeListener(null);
    waitStayInView = null;
    ((CompoundButton) canceledView).setOnCheckedChangeListener(null);
    canceledView = null;
    ((CompoundButton) completedView).setOnCheckedChangeListener(null);
    completedView = null;
    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerPageListener);
    viewPagerPageListener = null;
    viewPagerView = null;
    ((ViewPager) hotelViewPagerView).removeOnPageChangeListener(hotelViewPagerPageListener);
    hotelViewPagerPageListener = null;
    hotelViewPagerView = null;
    ((CompoundButton) homestayView).setOnCheckedChangeListener(null);
    homestayView = null;
    ((CompoundButton) hotelView).setOnCheckedChangeListener(null);
    hotelView = null;
  }
}
