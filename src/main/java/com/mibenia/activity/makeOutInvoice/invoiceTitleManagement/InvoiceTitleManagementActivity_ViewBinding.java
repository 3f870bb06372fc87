/*
 * Connects the activity's ButterKnife bindings: looks up recyclerView and tv_right and attaches a
 * debouncing click listener to add_title that forwards to getOnClick. The add_title view is kept
 * in a field so unbind can detach its listener. unbind nulls the target first, so a second call
 * throws IllegalStateException. The one-argument constructor searches under the decor view, so the
 * layout must already be set.
 */
package com.mibenia.activity.makeOutInvoice.invoiceTitleManagement;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class InvoiceTitleManagementActivity_ViewBinding implements Unbinder {
    private InvoiceTitleManagementActivity target;

    private View view7f09007d;

    @UiThread
    public InvoiceTitleManagementActivity_ViewBinding(InvoiceTitleManagementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceTitleManagementActivity_ViewBinding(final InvoiceTitleManagementActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_title, "method 'getOnClick'");
        view7f09007d = view;
        // DebouncingOnClickListener ignores a second click that comes too soon after the first,
        // guarding against opening the add screen twice from one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceTitleManagementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tv_right = null;

        // Removing the listener drops the anonymous class that holds the activity, so the view
        // stops referencing it.
        view7f09007d.setOnClickListener(null);
        view7f09007d = null;
    }
}
