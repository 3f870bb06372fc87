/*
 * Connects the activity's annotated fields and handler methods to views in its layout. The
 * constructor looks up each view by id, casts it, stores it on the activity, and registers
 * listeners that forward page selection to onPageSelected and every radio check change to
 * onCheckChanged. Its own fields keep each view and the page listener, so unbind can detach
 * exactly those listeners and null the activity's fields. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.mibenia.activity.browseCollection;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;
import com.veldazo.library.widget.RadioGroup;

public class BrowseCollectionActivity_ViewBinding implements Unbinder {
  private BrowseCollectionActivity target;

  private View viewPagerView;
  private ViewPager.OnPageChangeListener viewPagerOnPageChangeListener;
  private View collectionView;
  private View browseView;
  private View homestayView;
  private View hotelView;

  @UiThread
  public BrowseCollectionActivity_ViewBinding(BrowseCollectionActivity target) {
    // Looks up views from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowseCollectionActivity_ViewBinding(final BrowseCollectionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'onPageSelected'");
    target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    viewPagerView = view;
    // Only page selection is forwarded. Scroll callbacks are left empty.
    viewPagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {
      }

      @Override
      public void onPageSelected(int i) {
        target.onPageSelected(i);
      }

      @Override
      public void onPageScrollStateChanged(int i) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerOnPageChangeListener);
    // Lookup and cast happen in one step here because this view carries no listener and needs no
    // stored reference.
    target.rg_browse_collection = Utils.findRequiredViewAsType(source, R.id.rg_browse_collection, "field 'rg_browse_collection'", RadioGroup.class);
    // All four buttons share one handler. The button itself is passed on so onCheckChanged can
    // switch on its id.
    view = Utils.findRequiredView(source, R.id.collection, "method 'onCheckChanged'");
    collectionView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.browse, "method 'onCheckChanged'");
    browseView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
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
    BrowseCollectionActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent before any view is touched.
    this.target = null;

    // Nulls the activity's bound fields so they stop referring to the released views.
    target.viewPager = null;
    target.rg_browse_collection = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerOnPageChangeListener);
    // The stored listener reference is what lets the pager remove exactly this listener. After
    // removal the reference is dropped.
    viewPagerOnPageChangeListener = null;
    viewPagerView = null;
    ((CompoundButton) collectionView).setOnCheckedChangeListener(null);
    // Setting a null checked-change listener on each button detaches the forwarder registered in
    // the constructor.
    collectionView = null;
    ((CompoundButton) browseView).setOnCheckedChangeListener(null);
    browseView = null;
    ((CompoundButton) homestayView).setOnCheckedChangeListener(null);
    homestayView = null;
    ((CompoundButton) hotelView).setOnCheckedChangeListener(null);
    hotelView = null;
  }
}
