/*
 * Attaches the health code dialog's i_know view to its getOnClick and detaches it again in unbind.
 * No fields are bound here, only the click.
 */
package com.mibenia.activity.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class HealthCodeDialog_ViewBinding implements Unbinder {
    private HealthCodeDialog target;

    private View iKnowView;

    @UiThread
    public HealthCodeDialog_ViewBinding(HealthCodeDialog target) {
        // Uses the dialog window's decor view as the lookup root, which holds the layout once
        // setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthCodeDialog_ViewBinding(final HealthCodeDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.i_know, "method 'getOnClick'");
        iKnowView = view;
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
        HealthCodeDialog target = this.target;
        // unbind throws on a second call because target is already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        iKnowView.setOnClickListener(null);
        iKnowView = null;
    }
}
