/*
 * Connects the views of a HotelDetailsActivity layout to the activity's fields. Clicks on eleven
 * views all go to the single target.getOnClick(View), so that method must tell them apart by the
 * view it receives. The constructor looks up each view in source, casts it where a field exists,
 * and keeps each clickable view in its own field so unbind can later remove the listener. unbind
 * reverses all of this once: it nulls the activity's view fields, detaches every listener and
 * refuses a second call.
 */
package com.mibenia.activity.hotel.hotelDetails;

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
     * Becomes null after unbind. The check at the top of unbind reads it to detect a repeated
     * call.
     */
    private HotelDetailsActivity target;

    /**
     * Each of these fields keeps one clickable view only so unbind can clear its listener. Some of
     * those views, such as share and navigation, have no field in the activity, so these are their
     * only references.
     */
    private View view7f09015a;
    private View view7f090165;
    private View view7f090549;
    private View view7f090161;
    private View view7f090562;
    private View view7f09012d;
    private View view7f090215;
    private View view7f0903e1;
    private View view7f090098;
    private View view7f09041f;
    private View view7f0906a9;

    /**
     * Uses the window's decor view as the search root, so it can only run once the activity has
     * set its content view. Otherwise findRequiredView finds nothing and throws.
     */
    public HotelDetailsActivity_ViewBinding(HotelDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView and findRequiredViewAsType throw IllegalStateException when the id is
     * absent from source, and the description string names the field or method in the message.
     * castView and findRequiredViewAsType also throw when the view is not of the expected class.
     */
    public HotelDetailsActivity_ViewBinding(final HotelDetailsActivity target, View source) {
        this.target = target;

        // Reused for every view that needs both a field and a listener, so it is reassigned before
        // each such block.
        View view;
        view = Utils.findRequiredView(source, R.id.collection, "field 'collection' and method 'getOnClick'");
        target.collection = Utils.castView(view, R.id.collection, "field 'collection'", ImageView.class);
        view7f09015a = view;
        // DebouncingOnClickListener ignores clicks until its re-enable task runs on the main
        // thread. A quick double tap therefore reaches getOnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener captures the target parameter, so the view holds the
                // activity for as long as it keeps this listener. Only unbind's
                // setOnClickListener(null) releases that hold.
                target.getOnClick(p0);
            }
        });
        // Field-only bindings: these views get no listener here, and a wrong id or type in the
        // layout fails at construction rather than at first use.
        target.room_recyclerView = Utils.findRequiredViewAsType(source, R.id.room_recyclerView, "field 'room_recyclerView'", RecyclerView.class);
        target.hotel_equipment_recyclerView = Utils.findRequiredViewAsType(source, R.id.hotel_equipment_recyclerView, "field 'hotel_equipment_recyclerView'", RecyclerView.class);
        target.near_room_rv = Utils.findRequiredViewAsType(source, R.id.near_room_rv, "field 'near_room_rv'", RecyclerView.class);
        target.hotel_name = Utils.findRequiredViewAsType(source, R.id.hotel_name, "field 'hotel_name'", TextView.class);
        target.score_rating = Utils.findRequiredViewAsType(source, R.id.score_rating, "field 'score_rating'", RatingBar.class);
        target.hotel_advantage = Utils.findRequiredViewAsType(source, R.id.hotel_advantage, "field 'hotel_advantage'", TextView.class);
        target.score_tv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'score_tv'", TextView.class);
        target.evaluate = Utils.findRequiredViewAsType(source, R.id.evaluate, "field 'evaluate'", TextView.class);
        // comments_total and comments both send their clicks to getOnClick, which must therefore
        // tell them apart by view id.
        view = Utils.findRequiredView(source, R.id.comments_total, "field 'comments_total' and method 'getOnClick'");
        target.comments_total = Utils.castView(view, R.id.comments_total, "field 'comments_total'", TextView.class);
        view7f090165 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        target.hotel_address = Utils.findRequiredViewAsType(source, R.id.hotel_address, "field 'hotel_address'", TextView.class);
        target.hotel_discount = Utils.findRequiredViewAsType(source, R.id.hotel_discount, "field 'hotel_discount'", TextView.class);
        // The cast type follows the field's declared type. If the layout element becomes another
        // class without the field type changing, castView throws here.
        view = Utils.findRequiredView(source, R.id.select_date, "field 'select_date' and method 'getOnClick'");
        target.select_date = Utils.castView(view, R.id.select_date, "field 'select_date'", LinearLayout.class);
        view7f090549 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        target.stay_in = Utils.findRequiredViewAsType(source, R.id.stay_in, "field 'stay_in'", TextView.class);
        target.stay_in_week = Utils.findRequiredViewAsType(source, R.id.stay_in_week, "field 'stay_in_week'", TextView.class);
        target.out_room = Utils.findRequiredViewAsType(source, R.id.out_room, "field 'out_room'", TextView.class);
        target.out_room_week = Utils.findRequiredViewAsType(source, R.id.out_room_week, "field 'out_room_week'", TextView.class);
        target.few_nights = Utils.findRequiredViewAsType(source, R.id.few_nights, "field 'few_nights'", TextView.class);
        target.check_in_notes = Utils.findRequiredViewAsType(source, R.id.check_in_notes, "field 'check_in_notes'", TextView.class);
        target.comments_ll = Utils.findRequiredViewAsType(source, R.id.comments_ll, "field 'comments_ll'", LinearLayout.class);
        target.comments_num = Utils.findRequiredViewAsType(source, R.id.comments_num, "field 'comments_num'", TextView.class);
        target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
        view = Utils.findRequiredView(source, R.id.comments, "field 'comments' and method 'getOnClick'");
        target.comments = Utils.castView(view, R.id.comments, "field 'comments'", TextView.class);
        view7f090161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingBar.class);
        target.comments_rv = Utils.findRequiredViewAsType(source, R.id.comments_rv, "field 'comments_rv'", RecyclerView.class);
        target.myll = Utils.findRequiredViewAsType(source, R.id.myll, "field 'myll'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.title_rl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
        // title_image is bound as a Banner from the com.youth.banner library, so the layout
        // element must be that class or a subclass of it.
        target.title_image = Utils.findRequiredViewAsType(source, R.id.title_image, "field 'title_image'", Banner.class);
        target.image_size = Utils.findRequiredViewAsType(source, R.id.image_size, "field 'image_size'", TextView.class);
        target.is_Player = Utils.findRequiredViewAsType(source, R.id.is_Player, "field 'is_Player'", ImageView.class);
        // From here on the views are click-only. The description names just the method, no
        // activity field is set, and view7f090562 and the fields after it hold the only
        // references.
        view = Utils.findRequiredView(source, R.id.share, "method 'getOnClick'");
        view7f090562 = view;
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
        view = Utils.findRequiredView(source, R.id.facilities_details_tv, "method 'getOnClick'");
        view7f090215 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.navigation, "method 'getOnClick'");
        view7f0903e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.all_hotel_facilities, "method 'getOnClick'");
        view7f090098 = view;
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
        view = Utils.findRequiredView(source, R.id.view_room_model, "method 'getOnClick'");
        view7f0906a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
    }

    /**
     * Calling unbind a second time throws IllegalStateException, because the first call sets
     * this.target to null before doing anything else.
     */
    @Override
    public void unbind() {
        HotelDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to views of the torn-down layout.
        // Code that touches these fields after unbind gets a NullPointerException.
        target.collection = null;
        target.room_recyclerView = null;
        target.hotel_equipment_recyclerView = null;
        target.near_room_rv = null;
        target.hotel_name = null;
        target.score_rating = null;
        target.hotel_advantage = null;
        target.score_tv = null;
        target.evaluate = null;
        target.comments_total = null;
        target.hotel_address = null;
        target.hotel_discount = null;
        target.select_date = null;
        target.stay_in = null;
        target.stay_in_week = null;
        target.out_room = null;
        target.out_room_week = null;
        target.few_nights = null;
        target.check_in_notes = null;
        target.comments_ll = null;
        target.comments_num = null;
        target.score = null;
        target.comments = null;
        target.rating = null;
        target.comments_rv = null;
        target.myll = null;
        target.scrollView = null;
        target.title_rl = null;
        target.title_image = null;
        target.image_size = null;
        target.is_Player = null;

        // Each listener is removed before its field is nulled, since the field is the only handle
        // on the view. Skipping this would leave the listener, and through it the activity,
        // reachable from the view.
        view7f09015a.setOnClickListener(null);
        view7f09015a = null;
        view7f090165.setOnClickListener(null);
        view7f090165 = null;
        view7f090549.setOnClickListener(null);
        view7f090549 = null;
        view7f090161.setOnClickListener(null);
        view7f090161 = null;
        view7f090562.setOnClickListener(null);
        view7f090562 = null;
        view7f09012d.setOnClickListener(null);
        view7f09012d = null;
        view7f090215.setOnClickListener(null);
        view7f090215 = null;
        view7f0903e1.setOnClickListener(null);
        view7f0903e1 = null;
        view7f090098.setOnClickListener(null);
        view7f090098 = null;
        view7f09041f.setOnClickListener(null);
        view7f09041f = null;
        view7f0906a9.setOnClickListener(null);
        view7f0906a9 = null;
    }
}
