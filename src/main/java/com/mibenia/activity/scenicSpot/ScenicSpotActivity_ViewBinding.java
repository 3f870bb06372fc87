/*
 * Links the activity's mViewPager field and its getOnClick handler to views in the layout, and
 * unbind clears both links.
 */
package com.mibenia.activity.scenicSpot;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class ScenicSpotActivity_ViewBinding implements Unbinder {
  private ScenicSpotActivity target;

  private View sharePosterView;

  public ScenicSpotActivity_ViewBinding(ScenicSpotActivity target) {
    // Looks the views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ScenicSpotActivity_ViewBinding(final ScenicSpotActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.share_poster, "method 'getOnClick'");
    sharePosterView = view;
    // ButterKnife's debouncing listener drops a repeat click that comes right after one already
    // handled, then forwards to getOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.getOnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ScenicSpotActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;

    sharePosterView.setOnClickListener(null);
    sharePosterView = null;
  }
}
