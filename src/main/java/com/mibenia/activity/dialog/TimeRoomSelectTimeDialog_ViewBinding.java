/*
 * Finds the RecyclerView with id recyclerView in the source view and assigns it to the
 * TimeRoomSelectTimeDialog field. The one-argument constructor searches the decor view. unbind
 * nulls the field and rejects a second call.
 */
package com.mibenia.activity.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class TimeRoomSelectTimeDialog_ViewBinding implements Unbinder {
    private TimeRoomSelectTimeDialog target;

    public TimeRoomSelectTimeDialog_ViewBinding(TimeRoomSelectTimeDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public TimeRoomSelectTimeDialog_ViewBinding(TimeRoomSelectTimeDialog target, View source) {
        this.target = target;

        // The lookup throws if the view is missing or is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TimeRoomSelectTimeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
