/*
 * Shows a centered, animated dialog with the VIP activation layout, which closes itself when the
 * i_know view is clicked. The content view is set first and then bound, so the click handler
 * attaches to a view that already exists.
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

/**
 * Vip激活弹窗
 */

public class VipActivationDialog extends AlertDialog {

    private Context context;

    public VipActivationDialog(Context context) {
        // The style resource given to the superclass themes the whole dialog window.
        super(context, R.style.grayParentDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        //窗体动画
        dialogWindow.setWindowAnimations(R.style.dialogAnimation);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置居中
        lp.gravity = Gravity.CENTER;
        // Writing the edited params back applies the centered gravity to the window.
        dialogWindow.setAttributes(lp);

        setContentView(R.layout.dialog_vip_activation);
        // Binding must follow setContentView, or the i_know lookup fails.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.i_know)
    public void getOnClick(View v){

        // Switching on the id lets more buttons share this handler later.
        switch (v.getId()){

            //我知道了
            case R.id.i_know:
                dismiss();
                break;

        }

    }
}
