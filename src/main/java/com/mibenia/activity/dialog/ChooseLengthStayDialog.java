/*
 * Bottom-anchored dialog with three radio buttons that reports the chosen option to a callback as
 * a number. onCreate inflates the layout and binds the buttons. The confirm handler checks them in
 * the order one, two, three and passes 1, 2 or 3 to chooseLengthStay before dismissing. Cancel
 * just dismisses. The dialog keeps default cancel behavior, so back also closes it without a
 * callback.
 */
package com.mibenia.activity.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibenia.activity.R;

//选择长短租
public class ChooseLengthStayDialog extends AlertDialog {

    @BindView(R.id.one)
    RadioButton one;
    @BindView(R.id.two)
    RadioButton two;
    @BindView(R.id.three)
    RadioButton three;
    private IChooseLengthStay callBack;

    /**
     * callBack is called without a null check on confirm, so it must be non-null whenever an
     * option is checked.
     */
    public ChooseLengthStayDialog(Context context, IChooseLengthStay callBack) {
        super(context, R.style.grayParentDialog);
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialogAnimation);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        setContentView(R.layout.dialog_choose_length_stay);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.cancel, R.id.sure})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.sure:
                // The first checked button wins. For example, with two checked,
                // chooseLengthStay(2) is called. If none is checked, no callback runs but the
                // dialog still closes.
                if (one.isChecked()) {
                    callBack.chooseLengthStay(1);
                } else if (two.isChecked()) {
                    callBack.chooseLengthStay(2);
                } else if (three.isChecked()) {
                    callBack.chooseLengthStay(3);
                }
                dismiss();
                break;

        }
    }

    public interface IChooseLengthStay {
        void chooseLengthStay(int tag);
    }
}
