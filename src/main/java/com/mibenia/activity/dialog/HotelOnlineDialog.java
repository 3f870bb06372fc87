/*
 * Shows a centred dialog that an outside touch cannot close. Tapping close only dismisses it.
 * Tapping call_us first places a call to the fixed number through AndroidHelper.call and then
 * dismisses.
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
import com.veldazo.library.helper.AndroidHelper;

public class HotelOnlineDialog extends AlertDialog {

    private Context context;

    public HotelOnlineDialog(Context context) {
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
        setContentView(R.layout.dialog_hotel_online);
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.close,R.id.call_us})
    public void getOnClick(View view){
        // dismiss runs after the if for both buttons, so the dialog closes whichever one was
        // tapped.
        if (view.getId() == R.id.call_us){
            AndroidHelper.call(context,"400-000-0000");
        }
        this.dismiss();
    }
}
