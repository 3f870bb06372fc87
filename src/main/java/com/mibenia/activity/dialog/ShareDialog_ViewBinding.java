/*
 * Connects a ShareDialog to the views of its window. The constructor looks up four views, stores
 * two of them in the dialog's fields, and gives each a debouncing click listener that forwards to
 * getOnClick. It keeps its own reference to every view so that unbind can detach the listeners
 * after the dialog's fields have been cleared. unbind may be called only once.
 */
package com.mibenia.activity.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class ShareDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the binding as already cleared.
     */
    private ShareDialog target;

    /**
     * These hold the four clicked views (save_image, friend_circle, weixin, close_rl, in that
     * order). weixin and close_rl have no field on the dialog, so these references are the only
     * way to reach them later.
     */
    private View view2131297987;
    private View view2131297552;
    private View view2131296853;
    private View view2131296595;

    public ShareDialog_ViewBinding(ShareDialog target) {
        // The single-argument form searches the decor view, so the dialog's content must already
        // be set or the required-view lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public ShareDialog_ViewBinding(final ShareDialog target, View source) {
        this.target = target;

        View view;
        // The description text is used only in the error raised when the view is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.save_image, "field 'save_image' and method 'getOnClick'");
        target.save_image = Utils.castView(view, R.id.save_image, "field 'save_image'", TextView.class);
        view2131297987 = view;
        // The debouncing listener swallows a second tap that arrives while a click is still being
        // handled, so a quick double tap does not report the share choice twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.friend_circle, "field 'friend_circle' and method 'getOnClick'");
        target.friend_circle = Utils.castView(view, R.id.friend_circle, "field 'friend_circle'", TextView.class);
        view2131297552 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.weixin, "method 'getOnClick'");
        view2131296853 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_rl, "method 'getOnClick'");
        view2131296595 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShareDialog target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.save_image = null;
        target.friend_circle = null;

        // Listeners are removed so the views no longer hold references back to the dialog.
        view2131297987.setOnClickListener(null);
        view2131297987 = null;
        view2131297552.setOnClickListener(null);
        view2131297552 = null;
        view2131296853.setOnClickListener(null);
        view2131296853 = null;
        view2131296595.setOnClickListener(null);
        view2131296595 = null;
    }
}
