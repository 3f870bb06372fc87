/*
 * Connects the hotel details layout to the fields of HotelDetailsActivity and sends clicks on ten
 * views to the activity's single getOnClick handler. The constructor looks up every view by id and
 * writes it into the activity, and it keeps each clickable view in a private field of its own.
 * unbind later uses those fields to detach the listeners and nulls every activity field. The
 * binding can be unbound only once, and it is only valid after the layout has been inflated,
 * because every lookup is required.
 */
package com.mibenia.activity.hotel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;
import com.youth.banner.Banner;

public class HotelDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind and also serves as the already-unbound
   * marker.
   */
  private HotelDetailsActivity target;

  /**
   * The View fields here hold the clickable views only so that unbind can remove their listeners;
   * some of these views have no matching activity field.
   */
  private View shouldKnowView;

  private View collectionView;

  private View commentsView;

  private View isPlayerView;

  private View selectDateView;

  private View hourRoomView;

  private View shareView;

  private View flySmallPavilionMoreView;

  private View leisureEntertainmentMoreView;

  private View checkImageView;

  public HotelDetailsActivity_ViewBinding(HotelDetailsActivity target) {
    // Binding an activity with no explicit root searches the whole window, so the content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HotelDetailsActivity_ViewBinding(final HotelDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException if the id is absent or the view has a
    // different type; the quoted text names the field in that message.
    target.label_rv = Utils.findRequiredViewAsType(source, R.id.label_rv, "field 'label_rv'", RecyclerView.class);
    target.hotel_house_rv = Utils.findRequiredViewAsType(source, R.id.hotel_house_rv, "field 'hotel_house_rv'", RecyclerView.class);
    target.supporting_facilities_tv = Utils.findRequiredViewAsType(source, R.id.supporting_facilities_tv, "field 'supporting_facilities_tv'", TextView.class);
    target.supporting_facilities_rl = Utils.findRequiredViewAsType(source, R.id.supporting_facilities_rl, "field 'supporting_facilities_rl'", RelativeLayout.class);
    target.facilities_rv = Utils.findRequiredViewAsType(source, R.id.facilities_rv, "field 'facilities_rv'", RecyclerView.class);
    target.facilities_rv_two = Utils.findRequiredViewAsType(source, R.id.facilities_rv_two, "field 'facilities_rv_two'", RecyclerView.class);
    target.requirements_rv = Utils.findRequiredViewAsType(source, R.id.requirements_rv, "field 'requirements_rv'", RecyclerView.class);
    target.comments_rv = Utils.findRequiredViewAsType(source, R.id.comments_rv, "field 'comments_rv'", RecyclerView.class);
    target.fly_small_pavilion_rv = Utils.findRequiredViewAsType(source, R.id.fly_small_pavilion_rv, "field 'fly_small_pavilion_rv'", RecyclerView.class);
    target.fly_small_pavilion_ll = Utils.findRequiredViewAsType(source, R.id.fly_small_pavilion_ll, "field 'fly_small_pavilion_ll'", LinearLayout.class);
    target.leisure_entertainment_ll = Utils.findRequiredViewAsType(source, R.id.leisure_entertainment_ll, "field 'leisure_entertainment_ll'", LinearLayout.class);
    target.leisure_entertainment_rv = Utils.findRequiredViewAsType(source, R.id.leisure_entertainment_rv, "field 'leisure_entertainment_rv'", RecyclerView.class);
    // Views that are both a field and a click target are found untyped first, then cast, so the
    // same View object can be kept for the listener and cleanup.
    view = Utils.findRequiredView(source, R.id.should_know, "field 'should_know' and method 'getOnClick'");
    target.should_know = Utils.castView(view, R.id.should_know, "field 'should_know'", TextView.class);
    shouldKnowView = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable runs, so a fast
    // double tap reaches getOnClick once; getOnClick must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    target.is_cancel = Utils.findRequiredViewAsType(source, R.id.is_cancel, "field 'is_cancel'", TextView.class);
    target.cancel_prompt = Utils.findRequiredViewAsType(source, R.id.cancel_prompt, "field 'cancel_prompt'", TextView.class);
    target.stay_in_or_out = Utils.findRequiredViewAsType(source, R.id.stay_in_or_out, "field 'stay_in_or_out'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collection, "field 'collection' and method 'getOnClick'");
    target.collection = Utils.castView(view, R.id.collection, "field 'collection'", ImageView.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    target.stay_in = Utils.findRequiredViewAsType(source, R.id.stay_in, "field 'stay_in'", TextView.class);
    target.stay_in_week = Utils.findRequiredViewAsType(source, R.id.stay_in_week, "field 'stay_in_week'", TextView.class);
    target.out_room = Utils.findRequiredViewAsType(source, R.id.out_room, "field 'out_room'", TextView.class);
    target.out_room_week = Utils.findRequiredViewAsType(source, R.id.out_room_week, "field 'out_room_week'", TextView.class);
    target.few_nights = Utils.findRequiredViewAsType(source, R.id.few_nights, "field 'few_nights'", TextView.class);
    target.comments_ll = Utils.findRequiredViewAsType(source, R.id.comments_ll, "field 'comments_ll'", LinearLayout.class);
    target.comments_num = Utils.findRequiredViewAsType(source, R.id.comments_num, "field 'comments_num'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.house_type = Utils.findRequiredViewAsType(source, R.id.house_type, "field 'house_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comments, "field 'comments' and method 'getOnClick'");
    target.comments = Utils.castView(view, R.id.comments, "field 'comments'", TextView.class);
    commentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingBar.class);
    target.month_rent_prompt = Utils.findRequiredViewAsType(source, R.id.month_rent_prompt, "field 'month_rent_prompt'", LinearLayout.class);
    target.rate_content = Utils.findRequiredViewAsType(source, R.id.rate_content, "field 'rate_content'", TextView.class);
    target.charge_standard = Utils.findRequiredViewAsType(source, R.id.charge_standard, "field 'charge_standard'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
    // childline is bound as a plain View, so no cast or type check is done.
    target.childline = Utils.findRequiredView(source, R.id.childline, "field 'childline'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.title_rl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
    target.title_image = Utils.findRequiredViewAsType(source, R.id.title_image, "field 'title_image'", Banner.class);
    target.image_size = Utils.findRequiredViewAsType(source, R.id.image_size, "field 'image_size'", TextView.class);
    view = Utils.findRequiredView(source, R.id.is_Player, "field 'is_Player' and method 'getOnClick'");
    target.is_Player = Utils.castView(view, R.id.is_Player, "field 'is_Player'", ImageView.class);
    isPlayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    // Listener-only bindings: from here on, the views get a click handler but are never stored on
    // the activity, so only the private field keeps a reference for unbind.
    view = Utils.findRequiredView(source, R.id.select_date, "method 'getOnClick'");
    selectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hour_room, "method 'getOnClick'");
    hourRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'getOnClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fly_small_pavilion_more, "method 'getOnClick'");
    flySmallPavilionMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.leisure_entertainment_more, "method 'getOnClick'");
    leisureEntertainmentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    // check_image is the last of the ten click targets; each of them calls the same target method.
    view = Utils.findRequiredView(source, R.id.check_image, "method 'getOnClick'");
    checkImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so that the field can be cleared before the views are
    // released.
    HotelDetailsActivity target = this.target;
    // A second call finds the target already null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity fields lets the views be collected even if the activity object stays
    // reachable.
    target.label_rv = null;
    target.hotel_house_rv = null;
    target.supporting_facilities_tv = null;
    target.supporting_facilities_rl = null;
    target.facilities_rv = null;
    target.facilities_rv_two = null;
    target.requirements_rv = null;
    target.comments_rv = null;
    target.fly_small_pavilion_rv = null;
    target.fly_small_pavilion_ll = null;
    target.leisure_entertainment_ll = null;
    target.leisure_entertainment_rv = null;
    target.should_know = null;
    target.is_cancel = null;
    target.cancel_prompt = null;
    target.stay_in_or_out = null;
    target.collection = null;
    target.stay_in = null;
    target.stay_in_week = null;
    target.out_room = null;
    target.out_room_week = null;
    target.few_nights = null;
    target.comments_ll = null;
    target.comments_num = null;
    target.score = null;
    target.house_type = null;
    target.comments = null;
    target.rating = null;
    target.month_rent_prompt = null;
    target.rate_content = null;
    target.charge_standard = null;
    target.parentLayout = null;
    target.childline = null;
    target.scrollView = null;
    target.title_rl = null;
    target.title_image = null;
    target.image_size = null;
    target.is_Player = null;

    // The anonymous listeners captured the activity, so they are removed from the views as well as
    // dropped here; otherwise a still-attached view would keep calling into a finished activity.
    shouldKnowView.setOnClickListener(null);
    shouldKnowView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    commentsView.setOnClickListener(null);
    commentsView = null;
    isPlayerView.setOnClickListener(null);
    isPlayerView = null;
    selectDateView.setOnClickListener(null);
    selectDateView = null;
    hourRoomView.setOnClickListener(null);
    hourRoomView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    flySmallPavilionMoreView.setOnClickListener(null);
    flySmallPavilionMoreView = null;
    leisureEntertainmentMoreView.setOnClickListener(null);
    leisureEntertainmentMoreView = null;
    checkImageView.setOnClickListener(null);
    checkImageView = null;
  }
}
