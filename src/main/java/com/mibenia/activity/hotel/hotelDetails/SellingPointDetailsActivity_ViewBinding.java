/*
 * Connects SellingPointDetailsActivity's fields to views in its layout and routes its two click
 * handlers, then undoes this on unbind. The constructor looks up each id under a root view, casts
 * it into the matching field, and gives iv_right and hotel_tel a DebouncingOnClickListener that
 * calls getOnClick. unbind nulls every field and both listeners, and only one unbind per binding
 * is allowed.
 */
package com.mibenia.activity.hotel.hotelDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mibenia.activity.R;
import com.mibenia.activity.widget.TabWithScrollView;

public class SellingPointDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null value is how a second unbind call is detected.
     */
    private SellingPointDetailsActivity target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners after the
     * activity fields are already cleared.
     */
    private View ivRightView;
    private View hotelTelView;

    /**
     * Uses the window's decor view as the lookup root, so the layout must already be set on the
     * activity when this runs.
     */
    public SellingPointDetailsActivity_ViewBinding(SellingPointDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SellingPointDetailsActivity_ViewBinding(final SellingPointDetailsActivity target, View source) {
        this.target = target;

        View view;
        // iv_right needs the untyped View because the same view both fills the field and gets the
        // click listener.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'getOnClick'");
        target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        ivRightView = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier one from a
        // bound view is still being handled, so a double tap triggers getOnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.getOnClick(clickedView);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", TabWithScrollView.class);
        target.hotel_selling_point = Utils.findRequiredViewAsType(source, R.id.hotel_selling_point, "field 'hotel_selling_point'", LinearLayout.class);
        target.hotel_introduce = Utils.findRequiredViewAsType(source, R.id.hotel_introduce, "field 'hotel_introduce'", LinearLayout.class);
        target.hotel_facilities = Utils.findRequiredViewAsType(source, R.id.hotel_facilities, "field 'hotel_facilities'", LinearLayout.class);
        target.hotel_introduce_recyclerView = Utils.findRequiredViewAsType(source, R.id.hotel_introduce_recyclerView, "field 'hotel_introduce_recyclerView'", RecyclerView.class);
        target.hotel_facilities_recyclerView = Utils.findRequiredViewAsType(source, R.id.hotel_facilities_recyclerView, "field 'hotel_facilities_recyclerView'", RecyclerView.class);
        target.hotel_name = Utils.findRequiredViewAsType(source, R.id.hotel_name, "field 'hotel_name'", TextView.class);
        target.hotel_advantage = Utils.findRequiredViewAsType(source, R.id.hotel_advantage, "field 'hotel_advantage'", TextView.class);
        // hotel_tel is handled like iv_right: one lookup fills the field and receives the click
        // listener.
        view = Utils.findRequiredView(source, R.id.hotel_tel, "field 'hotel_tel' and method 'getOnClick'");
        target.hotel_tel = Utils.castView(view, R.id.hotel_tel, "field 'hotel_tel'", TextView.class);
        hotelTelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.getOnClick(clickedView);
            }
        });
        target.hotel_introduce_tv = Utils.findRequiredViewAsType(source, R.id.hotel_introduce_tv, "field 'hotel_introduce_tv'", TextView.class);
        target.check_in_notes = Utils.findRequiredViewAsType(source, R.id.check_in_notes, "field 'check_in_notes'", TextView.class);
    }

    @Override
    public void unbind() {
        SellingPointDetailsActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that the binding no longer holds the activity, even while the fields
        // below are being nulled.
        this.target = null;

        target.iv_right = null;
        target.tabLayout = null;
        target.scrollView = null;
        target.hotel_selling_point = null;
        target.hotel_introduce = null;
        target.hotel_facilities = null;
        target.hotel_introduce_recyclerView = null;
        target.hotel_facilities_recyclerView = null;
        target.hotel_name = null;
        target.hotel_advantage = null;
        target.hotel_tel = null;
        target.hotel_introduce_tv = null;
        target.check_in_notes = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer keep the activity reachable.
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        hotelTelView.setOnClickListener(null);
        hotelTelView = null;
    }
}
