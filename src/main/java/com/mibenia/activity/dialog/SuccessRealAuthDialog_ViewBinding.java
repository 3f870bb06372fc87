/*
 * Connects a SuccessRealAuthDialog to its window. The constructor stores the sure_submit view in
 * the dialog's sureSubmit field and attaches a debouncing listener that forwards clicks to
 * onClick. unbind clears the field, detaches the listener and drops the stored view.
 */
package com.mibenia.activity.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class SuccessRealAuthDialog_ViewBinding implements Unbinder {
    private SuccessRealAuthDialog target;

    /**
     * Holds the sure_submit view so its listener can still be removed after the dialog's field has
     * been nulled.
     */
    private View view2131297740;

    public SuccessRealAuthDialog_ViewBinding(SuccessRealAuthDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public SuccessRealAuthDialog_ViewBinding(final SuccessRealAuthDialog target, View source) {
        this.target = target;

        View view;
        // Throws, naming both the field and the method, if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.sure_submit, "field 'sureSubmit' and method 'onClick'");
        target.sureSubmit = Utils.castView(view, R.id.sure_submit, "field 'sureSubmit'", TextView.class);
        view2131297740 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SuccessRealAuthDialog target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sureSubmit = null;

        view2131297740.setOnClickListener(null);
        view2131297740 = null;
    }
}
