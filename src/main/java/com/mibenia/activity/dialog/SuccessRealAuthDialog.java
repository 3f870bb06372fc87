/*
 * A centred, animated confirmation dialog whose only action, the sure_submit button, closes it.
 * onCreate sets the window animation and gravity, inflates the layout, and binds the button so
 * that clicks reach onClick.
 */
package com.mibenia.activity.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibenia.activity.R;

public class SuccessRealAuthDialog extends AlertDialog {
    public SuccessRealAuthDialog(Context context) {
        super(context, R.style.grayParentDialog);
        this.mContext = context;
    }

    @BindView(R.id.sure_submit)
    TextView sureSubmit;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The animation style is set on the window before the content, so it applies when the
        // dialog appears and disappears.
        window.setWindowAnimations(R.style.dialogAnimation);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        setContentView(R.layout.success_auth_dialog);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.sure_submit)
    public void onClick(View view) {
        // The switch handles a single id, matching the one id bound in the OnClick annotation.
        switch (view.getId()) {
            case R.id.sure_submit:
                dismiss();
                break;
        }
    }


}
