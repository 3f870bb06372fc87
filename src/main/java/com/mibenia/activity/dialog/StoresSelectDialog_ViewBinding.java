/*
 * Finds the RecyclerView with id recyclerview in the source view and assigns it to the
 * StoresSelectDialog field. The one-argument constructor searches the dialog's decor view. unbind
 * nulls the field and throws if it is called a second time.
 */
package com.mibenia.activity.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class StoresSelectDialog_ViewBinding implements Unbinder {
    private StoresSelectDialog target;

    public StoresSelectDialog_ViewBinding(StoresSelectDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public StoresSelectDialog_ViewBinding(StoresSelectDialog target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or the view is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StoresSelectDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
