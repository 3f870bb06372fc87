/*
 * Fills the cost detail dialog's two RecyclerViews and two TextViews from views in the dialog
 * window, and connects the call view to getOnClick. unbind clears the fields and the listener
 * again.
 */
package com.mibenia.activity.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class HotelOrderCostDetailDialog_ViewBinding implements Unbinder {
    private HotelOrderCostDetailDialog target;

    private View callView;

    @UiThread
    public HotelOrderCostDetailDialog_ViewBinding(HotelOrderCostDetailDialog target) {
        // The decor view of the dialog window is the lookup root, so binding works only once
        // setContentView has placed the layout there.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotelOrderCostDetailDialog_ViewBinding(final HotelOrderCostDetailDialog target,
                                                  View source) {
        this.target = target;

        // Each findRequiredViewAsType fails if the id is absent or the view is not of the given
        // class. For example, a recyclerView id placed on a TextView would stop binding at this
        // line.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.deposit_free = Utils.findRequiredViewAsType(source, R.id.deposit_free, "field 'deposit_free'", TextView.class);
        target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
        target.recyclerView_model = Utils.findRequiredViewAsType(source, R.id.recyclerView_model, "field 'recyclerView_model'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.call, "method 'getOnClick'");
        callView = view;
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
        HotelOrderCostDetailDialog target = this.target;
        // A second unbind throws, since target was cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are nulled, the dialog's own methods such as initView can no longer
        // use these views.
        target.recyclerView = null;
        target.deposit_free = null;
        target.total_price = null;
        target.recyclerView_model = null;

        callView.setOnClickListener(null);
        callView = null;
    }
}
