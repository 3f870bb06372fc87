/*
 * Connects HotelDetailsDialog's annotated fields to views in a given view tree and wires up click
 * handling. The constructor looks up each required view by id and casts it into the matching
 * dialog field. For the four clickable ids it also installs a debouncing listener that forwards to
 * getOnClick. It keeps the target and those four views so that unbind can later null every field
 * and detach the listeners; unbind succeeds only once per instance.
 */
package com.mibenia.activity.hotel.hotelDetails.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;
import com.youth.banner.Banner;

public class HotelDetailsDialog_ViewBinding implements Unbinder {
    private HotelDetailsDialog target;

    private View view2131297311;
    private View view2131297522;
    private View view2131297956;
    private View view2131297961;

    /**
     * Binds against the dialog window's decor view, so the content view must already be set, which
     * onCreate does before binding.
     */
    public HotelDetailsDialog_ViewBinding(HotelDetailsDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public HotelDetailsDialog_ViewBinding(final HotelDetailsDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and
        // the error names the field from the description string.
        target.facilities_recyclerView = Utils.findRequiredViewAsType(source, R.id.facilities_recyclerView, "field 'facilities_recyclerView'", RecyclerView.class);
        target.policies_services_recyclerView = Utils.findRequiredViewAsType(source, R.id.policies_services_recyclerView, "field 'policies_services_recyclerView'", RecyclerView.class);
        // view_more is both a field and a click source, so the view is found once, cast for the
        // field, and kept for listener removal.
        view = Utils.findRequiredView(source, R.id.view_more, "field 'view_more' and method 'getOnClick'");
        target.view_more = Utils.castView(view, R.id.view_more, "field 'view_more'", CheckBox.class);
        view2131297961 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread next gets to run,
        // so rapid repeated taps arriving before then do not call getOnClick again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        target.hotel_image = Utils.findRequiredViewAsType(source, R.id.hotel_image, "field 'hotel_image'", Banner.class);
        target.image_size = Utils.findRequiredViewAsType(source, R.id.image_size, "field 'image_size'", TextView.class);
        target.hotel_name = Utils.findRequiredViewAsType(source, R.id.hotel_name, "field 'hotel_name'", TextView.class);
        target.advantage_1 = Utils.findRequiredViewAsType(source, R.id.advantage_1, "field 'advantage_1'", TextView.class);
        target.advantage_2 = Utils.findRequiredViewAsType(source, R.id.advantage_2, "field 'advantage_2'", TextView.class);
        target.advantage_3 = Utils.findRequiredViewAsType(source, R.id.advantage_3, "field 'advantage_3'", TextView.class);
        target.advantage_4 = Utils.findRequiredViewAsType(source, R.id.advantage_4, "field 'advantage_4'", TextView.class);
        target.advantage_5 = Utils.findRequiredViewAsType(source, R.id.advantage_5, "field 'advantage_5'", TextView.class);
        target.advantage_6 = Utils.findRequiredViewAsType(source, R.id.advantage_6, "field 'advantage_6'", TextView.class);
        target.breakfast_service_ll = Utils.findRequiredViewAsType(source, R.id.breakfast_service_ll, "field 'breakfast_service_ll'", LinearLayout.class);
        target.breakfast_service = Utils.findRequiredViewAsType(source, R.id.breakfast_service, "field 'breakfast_service'", TextView.class);
        target.price_bottom = Utils.findRequiredViewAsType(source, R.id.price_bottom, "field 'price_bottom'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_room_model, "field 'view_room_model' and method 'getOnClick'");
        target.view_room_model = Utils.castView(view, R.id.view_room_model, "field 'view_room_model'", TextView.class);
        view2131297522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        // rl and online_consulting have no fields; they are kept only so unbind can clear their
        // listeners.
        view = Utils.findRequiredView(source, R.id.rl, "method 'getOnClick'");
        view2131297311 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.online_consulting, "method 'getOnClick'");
        view2131297956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HotelDetailsDialog target = this.target;
        // A second call to unbind throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views; after this, any dialog code that touches them,
        // such as setDetailsBean, would fail.
        target.facilities_recyclerView = null;
        target.policies_services_recyclerView = null;
        target.view_more = null;
        target.hotel_image = null;
        target.image_size = null;
        target.hotel_name = null;
        target.advantage_1 = null;
        target.advantage_2 = null;
        target.advantage_3 = null;
        target.advantage_4 = null;
        target.advantage_5 = null;
        target.advantage_6 = null;
        target.breakfast_service_ll = null;
        target.breakfast_service = null;
        target.price_bottom = null;
        target.view_room_model = null;

        // The listeners are removed so the views no longer hold references back to the dialog.
        view2131297961.setOnClickListener(null);
        view2131297961 = null;
        view2131297522.setOnClickListener(null);
        view2131297522 = null;
        view2131297311.setOnClickListener(null);
        view2131297311 = null;
        view2131297956.setOnClickListener(null);
        view2131297956 = null;
    }
}
