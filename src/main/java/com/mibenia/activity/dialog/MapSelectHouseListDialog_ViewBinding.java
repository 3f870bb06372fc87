/*
 * Connects MapSelectHouseListDialog to its layout: it assigns the dialog's recyclerView field and
 * attaches click listeners to the view, price_screening, screening_house, rb_home and rb_mine
 * views, each forwarding to getOnClick. The five views are held in fields so unbind can remove
 * their listeners; unbind also clears the recyclerView field and the target reference, and can run
 * only once.
 */
package com.mibenia.activity.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class MapSelectHouseListDialog_ViewBinding implements Unbinder {
    private MapSelectHouseListDialog target;

    private View view7f090693;
    private View view7f09047d;
    private View view7f090526;
    private View view7f0904b9;
    private View view7f0904bf;

    public MapSelectHouseListDialog_ViewBinding(MapSelectHouseListDialog target) {
        // The dialog window's decor view is searched, so setContentView must already have run, as
        // onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public MapSelectHouseListDialog_ViewBinding(final MapSelectHouseListDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView;
        // initRecycleView relies on this field being set before it runs.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.view, "method 'getOnClick'");
        view7f090693 = view;
        // DebouncingOnClickListener drops a quick repeat tap, so price_screening, which does not
        // dismiss, won't notify the host twice from one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getOnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.price_screening, "method 'getOnClick'");
        view7f09047d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getOnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.screening_house, "method 'getOnClick'");
        view7f090526 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getOnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_home, "method 'getOnClick'");
        view7f0904b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getOnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_mine, "method 'getOnClick'");
        view7f0904bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getOnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MapSelectHouseListDialog target = this.target;
        // The local copy lets the target's field be cleared after this.target is already null; the
        // null check makes a second unbind throw with a clear message.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        view7f090693.setOnClickListener(null);
        view7f090693 = null;
        view7f09047d.setOnClickListener(null);
        view7f09047d = null;
        view7f090526.setOnClickListener(null);
        view7f090526 = null;
        view7f0904b9.setOnClickListener(null);
        view7f0904b9 = null;
        view7f0904bf.setOnClickListener(null);
        view7f0904bf = null;
    }
}
