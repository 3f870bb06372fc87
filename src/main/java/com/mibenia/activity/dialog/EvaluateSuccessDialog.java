/*
 * Shows a dialog from a fixed layout that closes when its field_dialog area is tapped. The tap
 * events come from RxView.
 */
package com.mibenia.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.mibenia.activity.R;
import com.jakewharton.rxbinding4.view.RxView;

public class EvaluateSuccessDialog extends Dialog {
    private LinearLayout mFieldDialog;
    /**
     * Sets no content and leaves mFieldDialog null; only the themed constructor builds the layout
     * and wires the click.
     */
    public EvaluateSuccessDialog(Context context) {
        super(context);
    }

    public EvaluateSuccessDialog(Context context, int themeResId) {
        super(context, themeResId);
        View contentView = getLayoutInflater().inflate(R.layout.dialog_evaluate_success, null);
        mFieldDialog = contentView.findViewById(R.id.field_dialog);
        // initClick needs mFieldDialog, so the view lookup must come first.
        initClick();
        setContentView(contentView);
    }

    private void initClick(){
        // Each emitted click dismisses the dialog.
        RxView.clicks(mFieldDialog).subscribe(unit -> dismiss());
    }
}
