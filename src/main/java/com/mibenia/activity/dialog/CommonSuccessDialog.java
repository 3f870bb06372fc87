/*
 * Shows a message that closes only when its field_dialog container is tapped, with everything
 * built in the three-argument constructor.
 */
package com.mibenia.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibenia.activity.R;
import com.jakewharton.rxbinding4.view.RxView;

public class CommonSuccessDialog extends Dialog {

    private LinearLayout mFieldDialog;

    /**
     * This constructor sets no view and no click handling.
     */
    public CommonSuccessDialog(Context context) {
        super(context);
    }

    public CommonSuccessDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        View view = getLayoutInflater().inflate(R.layout.dialog_evaluate_success, null);
        mFieldDialog = view.findViewById(R.id.field_dialog);
        TextView mContent = view.findViewById(R.id.Content);
        mContent.setText(content);
        initClick();
        setContentView(view);
    }


    private void initClick() {
        // A tap anywhere on the container view dismisses the dialog.
        RxView.clicks(mFieldDialog).subscribe(unit -> dismiss());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for the back key consumes it, so back cannot dismiss the dialog; every
        // other key reports false as unhandled.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
