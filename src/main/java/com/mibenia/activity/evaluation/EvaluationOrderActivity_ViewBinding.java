/*
 * Binds EvaluationOrderActivity's annotated fields to views by id and routes submit-button clicks
 * to getOnClick. unbind later clears those references.
 */
package com.mibenia.activity.evaluation;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

/**
 * Creating this with the activity wires everything. unbind must be called at most once.
 */
public class EvaluationOrderActivity_ViewBinding implements Unbinder {
    private EvaluationOrderActivity target;

    /**
     * The submit button is kept so that unbind can detach its click listener.
     */
    private View view7f0905cc;

    @UiThread
    public EvaluationOrderActivity_ViewBinding(EvaluationOrderActivity target) {
        // Binds against the window's decor view, so every id is looked up in the inflated layout.
        this( target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvaluationOrderActivity_ViewBinding(final EvaluationOrderActivity target, View source) {
        this.target = target;

        // The "required" lookup expects each view to exist with the stated type. The quoted field
        // name identifies which binding a failure refers to.
        target.clean_health = Utils.findRequiredViewAsType(source, R.id.clean_health, "field 'clean_health'", RatingBar.class);
        target.complete = Utils.findRequiredViewAsType(source, R.id.complete, "field 'complete'", RatingBar.class);
        target.convenient_transportation = Utils.findRequiredViewAsType(source, R.id.convenient_transportation, "field 'convenient_transportation'", RatingBar.class);
        target.evaluation = Utils.findRequiredViewAsType(source, R.id.evaluation, "field 'evaluation'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view7f0905cc = Utils.findRequiredView(source, R.id.sure_submit, "method 'getOnClick'");
        // DebouncingOnClickListener drops rapid repeat taps, which limits duplicate submissions
        // from a double tap.
        view7f0905cc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluationOrderActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clean_health = null;
        target.complete = null;
        target.convenient_transportation = null;
        target.evaluation = null;
        target.recyclerView = null;

        view7f0905cc.setOnClickListener(null);
        view7f0905cc = null;
    }
}
