/*
 * Connects CityDetailsActivity's annotated fields and its getOnClick handler to views in its
 * layout, and undoes that in unbind. The constructor looks up each view by id, checking its type
 * where a concrete class is needed, and gives each of the five clickable views a debouncing
 * listener that forwards to getOnClick. Those five views are kept in fields only so unbind can
 * detach their listeners. unbind nulls the target and every view field and may run only once.
 */
package com.mibenia.activity.cityDetails;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;
import com.youth.banner.Banner;

public class CityDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means the bindings were already released.
   */
  private CityDetailsActivity target;

  /**
   * The clickable views are held only so unbind can remove their listeners.
   */
  private View viewShare;

  private View viewScenicSpot;

  private View viewFlySmallPavilion;

  private View viewLeisureEntertainment;

  private View viewViewMore;

  @UiThread
  public CityDetailsActivity_ViewBinding(CityDetailsActivity target) {
    // With no root given, views are looked up in the activity window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityDetailsActivity_ViewBinding(final CityDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type, so the layout and these fields must stay in step.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.title_rl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
    target.title_image = Utils.findRequiredViewAsType(source, R.id.title_image, "field 'title_image'", Banner.class);
    target.image_size = Utils.findRequiredViewAsType(source, R.id.image_size, "field 'image_size'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.entertainment_rv = Utils.findRequiredViewAsType(source, R.id.entertainment_rv, "field 'entertainment_rv'", RecyclerView.class);
    target.good_room_rv = Utils.findRequiredViewAsType(source, R.id.good_room_rv, "field 'good_room_rv'", RecyclerView.class);
    target.city_content = Utils.findRequiredViewAsType(source, R.id.city_content, "field 'city_content'", TextView.class);
    // Typed as plain View, so no type check; the activity only toggles visibility on these
    // indicators.
    target.scenic_spot_view = Utils.findRequiredView(source, R.id.scenic_spot_view, "field 'scenic_spot_view'");
    target.scenic_spot_tv = Utils.findRequiredViewAsType(source, R.id.scenic_spot_tv, "field 'scenic_spot_tv'", TextView.class);
    target.fly_small_pavilion_view = Utils.findRequiredView(source, R.id.fly_small_pavilion_view, "field 'fly_small_pavilion_view'");
    target.fly_small_pavilion_tv = Utils.findRequiredViewAsType(source, R.id.fly_small_pavilion_tv, "field 'fly_small_pavilion_tv'", TextView.class);
    target.leisure_entertainment_view = Utils.findRequiredView(source, R.id.leisure_entertainment_view, "field 'leisure_entertainment_view'");
    target.leisure_entertainment_tv = Utils.findRequiredViewAsType(source, R.id.leisure_entertainment_tv, "field 'leisure_entertainment_tv'", TextView.class);
    // The description names the handler method and appears in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.share, "method 'getOnClick'");
    viewShare = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // re-enabled on the main thread, so a quick double tap reaches getOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scenic_spot_rl, "method 'getOnClick'");
    viewScenicSpot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fly_small_pavilion_rl, "method 'getOnClick'");
    viewFlySmallPavilion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.leisure_entertainment_rl, "method 'getOnClick'");
    viewLeisureEntertainment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_more, "method 'getOnClick'");
    viewViewMore = view;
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
    CityDetailsActivity target = this.target;
    // A second call throws rather than passing silently, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.title_rl = null;
    target.title_image = null;
    target.image_size = null;
    target.tv_title = null;
    target.entertainment_rv = null;
    target.good_room_rv = null;
    target.city_content = null;
    target.scenic_spot_view = null;
    target.scenic_spot_tv = null;
    target.fly_small_pavilion_view = null;
    target.fly_small_pavilion_tv = null;
    target.leisure_entertainment_view = null;
    target.leisure_entertainment_tv = null;

    // Removing the listeners also drops their references to the activity, not just the field
    // values.
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewScenicSpot.setOnClickListener(null);
    viewScenicSpot = null;
    viewFlySmallPavilion.setOnClickListener(null);
    viewFlySmallPavilion = null;
    viewLeisureEntertainment.setOnClickListener(null);
    viewLeisureEntertainment = null;
    viewViewMore.setOnClickListener(null);
    viewViewMore = null;
  }
}
