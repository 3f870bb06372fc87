/*
 * Shows a bottom-anchored dialog that confirms a recharge amount and lets the user pick one of two
 * payment options with radio buttons. Confirming reports type 0 when weixin is checked and 1
 * otherwise through RechargeSelect, then closes the dialog. Cancelling only closes it.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibenia.activity.R;

public class RechargeDialog extends AlertDialog {
    private RechargeSelect select;
    private Context context;
    private String money;
    @BindView(R.id.money)
    TextView money_Tv;
    @BindView(R.id.weixin)
    RadioButton weixin;
    @BindView(R.id.zfb)
    RadioButton zfb;
    /**
     * money is displayed after a fixed prefix. select must be non-null before confirm is pressed,
     * because getOnClick calls it unchecked.
     */
    public RechargeDialog(@NonNull Context context, String money, RechargeSelect select) {
        super(context,R.style.grayParentDialog);
        this.context =context;
        this.money = money;
        this.select = select;
    }

    /**
     * Places the window at the bottom of the screen, sets the layout, binds the views, and only
     * then writes the amount text, since money_Tv is null until binding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);
        setContentView(R.layout.dialog_recharge);
        ButterKnife.bind(this);
        money_Tv.setText("确认充值"+money);

    }
    /**
     * dismiss runs after the switch for both buttons, so either tap closes the dialog.
     */
    @OnClick({R.id.cancel, R.id.sure_pay})
    public void getOnClick(View v){
        switch (v.getId()) {
            case R.id.cancel:
                break;
            case R.id.sure_pay:
                // Only weixin is read. Type 1 is sent whenever it is unchecked, including when zfb
                // is unchecked too.
                if (weixin.isChecked()) {
                    select.rechargeType(0);
                } else {
                    select.rechargeType(1);
                }
                break;
            default:
                break;
        }
        dismiss();
    }

    public String getMoney() {
        return money;
    }

    /**
     * Updates the stored amount and the label. money_Tv is bound only in onCreate, so this works
     * only after the dialog has been created.
     */
    public void setMoney(String money) {
        this.money = money;
        money_Tv.setText("确认充值"+money);
    }

    /**
     * Receives 0 or 1 from getOnClick to identify the chosen payment option.
     */
    public interface RechargeSelect{
        void rechargeType(int type);
    }
}
