/*
 * Binds views and click handling for the check-in screen. The constructor looks up the recycler
 * view and the confirm button inside the given root view, which by default is the window's decor
 * view. The button's clicks go through a DebouncingOnClickListener to the activity's getOnClick.
 * unbind clears the field, the listener and its own references, and it must run at most once.
 */
package com.mibenia.activity.hotel.CheckInInformation;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class HotelCheckInInformationActivity_ViewBinding implements Unbinder {
    private HotelCheckInInformationActivity target;

    private View sureView;

    @UiThread
    public HotelCheckInInformationActivity_ViewBinding(HotelCheckInInformationActivity target) {
        // The one-argument form uses the whole window as the search root, so it only works after
        // the activity's layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotelCheckInInformationActivity_ViewBinding(final HotelCheckInInformationActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.sure, "method 'getOnClick'");
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.getOnClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        HotelCheckInInformationActivity target = this.target;
        // A second unbind call fails here because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
