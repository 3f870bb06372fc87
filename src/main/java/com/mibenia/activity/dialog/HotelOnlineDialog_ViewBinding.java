/*
 * Attaches the call_us and close views of the hotel online dialog to a single getOnClick handler,
 * each through its own debouncing listener, and removes both listeners in unbind.
 */
package com.mibenia.activity.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class HotelOnlineDialog_ViewBinding implements Unbinder {
    private HotelOnlineDialog target;

    private View callUsView;
    private View closeView;

    @UiThread
    public HotelOnlineDialog_ViewBinding(HotelOnlineDialog target) {
        // Looks the views up under the dialog window's decor view, so the layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotelOnlineDialog_ViewBinding(final HotelOnlineDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout, naming getOnClick in its
        // message.
        view = Utils.findRequiredView(source, R.id.call_us, "method 'getOnClick'");
        callUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getOnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.close, "method 'getOnClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getOnClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HotelOnlineDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw instead of touching the released
        // views.
        this.target = null;


        callUsView.setOnClickListener(null);
        callUsView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
