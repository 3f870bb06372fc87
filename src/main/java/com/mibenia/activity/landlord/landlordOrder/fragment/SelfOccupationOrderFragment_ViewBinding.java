/*
 * Connects the fragment's fields and handlers to views in a given layout root. The constructor
 * looks up the pager and radio group and registers a page change listener that forwards only
 * onPageSelected. It also attaches one check listener to each radio button, and all of them call
 * onCheckChanged; each looked-up view is kept so unbind can detach the same listener from it.
 * unbind clears the fragment's fields and listeners and may run once, because a second call finds
 * target null and throws.
 */
package com.mibenia.activity.landlord.landlordOrder.fragment;

import android.view.View;
import android.widget.CompoundButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;
import com.veldazo.library.widget.RadioGroup;

public class SelfOccupationOrderFragment_ViewBinding implements Unbinder {
  private SelfOccupationOrderFragment target;

  private View viewPagerView;
  private ViewPager.OnPageChangeListener viewPagerPageChangeListener;

  private View allOrderView;

  private View waitPayView;

  private View waitStayInView;

  private View failureView;

  public SelfOccupationOrderFragment_ViewBinding(SelfOccupationOrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the quoted text names the field and method
    // that needed the view in that error.
    view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'onPageSelected'");
    target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    viewPagerView = view;
    // Scroll and scroll-state events are ignored; only page selection reaches the fragment.
    viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.onPageSelected(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerPageChangeListener);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // The four radio buttons share one handler, which tells them apart by the button's id.
    view = Utils.findRequiredView(source, R.id.all_order, "method 'onCheckChanged'");
    allOrderView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.wait_pay, "method 'onCheckChanged'");
    waitPayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.wait_stay_in, "method 'onCheckChanged'");
    waitStayInView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.failure, "method 'onCheckChanged'");
    failureView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    SelfOccupationOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled here, so the listener removals below use the views saved in
    // this object rather than the fragment's fields.
    target.viewPager = null;
    target.radioGroup = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerPageChangeListener);
    viewPagerPageChangeListener = null;
    viewPagerView = null;
    ((CompoundButton) allOrderView).setOnCheckedChangeListener(null);
    // Each button's check listener is set to null just before its reference is dropped, so later
    // check changes no longer call the fragment.
    allOrderView = null;
    ((CompoundButton) waitPayView).setOnCheckedChangeListener(null);
    waitPayView = null;
    ((CompoundButton) waitStayInView).setOnCheckedChangeListener(null);
    waitStayInView = null;
    ((CompoundButton) failureView).setOnCheckedChangeListener(null);
    failureView = null;
  }
}
