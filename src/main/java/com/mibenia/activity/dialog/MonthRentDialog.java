/*
 * Shows a centered month-rent confirmation dialog with an agreement checkbox and two links to
 * agreement pages. The confirm button proceeds only when the box is ticked: it then passes the
 * state to MonthRentCallback and closes; otherwise it shows a toast and stays open.
 */
package com.mibenia.activity.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibenia.activity.R;
import com.mibenia.activity.webview.WebViewActivity;
import com.mibenia.activity.writeOrder.unsubscribePolicy.CommonTextActivity;

public class MonthRentDialog extends AlertDialog {
    /**
     * Called from the confirm branch without a null check, so it must be provided.
     */
    private MonthRentCallback callback;
    private Context mContext;
    @BindView(R.id.month_rent_agreement_cb)
    CheckBox month_rent_agreement_cb;

    public MonthRentDialog(Context context,MonthRentCallback callback) {
        super(context, R.style.grayParentDialog);
        mContext = context;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        setContentView(R.layout.dialog_month_rent);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.sure, R.id.month_rent_agreement,R.id.user_agreement})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.month_rent_agreement:
                // Opens CommonTextActivity with the month_rent_agreement key; the dialog stays
                // open underneath.
                CommonTextActivity.startActivity(mContext, "month_rent_agreement");
                break;
                case R.id.sure:
                // With the box unticked a toast appears and the dialog stays open; because of this
                // guard the callback always receives true.
                if (!month_rent_agreement_cb.isChecked()){
                    Toast.makeText(mContext,"请先同意《月租房租住合同》《用户协议》协议",Toast.LENGTH_SHORT).show();
                    return;
                }
                callback.getMonthRent(month_rent_agreement_cb.isChecked());
                dismiss();
                break;
            case R.id.user_agreement:
                // Opens the user agreement page in WebViewActivity with a title; the dialog stays
                // open.
                WebViewActivity.startActivity(mContext, "https://api.homestay.example/h5/ConsumerAgreement.html", "用户协议");
                break;
        }
    }

    /**
     * Implemented by the caller; getMonthRent runs only after the agreement box is ticked.
     */
    public interface MonthRentCallback{
        void getMonthRent(boolean isChecke);
    }
}
