/*
 * Shows a full-screen popup where the user enters a six-digit password on an on-screen number pad,
 * then hands that password to a caller callback. The four-argument constructor inflates the
 * layout, looks up the views and registers this popup as the pad's CallBack. After that, clickNum
 * and deleteNum edit the masked text field. When the sixth character arrives, the password goes to
 * IPasswordView.getPassword and the popup closes. The cancel view and the field_password layout
 * also close it. The forgotten-password link closes it after opening the password settings screen.
 */
package com.mibenia.activity.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibenia.activity.R;
import com.mibenia.activity.setting.settingPassword.SettingPasswordActivity;
import com.mibenia.activity.widget.CustomNumKeyView;
import com.jakewharton.rxbinding4.view.RxView;
import com.veldazo.library.utils.JLog;

public class PasswordDialog extends PopupWindow implements CustomNumKeyView.CallBack {
    private Context mContext;

    private TextView mCancel;
    private TextView mMoney;
    private EditText mEdtPassword;
    private TextView mForgetPassword;
    private CustomNumKeyView mCustomNumKeyView;
    private RelativeLayout mFieldPassword;
    private String sMoney, sStatus;
    private IPasswordView passwordView;

    /**
     * Only passes the attributes to PopupWindow. No content view, fields or callback are set here,
     * so only the four-argument constructor yields a working password entry.
     */
    public PasswordDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The status value picks the amount label: "WithdraDeposit" gives the withdrawal wording and
     * any other value gives the payment wording. pMoney is shown exactly as passed, and status
     * must be non-null because initView calls equals on it.
     */
    public PasswordDialog(Context context, String pMoney, String status, IPasswordView passwordView) {
        super(context);
        this.mContext = context;
        this.sMoney = pMoney;
        this.sStatus = status;
        this.passwordView = passwordView;
        View contentView = setLayoutView();
        this.setContentView(contentView);
        // Returning false means no touch is consumed here, so every event continues into the
        // popup's normal touch handling.
        this.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        this.setBackgroundDrawable(null);
    }

    /**
     * Sizes the popup to fill its parent and makes it focusable and outside-touchable, then binds
     * views and clicks. initView must run before initClick, because initClick subscribes to views
     * that initView looks up.
     */
    private View setLayoutView() {
        @SuppressLint("InflateParams")
        View contentView = View.inflate(mContext, R.layout.dialog_password, null);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        initView(contentView);
        initClick();
        return contentView;
    }

    private void initView(View contentView) {
        mCancel = contentView.findViewById(R.id.cancel);
        mMoney = contentView.findViewById(R.id.money);
        mEdtPassword = contentView.findViewById(R.id.edt_password);
        mForgetPassword = contentView.findViewById(R.id.forget_password);
        mCustomNumKeyView = contentView.findViewById(R.id.customNumKeyView);
        mFieldPassword = contentView.findViewById(R.id.field_password);

        // TYPE_NULL keeps the system keyboard from opening, so characters arrive only through the
        // custom pad's callbacks. The transformation method shows them masked.
        mEdtPassword.setInputType(InputType.TYPE_NULL);
        mEdtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mCustomNumKeyView.setOnCallBack(this);

        if (sStatus.equals("WithdraDeposit")) {
            mMoney.setText("提现金额" + sMoney + "元");
        } else {
            mMoney.setText("支付金额" + sMoney + "元");
        }
    }

    private void initClick() {
        // Each RxBinding click stream runs its lambda once per tap on that view.
        RxView.clicks(mCancel).subscribe(unit -> dismiss());
        RxView.clicks(mForgetPassword).subscribe(unit -> {
            // Opens the password settings screen with mode 1 before closing the popup.
            SettingPasswordActivity.startActivity(mContext, 1);
            dismiss();
        });
        RxView.clicks(mFieldPassword).subscribe(unit -> dismiss());
    }

    /**
     * Appends a pressed key while the field holds fewer than six characters. For example, with
     * "12345" in the field, pressing 6 makes "123456", which reaches the callback, and then the
     * popup is dismissed.
     */
    @Override
    public void clickNum(String num) {
        // The pad can send "."; it is dropped so the password holds digits only.
        if (".".equals(num)) return;
        // This guard caps the field at six characters, so extra presses after the limit do
        // nothing.
        if (mEdtPassword.getText().length() < 6) {
            mEdtPassword.append(num);
            JLog.e("钱包支付 sPassword ====    " + mEdtPassword.getText().toString().trim().length());
            if (mEdtPassword.getText().toString().trim().length() == 6) {
                String sPassword = mEdtPassword.getText().toString().trim();
                passwordView.getPassword(sPassword);
                dismiss();
            }
        }
    }

    @Override
    public void deleteNum() {
        // Removes the last character. With "123" the length is 3, so delete(2, 3) leaves "12". On
        // an empty field nothing happens.
        int iStart = mEdtPassword.getText().length();
        if (iStart > 0) {
            mEdtPassword.getText().delete(iStart - 1, iStart);
        }
    }

    /**
     * Implemented by the caller; getPassword receives the six-character entry just before the
     * popup closes.
     */
    public interface IPasswordView {
        void getPassword(String password);
    }

    /**
     * These show overrides only delegate to PopupWindow and add no behaviour.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }
}
