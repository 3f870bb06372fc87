/*
 * Connects the guardian dialog's three EditText fields and its two buttons to views in the dialog
 * window, and undoes that connection in unbind. Both buttons send their clicks to the same
 * getOnClick, which tells them apart by view id.
 */
package com.mibenia.activity.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class FillInGuardianInformationDialog_ViewBinding implements Unbinder {
    private FillInGuardianInformationDialog target;

    private View sureView;
    private View closeDialogView;

    @UiThread
    public FillInGuardianInformationDialog_ViewBinding(FillInGuardianInformationDialog target) {
        // With no root given, lookups start from the window's decor view, so the dialog's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FillInGuardianInformationDialog_ViewBinding(final FillInGuardianInformationDialog target, View source) {
        this.target = target;

        target.guardian_name = Utils.findRequiredViewAsType(source, R.id.guardian_name, "field 'guardian_name'", EditText.class);
        target.guardian_id_card = Utils.findRequiredViewAsType(source, R.id.guardian_id_card, "field 'guardian_id_card'", EditText.class);
        target.guardian_phone = Utils.findRequiredViewAsType(source, R.id.guardian_phone, "field 'guardian_phone'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.sure, "method 'getOnClick'");
        sureView = view;
        // DebouncingOnClickListener drops a click that follows too quickly on an earlier one. This
        // helps keep a fast double tap from running the checks and the request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getOnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_dialog, "method 'getOnClick'");
        closeDialogView = view;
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
        FillInGuardianInformationDialog target = this.target;
        // A second unbind finds target already null and throws, so unbind may run only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields and listeners are cleared so that, after unbinding, the views and the dialog
        // no longer hold references to each other.
        target.guardian_name = null;
        target.guardian_id_card = null;
        target.guardian_phone = null;

        sureView.setOnClickListener(null);
        sureView = null;
        closeDialogView.setOnClickListener(null);
        closeDialogView = null;
    }
}
