/*
 * Connects ServiceTypeDialog to its layout for ButterKnife. The constructor finds recyclerView and
 * routes clicks on the title and view ids to getOnClick through debouncing listeners. unbind
 * clears these references and listeners, and a second call throws.
 */
package com.mibenia.activity.dialog;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class ServiceTypeDialog_ViewBinding implements Unbinder {
    private ServiceTypeDialog target;

    private View view7f090618;
    private View view7f090693;

    @UiThread
    public ServiceTypeDialog_ViewBinding(ServiceTypeDialog target) {
        // The decor view is the search root, so this needs setContentView to have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceTypeDialog_ViewBinding(final ServiceTypeDialog target, View source) {
        this.target = target;

        View view;
        // Throws if recyclerView is missing from the layout or has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.title, "method 'getOnClick'");
        view7f090618 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view, "method 'getOnClick'");
        view7f090693 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ServiceTypeDialog target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.recyclerView = null;

        // Removing the listeners drops their reference to the dialog.
        view7f090618.setOnClickListener(null);
        view7f090618 = null;
        view7f090693.setOnClickListener(null);
        view7f090693 = null;
    }
}
