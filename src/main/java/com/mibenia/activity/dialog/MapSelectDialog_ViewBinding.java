/*
 * Attaches click handling to MapSelectDialog's four buttons, gaode, baidu, tengxin and cancel,
 * each forwarding to the dialog's getOnClick, and keeps a reference to every button so unbind can
 * detach them. No fields of the dialog are assigned, so unbind only drops the target and the four
 * listeners.
 */
package com.mibenia.activity.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class MapSelectDialog_ViewBinding implements Unbinder {
    private MapSelectDialog target;

    private View view7f090257;
    private View view7f0900c8;
    private View view7f0905ed;
    private View view7f090115;

    public MapSelectDialog_ViewBinding(MapSelectDialog target) {
        // Lookups run against the window's decor view, which holds the content only after
        // setContentView; a missing id makes findRequiredView throw.
        this(target, target.getWindow().getDecorView());
    }

    public MapSelectDialog_ViewBinding(final MapSelectDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.gaode, "method 'getOnClick'");
        view7f090257 = view;
        // Each listener is a DebouncingOnClickListener, so a rapid repeat tap is dropped instead
        // of calling goMap twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getOnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.baidu, "method 'getOnClick'");
        view7f0900c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getOnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tengxin, "method 'getOnClick'");
        view7f0905ed = view;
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
        // The null check turns a second call into an IllegalStateException with a clear message,
        // before the already-nulled view fields would be dereferenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        view7f090257.setOnClickListener(null);
        view7f090257 = null;
        view7f0900c8.setOnClickListener(null);
        view7f0900c8 = null;
        view7f0905ed.setOnClickListener(null);
        view7f0905ed = null;
        view7f090115.setOnClickListener(null);
        view7f090115 = null;
    }
}
