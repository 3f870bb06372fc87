/*
 * Shows a centred prompt asking the user to complete real-name authentication. Confirming opens
 * RealNameAuthenticationActivity and closes the dialog; cancelling only closes it. The views and
 * the click method are connected through ButterKnife once onCreate has set the layout.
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

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibenia.activity.R;
import com.mibenia.activity.personalCenter.realNameAuthentication.RealNameAuthenticationActivity;

public class RealAuthDialog extends AlertDialog {
    private Context mContext;
    @BindView(R.id.sure_submit)
    TextView sureSubmit;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;

    /**
     * Uses the grayParentDialog style and keeps the context for starting the authentication
     * screen.
     */
    public RealAuthDialog(@NonNull Context context) {
        super(context, R.style.grayParentDialog);
        mContext = context;
    }

    /**
     * The window animation and centre gravity are applied before the content is set.
     * ButterKnife.bind must follow setContentView, because binding searches the window's decor
     * view for the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = getWindow();
        win.setWindowAnimations(R.style.dialogAnimation);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.gravity = Gravity.CENTER;
        win.setAttributes(lp);
        setContentView(R.layout.no_auth_dialog);
        ButterKnife.bind(this);


    }

    /**
     * Receives clicks from both bound views; any other ID falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.sure_submit, R.id.tv_cancle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sure_submit:
                //去实名认证
                RealNameAuthenticationActivity.startActivity(mContext);
                dismiss();
                break;
            case R.id.tv_cancle:
                dismiss();
                break;
        }
    }
}
