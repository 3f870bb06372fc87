/*
 * Shows a centred, animated dialog with the health code layout, which closes when its i_know view
 * is tapped. ButterKnife.bind must follow setContentView so that the view exists to be wired.
 */
package com.mibenia.activity.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibenia.activity.R;

public class HealthCodeDialog extends AlertDialog {

    private Context context;

    public HealthCodeDialog(Context context) {
        super(context,R.style.grayParentDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialogAnimation);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置居中
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        setContentView(R.layout.dialog_health_code);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.i_know)
    public void getOnClick(View view){
        // Only the i_know view is bound, and the id check limits dismissal to it.
        if (view.getId() == R.id.i_know){
            dismiss();
        }
    }
}
