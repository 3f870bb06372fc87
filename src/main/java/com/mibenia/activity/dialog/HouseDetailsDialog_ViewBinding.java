/*
 * Wires HouseDetailsDialog to its inflated layout: it looks up the content text view and the ll_bg
 * and cancel views, and routes clicks on both views to the dialog's getOnClick. unbind reverses
 * this by clearing the target reference, the content field and both listeners, and may run only
 * once.
 */
package com.mibenia.activity.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class HouseDetailsDialog_ViewBinding implements Unbinder {
    private HouseDetailsDialog target;

    private View view7f090370;
    private View view7f090115;

    public HouseDetailsDialog_ViewBinding(HouseDetailsDialog target) {
        // The one-argument form searches the dialog window's decor view, so the layout must
        // already be set with setContentView, as onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public HouseDetailsDialog_ViewBinding(final HouseDetailsDialog target, View source) {
        this.target = target;

        View view;
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_bg, "method 'getOnClick'");
        view7f090370 = view;
        // DebouncingOnClickListener drops repeat clicks arriving in quick succession, so one
        // double tap does not run dismiss twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getOnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'getOnClick'");
        view7f090115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getOnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        HouseDetailsDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;

        view7f090370.setOnClickListener(null);
        view7f090370 = null;
        view7f090115.setOnClickListener(null);
        view7f090115 = null;
    }
}
