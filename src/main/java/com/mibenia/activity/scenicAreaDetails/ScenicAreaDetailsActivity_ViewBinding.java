/*
 * Connects the scenic-area details screen to its layout. The constructor looks up every view field
 * the activity uses, from the scroll container and Banner header to the text details and the
 * paired list sections. It also attaches debounced click listeners to six controls that all
 * forward to the activity's single getOnClick. unbind reverses this, clearing the activity's
 * fields and the listeners so the views no longer reference the activity.
 */
package com.mibenia.activity.scenicAreaDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;
import com.youth.banner.Banner;

public class ScenicAreaDetailsActivity_ViewBinding implements Unbinder {
  private ScenicAreaDetailsActivity target;

  /**
   * Views that carry click listeners are kept in these fields so unbind can remove the listeners;
   * views that are only read need no such reference.
   */
  private View view7f0902e9;

  private View view7f090562;

  private View view7f0902ea;

  private View view7f090248;

  private View view7f090354;

  private View view7f0906a4;

  /**
   * Looks views up under the activity's window decor view; lookups that fail throw, so the layout
   * must be in place first.
   */
  public ScenicAreaDetailsActivity_ViewBinding(ScenicAreaDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScenicAreaDetailsActivity_ViewBinding(final ScenicAreaDetailsActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType both finds the view and checks its class, throwing with the
    // quoted field name if the id is missing or the view has another type.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.title_rl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
    // The header is a Banner from the youth banner library, not a plain ImageView.
    target.title_image = Utils.findRequiredViewAsType(source, R.id.title_image, "field 'title_image'", Banner.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.score_and_each = Utils.findRequiredViewAsType(source, R.id.score_and_each, "field 'score_and_each'", TextView.class);
    target.is_open = Utils.findRequiredViewAsType(source, R.id.is_open, "field 'is_open'", TextView.class);
    target.tickets = Utils.findRequiredViewAsType(source, R.id.tickets, "field 'tickets'", TextView.class);
    target.open_time = Utils.findRequiredViewAsType(source, R.id.open_time, "field 'open_time'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.general_situation = Utils.findRequiredViewAsType(source, R.id.general_situation, "field 'general_situation'", TextView.class);
    // List sections are bound as a RecyclerView plus a LinearLayout, giving the activity separate
    // handles on the list and on the layout around it.
    target.dishes_rv = Utils.findRequiredViewAsType(source, R.id.dishes_rv, "field 'dishes_rv'", RecyclerView.class);
    target.dishes_ll = Utils.findRequiredViewAsType(source, R.id.dishes_ll, "field 'dishes_ll'", LinearLayout.class);
    target.project_recommend_rv = Utils.findRequiredViewAsType(source, R.id.project_recommend_rv, "field 'project_recommend_rv'", RecyclerView.class);
    target.project_recommend_ll = Utils.findRequiredViewAsType(source, R.id.project_recommend_ll, "field 'project_recommend_ll'", LinearLayout.class);
    target.fly_small_pavilion_ll = Utils.findRequiredViewAsType(source, R.id.fly_small_pavilion_ll, "field 'fly_small_pavilion_ll'", LinearLayout.class);
    target.fly_small_pavilion_rv = Utils.findRequiredViewAsType(source, R.id.fly_small_pavilion_rv, "field 'fly_small_pavilion_rv'", RecyclerView.class);
    target.leisure_entertainment_ll = Utils.findRequiredViewAsType(source, R.id.leisure_entertainment_ll, "field 'leisure_entertainment_ll'", LinearLayout.class);
    target.leisure_entertainment_rv = Utils.findRequiredViewAsType(source, R.id.leisure_entertainment_rv, "field 'leisure_entertainment_rv'", RecyclerView.class);
    target.good_room_ll = Utils.findRequiredViewAsType(source, R.id.good_room_ll, "field 'good_room_ll'", LinearLayout.class);
    target.good_room_rv = Utils.findRequiredViewAsType(source, R.id.good_room_rv, "field 'good_room_rv'", RecyclerView.class);
    // This view is both a field and a click target, so it is found once as a plain View for the
    // listener and then cast to ImageView with castView instead of being searched for again.
    view7f0902e9 = Utils.findRequiredView(source, R.id.immediately_make_reservation, "field 'immediately_make_reservation' and method 'getOnClick'");
    target.immediately_make_reservation = Utils.castView(view7f0902e9, R.id.immediately_make_reservation, "field 'immediately_make_reservation'", ImageView.class);
    // Every listener forwards to the same getOnClick, so the activity must tell the controls apart
    // by view id.
    view7f0902e9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    // ju and nin are bound like the other text fields, with no click handling.
    target.detail_type = Utils.findRequiredViewAsType(source, R.id.detail_type, "field 'detail_type'", TextView.class);
    target.ju = Utils.findRequiredViewAsType(source, R.id.ju, "field 'ju'", TextView.class);
    target.nin = Utils.findRequiredViewAsType(source, R.id.nin, "field 'nin'", TextView.class);
    // The remaining click targets are not stored on the activity; only the fields of this class
    // hold them.
    view7f090562 = Utils.findRequiredView(source, R.id.share, "method 'getOnClick'");
    view7f090562.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view7f0902ea = Utils.findRequiredView(source, R.id.immediately_navigation, "method 'getOnClick'");
    view7f0902ea.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    // fly_small_pavilion_more, leisure_entertainment_more and view_more follow the same pattern as
    // share and immediately_navigation.
    view7f090248 = Utils.findRequiredView(source, R.id.fly_small_pavilion_more, "method 'getOnClick'");
    view7f090248.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view7f090354 = Utils.findRequiredView(source, R.id.leisure_entertainment_more, "method 'getOnClick'");
    view7f090354.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view7f0906a4 = Utils.findRequiredView(source, R.id.view_more, "method 'getOnClick'");
    view7f0906a4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScenicAreaDetailsActivity target = this.target;
    // Calling unbind twice throws; target is nulled before the fields so a repeated call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references into the layout.
    target.scrollView = null;
    target.title_rl = null;
    target.title_image = null;
    target.tv_title = null;
    target.name = null;
    target.score = null;
    target.score_and_each = null;
    target.is_open = null;
    target.tickets = null;
    target.open_time = null;
    target.distance = null;
    target.address = null;
    target.general_situation = null;
    target.dishes_rv = null;
    target.dishes_ll = null;
    target.project_recommend_rv = null;
    target.project_recommend_ll = null;
    target.fly_small_pavilion_ll = null;
    target.fly_small_pavilion_rv = null;
    target.leisure_entertainment_ll = null;
    target.leisure_entertainment_rv = null;
    target.good_room_ll = null;
    target.good_room_rv = null;
    target.immediately_make_reservation = null;
    target.detail_type = null;
    target.ju = null;
    target.nin = null;

    // Listeners are detached before the references are dropped, since each anonymous listener
    // captures the activity.
    view7f0902e9.setOnClickListener(null);
    view7f0902e9 = null;
    view7f090562.setOnClickListener(null);
    view7f090562 = null;
    view7f0902ea.setOnClickListener(null);
    view7f0902ea = null;
    view7f090248.setOnClickListener(null);
    view7f090248 = null;
    view7f090354.setOnClickListener(null);
    view7f090354 = null;
    view7f0906a4.setOnClickListener(null);
    view7f0906a4 = null;
  }
}
