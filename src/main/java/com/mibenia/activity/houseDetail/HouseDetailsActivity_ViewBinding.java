/*
 * Connects a HouseDetailsActivity's view fields to the views in its layout and sends taps on
 * seventeen of those views to the activity's one getOnClick handler. The two-argument constructor
 * finds each required view by resource id under a root view, casts it to the field's type and
 * stores it in the activity. For each clickable view it also keeps its own reference and installs
 * a debouncing click listener. unbind then clears the activity's fields and removes every listener
 * it installed, using those kept references. unbind may succeed only once per instance; a second
 * call throws.
 */
package com.mibenia.activity.houseDetail;

import android.view.View;
import android.widget.CheckBox;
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

/**
 * Implements Unbinder so one unbind call releases every reference this object and the activity got
 * from the constructor.
 */
public class HouseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its "already cleared"
   * signal.
   */
  private HouseDetailsActivity target;

  /**
   * This field and the sixteen like it each keep a view that received a click listener, so unbind
   * can remove that listener. Nine of them point to views that have no field in the activity, so
   * these are the only references to them.
   */
  private View view7f090321;

  private View view7f09038e;

  private View view7f090584;

  private View view7f090567;

  private View view7f09015a;

  private View view7f09056c;

  private View view7f090161;

  private View view7f090309;

  private View view7f0904e4;

  private View view7f090549;

  private View view7f0902ea;

  private View view7f09041f;

  private View view7f090562;

  private View view7f090248;

  private View view7f090354;

  private View view7f09012d;

  private View view7f090421;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The activity's layout must already be in the window, or the first lookup throws.
   */
  public HouseDetailsActivity_ViewBinding(HouseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below searches under source. The lookups run in order, and the first missing or
   * mistyped view throws. When that happens, the fields and listeners set before it stay in place.
   */
  public HouseDetailsActivity_ViewBinding(HouseDetailsActivity target, View source) {
    this.target = target;

    // Reused scratch reference for the views that need both a typed field and a click listener.
    View view;
    // findRequiredViewAsType finds the view by id and casts it to the given class. If the view is
    // absent or has another type, it throws IllegalStateException, and the quoted description
    // names the field in the message.
    target.label_rv = Utils.findRequiredViewAsType(source, R.id.label_rv, "field 'label_rv'", RecyclerView.class);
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
    target.near_room_ll = Utils.findRequiredViewAsType(source, R.id.near_room_ll, "field 'near_room_ll'", LinearLayout.class);
    target.near_room_rv = Utils.findRequiredViewAsType(source, R.id.near_room_rv, "field 'near_room_rv'", RecyclerView.class);
    // Views with a handler are found first as a plain View and then cast, so one instance is
    // stored in the field, kept for unbind and given the listener. The description names both the
    // field and getOnClick, so a missing view's error says what depends on it.
    view = Utils.findRequiredView(source, R.id.is_unfold, "field 'is_unfold' and method 'getOnClick'");
    target.is_unfold = Utils.castView(view, R.id.is_unfold, "field 'is_unfold'", CheckBox.class);
    // Without this reference, unbind could not detach the listener below.
    view7f090321 = view;
    // DebouncingOnClickListener drops a click that comes while an earlier debounced click is still
    // pending in the same main-thread pass. The flag behind it is shared by all such listeners, so
    // quick taps on two different views here deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same getOnClick with the tapped view, so that method must
        // tell the seventeen sources apart, for example by view id.
        target.getOnClick(p0);
      }
    });
    // Same find, cast, keep and listen sequence as is_unfold, here for a LinearLayout. A container
    // gets the tap when the click lands on it and no clickable child takes it first.
    view = Utils.findRequiredView(source, R.id.many_days_preferential, "field 'many_days_preferential' and method 'getOnClick'");
    target.many_days_preferential = Utils.castView(view, R.id.many_days_preferential, "field 'many_days_preferential'", LinearLayout.class);
    view7f09038e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    // A plain display field: it is stored in the activity but gets no listener.
    target.prompt = Utils.findRequiredViewAsType(source, R.id.prompt, "field 'prompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.special_tonight, "field 'special_tonight' and method 'getOnClick'");
    target.special_tonight = Utils.castView(view, R.id.special_tonight, "field 'special_tonight'", LinearLayout.class);
    view7f090584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    target.special_tonight_prompt = Utils.findRequiredViewAsType(source, R.id.special_tonight_prompt, "field 'special_tonight_prompt'", TextView.class);
    // A TextView with a listener; Android makes a view clickable when a click listener is set, so
    // this text responds to taps without any layout attribute.
    view = Utils.findRequiredView(source, R.id.should_know, "field 'should_know' and method 'getOnClick'");
    target.should_know = Utils.castView(view, R.id.should_know, "field 'should_know'", TextView.class);
    view7f090567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    target.is_cancel = Utils.findRequiredViewAsType(source, R.id.is_cancel, "field 'is_cancel'", TextView.class);
    target.cancel_prompt = Utils.findRequiredViewAsType(source, R.id.cancel_prompt, "field 'cancel_prompt'", TextView.class);
    target.stay_in_or_out = Utils.findRequiredViewAsType(source, R.id.stay_in_or_out, "field 'stay_in_or_out'", TextView.class);
    // The collection image is both a field and a tap source. The activity can change its image
    // through the field and react to taps through getOnClick.
    view = Utils.findRequiredView(source, R.id.collection, "field 'collection' and method 'getOnClick'");
    target.collection = Utils.castView(view, R.id.collection, "field 'collection'", ImageView.class);
    view7f09015a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    target.house_name = Utils.findRequiredViewAsType(source, R.id.house_name, "field 'house_name'", TextView.class);
    target.house_price_ll = Utils.findRequiredViewAsType(source, R.id.house_price_ll, "field 'house_price_ll'", LinearLayout.class);
    target.house_price = Utils.findRequiredViewAsType(source, R.id.house_price, "field 'house_price'", TextView.class);
    target.first_order_rl = Utils.findRequiredViewAsType(source, R.id.first_order_rl, "field 'first_order_rl'", RelativeLayout.class);
    target.house_price_discount = Utils.findRequiredViewAsType(source, R.id.house_price_discount, "field 'house_price_discount'", TextView.class);
    target.stay_prompt = Utils.findRequiredViewAsType(source, R.id.stay_prompt, "field 'stay_prompt'", TextView.class);
    // day, hour, minutes and seconds are four separate TextViews, each bound on its own. The
    // activity must update each one; nothing here links them.
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", TextView.class);
    target.minutes = Utils.findRequiredViewAsType(source, R.id.minutes, "field 'minutes'", TextView.class);
    target.seconds = Utils.findRequiredViewAsType(source, R.id.seconds, "field 'seconds'", TextView.class);
    target.no_discount = Utils.findRequiredViewAsType(source, R.id.no_discount, "field 'no_discount'", TextView.class);
    target.original_price_rl = Utils.findRequiredViewAsType(source, R.id.original_price_rl, "field 'original_price_rl'", RelativeLayout.class);
    target.original_price = Utils.findRequiredViewAsType(source, R.id.original_price, "field 'original_price'", TextView.class);
    // Unlike is_unfold, this CheckBox gets no listener here. Taps on it toggle its checked state
    // through the platform but never reach getOnClick.
    target.is_bed_select = Utils.findRequiredViewAsType(source, R.id.is_bed_select, "field 'is_bed_select'", CheckBox.class);
    // The RelativeLayout around the bed details is clickable as a whole, and its field is set from
    // the same instance that gets the listener.
    view = Utils.findRequiredView(source, R.id.show_bed_info, "field 'show_bed_info' and method 'getOnClick'");
    target.show_bed_info = Utils.castView(view, R.id.show_bed_info, "field 'show_bed_info'", RelativeLayout.class);
    view7f09056c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    target.house_size = Utils.findRequiredViewAsType(source, R.id.house_size, "field 'house_size'", TextView.class);
    target.house_info = Utils.findRequiredViewAsType(source, R.id.house_info, "field 'house_info'", TextView.class);
    target.bed = Utils.findRequiredViewAsType(source, R.id.bed, "field 'bed'", TextView.class);
    target.stay_in_number_people = Utils.findRequiredViewAsType(source, R.id.stay_in_number_people, "field 'stay_in_number_people'", TextView.class);
    target.lease_way = Utils.findRequiredViewAsType(source, R.id.lease_way, "field 'lease_way'", TextView.class);
    target.lease_way_tv = Utils.findRequiredViewAsType(source, R.id.lease_way_tv, "field 'lease_way_tv'", TextView.class);
    // stay_in_or_out_tv is a RelativeLayout despite its suffix, and the cast here enforces that
    // type. A TextView at this id would throw.
    target.stay_in_or_out_tv = Utils.findRequiredViewAsType(source, R.id.stay_in_or_out_tv, "field 'stay_in_or_out_tv'", RelativeLayout.class);
    target.stay_in = Utils.findRequiredViewAsType(source, R.id.stay_in, "field 'stay_in'", TextView.class);
    target.out_room = Utils.findRequiredViewAsType(source, R.id.out_room, "field 'out_room'", TextView.class);
    target.few_nights = Utils.findRequiredViewAsType(source, R.id.few_nights, "field 'few_nights'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.ju = Utils.findRequiredViewAsType(source, R.id.ju, "field 'ju'", TextView.class);
    target.nin = Utils.findRequiredViewAsType(source, R.id.nin, "field 'nin'", TextView.class);
    target.house_address = Utils.findRequiredViewAsType(source, R.id.house_address, "field 'house_address'", TextView.class);
    target.room_description = Utils.findRequiredViewAsType(source, R.id.room_description, "field 'room_description'", TextView.class);
    target.comments_ll = Utils.findRequiredViewAsType(source, R.id.comments_ll, "field 'comments_ll'", LinearLayout.class);
    target.comments_num = Utils.findRequiredViewAsType(source, R.id.comments_num, "field 'comments_num'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.house_type = Utils.findRequiredViewAsType(source, R.id.house_type, "field 'house_type'", TextView.class);
    // Typed as TextView, so the view at this id must be a TextView or one of its subclasses for
    // castView to succeed.
    view = Utils.findRequiredView(source, R.id.comments, "field 'comments' and method 'getOnClick'");
    target.comments = Utils.castView(view, R.id.comments, "field 'comments'", TextView.class);
    view7f090161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    // RatingBar is a platform widget; only the reference is stored here, and no rating-change
    // listener is attached.
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingBar.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
    target.month_rent_prompt = Utils.findRequiredViewAsType(source, R.id.month_rent_prompt, "field 'month_rent_prompt'", LinearLayout.class);
    target.rate_content = Utils.findRequiredViewAsType(source, R.id.rate_content, "field 'rate_content'", TextView.class);
    target.charge_standard = Utils.findRequiredViewAsType(source, R.id.charge_standard, "field 'charge_standard'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
    // childline is bound as a plain View with no cast, so any view type at this id is accepted.
    target.childline = Utils.findRequiredView(source, R.id.childline, "field 'childline'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.title_rl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
    // The title image field is a Banner from the com.youth.banner library; the cast fails if the
    // layout puts a different view type at this id.
    target.title_image = Utils.findRequiredViewAsType(source, R.id.title_image, "field 'title_image'", Banner.class);
    target.image_size = Utils.findRequiredViewAsType(source, R.id.image_size, "field 'image_size'", TextView.class);
    view = Utils.findRequiredView(source, R.id.is_Player, "field 'is_Player' and method 'getOnClick'");
    target.is_Player = Utils.castView(view, R.id.is_Player, "field 'is_Player'", ImageView.class);
    view7f090309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    // From here on the views are bound only for clicks: the description mentions only the method,
    // the activity gets no field, and the kept reference is the only one held.
    view = Utils.findRequiredView(source, R.id.reservations_now, "method 'getOnClick'");
    view7f0904e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_date, "method 'getOnClick'");
    view7f090549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.immediately_navigation, "method 'getOnClick'");
    view7f0902ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_consulting, "method 'getOnClick'");
    view7f09041f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'getOnClick'");
    view7f090562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    // fly_small_pavilion_more gets only a listener, while its section's container and list were
    // bound as fields above.
    view = Utils.findRequiredView(source, R.id.fly_small_pavilion_more, "method 'getOnClick'");
    view7f090248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leisure_entertainment_more, "method 'getOnClick'");
    view7f090354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_image, "method 'getOnClick'");
    view7f09012d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    // The last binding; once it succeeds, all seventeen kept references are non-null, which unbind
    // relies on when it calls setOnClickListener on each without null checks.
    view = Utils.findRequiredView(source, R.id.open_details, "method 'getOnClick'");
    view7f090421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied into a local and then cleared before any other work. A repeated unbind
    // therefore hits the guard and throws instead of touching views a second time.
    HouseDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from holding views after unbind. Activity code that
    // reads these fields after unbind gets null.
    target.label_rv = null;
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
    target.near_room_ll = null;
    target.near_room_rv = null;
    target.is_unfold = null;
    target.many_days_preferential = null;
    target.prompt = null;
    target.special_tonight = null;
    target.special_tonight_prompt = null;
    target.should_know = null;
    target.is_cancel = null;
    target.cancel_prompt = null;
    target.stay_in_or_out = null;
    target.collection = null;
    target.house_name = null;
    target.house_price_ll = null;
    target.house_price = null;
    target.first_order_rl = null;
    target.house_price_discount = null;
    target.stay_prompt = null;
    target.day = null;
    target.hour = null;
    target.minutes = null;
    target.seconds = null;
    target.no_discount = null;
    target.original_price_rl = null;
    target.original_price = null;
    target.is_bed_select = null;
    target.show_bed_info = null;
    target.house_size = null;
    target.house_info = null;
    target.bed = null;
    target.stay_in_number_people = null;
    target.lease_way = null;
    target.lease_way_tv = null;
    target.stay_in_or_out_tv = null;
    target.stay_in = null;
    target.out_room = null;
    target.few_nights = null;
    target.distance = null;
    target.ju = null;
    target.nin = null;
    target.house_address = null;
    target.room_description = null;
    target.comments_ll = null;
    target.comments_num = null;
    target.score = null;
    target.house_type = null;
    target.comments = null;
    target.rating = null;
    target.total_price = null;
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

    // Each anonymous listener captured the constructor's target parameter, so it still points at
    // the activity even though this.target is now null. Removing the listener from the view breaks
    // that path from the view back to the activity.
    view7f090321.setOnClickListener(null);
    // Dropping the kept view also releases the nine click-only views, which had no other reference
    // from this object or the activity.
    view7f090321 = null;
    view7f09038e.setOnClickListener(null);
    view7f09038e = null;
    view7f090584.setOnClickListener(null);
    view7f090584 = null;
    view7f090567.setOnClickListener(null);
    view7f090567 = null;
    view7f09015a.setOnClickListener(null);
    view7f09015a = null;
    view7f09056c.setOnClickListener(null);
    view7f09056c = null;
    view7f090161.setOnClickListener(null);
    view7f090161 = null;
    view7f090309.setOnClickListener(null);
    view7f090309 = null;
    view7f0904e4.setOnClickListener(null);
    view7f0904e4 = null;
    view7f090549.setOnClickListener(null);
    view7f090549 = null;
    view7f0902ea.setOnClickListener(null);
    view7f0902ea = null;
    view7f09041f.setOnClickListener(null);
    view7f09041f = null;
    view7f090562.setOnClickListener(null);
    view7f090562 = null;
    view7f090248.setOnClickListener(null);
    view7f090248 = null;
    view7f090354.setOnClickListener(null);
    view7f090354 = null;
    view7f09012d.setOnClickListener(null);
    view7f09012d = null;
    // The last pair mirrors the last binding in the constructor. Every view that got a listener
    // there is detached and released here, one pair per kept field.
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
  }
}
