/*
 * Connects SelectLocationDialog to its layout for ButterKnife. The constructor finds the three
 * recycler views by id, stores them in the dialog's package-visible fields, and sends clicks on
 * the title and view ids to getOnClick through debouncing listeners. unbind undoes all of this and
 * may run only once.
 */
package com.mibenia.activity.dialog;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class SelectLocationDialog_ViewBinding implements Unbinder {
    private SelectLocationDialog target;

    private View view7f090618;
    private View view7f090693;

    @UiThread
    public SelectLocationDialog_ViewBinding(SelectLocationDialog target) {
        // Uses the window's decor view as the search root, so it only works after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectLocationDialog_ViewBinding(final SelectLocationDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or is not a RecyclerView; the message
        // names the field.
        target.recyclerView_one = Utils.findRequiredViewAsType(source, R.id.recyclerView_one, "field 'recyclerView_one'", RecyclerView.class);
        target.recyclerView_two = Utils.findRequiredViewAsType(source, R.id.recyclerView_two, "field 'recyclerView_two'", RecyclerView.class);
        target.recyclerView_three = Utils.findRequiredViewAsType(source, R.id.recyclerView_three, "field 'recyclerView_three'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.title, "method 'getOnClick'");
        view7f090618 = view;
        // DebouncingOnClickListener filters rapid repeated clicks before it forwards to
        // getOnClick.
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
        SelectLocationDialog target = this.target;
        // target is nulled on the first call, so a second call reaches this throw.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.recyclerView_one = null;
        target.recyclerView_two = null;
        target.recyclerView_three = null;

        // The listeners are removed so the two views no longer hold the dialog.
        view7f090618.setOnClickListener(null);
        view7f090618 = null;
        view7f090693.setOnClickListener(null);
        view7f090693 = null;
    }
}
