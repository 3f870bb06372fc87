/*
 * Connects a LandlordHouseDetailsActivity to its layout. The constructor looks up each required
 * view by id and stores it in the activity's fields. It also attaches click listeners that all
 * forward to the activity's getOnClick, so that method must tell clicks apart by the view passed
 * in. Seven clickable views are also kept in this object's own fields, because unbind needs them
 * later to detach those listeners. unbind nulls every field the constructor set, and it throws if
 * it is called a second time.
 */
package com.mibenia.activity.landlord.houseDetails;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;
import com.veldazo.library.widget.RoundImageView;
import com.youth.banner.Banner;

public class LandlordHouseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private LandlordHouseDetailsActivity target;

  /**
   * Views with listeners are kept here rather than read back from the activity, because share,
   * comment_more, self_reservation, check_image and view_sell_calendar have no activity field;
   * unbind uses these references to remove each listener.
   */
  private View view7f09056c;

  private View view7f0902b7;

  private View view7f090562;

  private View view7f090160;

  private View view7f090557;

  private View view7f09012d;

  private View view7f0906aa;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window; the content view must already be set, or the required lookups fail.
   */
  public LandlordHouseDetailsActivity_ViewBinding(LandlordHouseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class makes the Butter Knife lookup throw at once instead
   * of leaving a null field, so the layout and the activity's fields must agree.
   */
  public LandlordHouseDetailsActivity_ViewBinding(final LandlordHouseDetailsActivity target,
      View source) {
    this.target = target;

    // Shared temporary for views that need both a typed field and a listener: the raw view is
    // found once, cast for the field, then kept for unbind.
    View view;
    target.label_rv = Utils.findRequiredViewAsType(source, R.id.label_rv, "field 'label_rv'", RecyclerView.class);
    target.reservation_number = Utils.findRequiredViewAsType(source, R.id.reservation_number, "field 'reservation_number'", TextView.class);
    target.browse_number = Utils.findRequiredViewAsType(source, R.id.browse_number, "field 'browse_number'", TextView.class);
    target.occupancy = Utils.findRequiredViewAsType(source, R.id.occupancy, "field 'occupancy'", TextView.class);
    target.overall_score = Utils.findRequiredViewAsType(source, R.id.overall_score, "field 'overall_score'", TextView.class);
    target.house_name = Utils.findRequiredViewAsType(source, R.id.house_name, "field 'house_name'", TextView.class);
    target.house_size = Utils.findRequiredViewAsType(source, R.id.house_size, "field 'house_size'", TextView.class);
    target.house_info = Utils.findRequiredViewAsType(source, R.id.house_info, "field 'house_info'", TextView.class);
    target.bed = Utils.findRequiredViewAsType(source, R.id.bed, "field 'bed'", TextView.class);
    target.live_few_people = Utils.findRequiredViewAsType(source, R.id.live_few_people, "field 'live_few_people'", TextView.class);
    target.is_bed_select = Utils.findRequiredViewAsType(source, R.id.is_bed_select, "field 'is_bed_select'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.show_bed_info, "field 'show_bed_info' and method 'getOnClick'");
    target.show_bed_info = Utils.castView(view, R.id.show_bed_info, "field 'show_bed_info'", RelativeLayout.class);
    view7f09056c = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable posted by an
    // earlier debounced click has run, so a fast double tap does not call getOnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    target.all_room = Utils.findRequiredViewAsType(source, R.id.all_room, "field 'all_room'", CheckBox.class);
    target.time_room = Utils.findRequiredViewAsType(source, R.id.time_room, "field 'time_room'", CheckBox.class);
    target.month_room = Utils.findRequiredViewAsType(source, R.id.month_room, "field 'month_room'", CheckBox.class);
    target.comment_cardView = Utils.findRequiredViewAsType(source, R.id.comment_cardView, "field 'comment_cardView'", CardView.class);
    target.head_image = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'head_image'", RoundImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.evaluation_content = Utils.findRequiredViewAsType(source, R.id.evaluation_content, "field 'evaluation_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.house_manager_cardView, "field 'house_manager_cardView' and method 'getOnClick'");
    target.house_manager_cardView = Utils.castView(view, R.id.house_manager_cardView, "field 'house_manager_cardView'", CardView.class);
    view7f0902b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundImageView.class);
    target.house_manager_nickname = Utils.findRequiredViewAsType(source, R.id.house_manager_nickname, "field 'house_manager_nickname'", TextView.class);
    target.house_total = Utils.findRequiredViewAsType(source, R.id.house_total, "field 'house_total'", TextView.class);
    target.house_price = Utils.findRequiredViewAsType(source, R.id.house_price, "field 'house_price'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.title_rl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
    target.title_image = Utils.findRequiredViewAsType(source, R.id.title_image, "field 'title_image'", Banner.class);
    target.image_size = Utils.findRequiredViewAsType(source, R.id.image_size, "field 'image_size'", TextView.class);
    target.is_Player = Utils.findRequiredViewAsType(source, R.id.is_Player, "field 'is_Player'", ImageView.class);
    // From here on the views are bound only for their click and have no activity field; the
    // description names the method, so a missing view still gives a readable error.
    view = Utils.findRequiredView(source, R.id.share, "method 'getOnClick'");
    view7f090562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_more, "method 'getOnClick'");
    view7f090160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.self_reservation, "method 'getOnClick'");
    view7f090557 = view;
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
    view = Utils.findRequiredView(source, R.id.view_sell_calendar, "method 'getOnClick'");
    view7f0906aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  /**
   * Call once, when the activity no longer needs its views, so that neither the activity nor this
   * object keeps holding them.
   */
  @Override
  public void unbind() {
    LandlordHouseDetailsActivity target = this.target;
    // A second call finds target already null and throws, so repeated unbinding is an error rather
    // than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's fields read null instead of views from a discarded layout.
    target.label_rv = null;
    target.reservation_number = null;
    target.browse_number = null;
    target.occupancy = null;
    target.overall_score = null;
    target.house_name = null;
    target.house_size = null;
    target.house_info = null;
    target.bed = null;
    target.live_few_people = null;
    target.is_bed_select = null;
    target.show_bed_info = null;
    target.all_room = null;
    target.time_room = null;
    target.month_room = null;
    target.comment_cardView = null;
    target.head_image = null;
    target.nickname = null;
    target.date = null;
    target.evaluation_content = null;
    target.house_manager_cardView = null;
    target.image = null;
    target.house_manager_nickname = null;
    target.house_total = null;
    target.house_price = null;
    target.scrollView = null;
    target.title_rl = null;
    target.title_image = null;
    target.image_size = null;
    target.is_Player = null;

    // Removing each listener drops the anonymous class's captured reference to target, so the
    // views no longer keep the activity reachable; each retained reference is then nulled as well.
    view7f09056c.setOnClickListener(null);
    view7f09056c = null;
    view7f0902b7.setOnClickListener(null);
    view7f0902b7 = null;
    view7f090562.setOnClickListener(null);
    view7f090562 = null;
    view7f090160.setOnClickListener(null);
    view7f090160 = null;
    view7f090557.setOnClickListener(null);
    view7f090557 = null;
    view7f09012d.setOnClickListener(null);
    view7f09012d = null;
    view7f0906aa.setOnClickListener(null);
    view7f0906aa = null;
  }
}
