/*
 * Collects a guardian's name, id number and phone in a centred dialog and sends them to the server
 * through addUserGuardian. getOnClick checks each field in turn and stops at the first failing
 * check with a toast. Only when every check passes does the request go out. A success reply, or
 * the server's "already exists" error, hands the three values to GuardianInformationCallback and
 * dismisses the dialog. The Context passed in must be a WriteOrderActivity, because both reply
 * paths cast it to hide the loading view or show an error.
 */
package com.mibenia.activity.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.personalCenter.editorRegularOccupier.CheckInPersonBody;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.writeOrder.WriteOrderActivity;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;
import com.veldazo.library.httpapi.utils.IdCardUtil;
import com.veldazo.library.utils.StringUtils;

import java.util.Objects;

public class FillInGuardianInformationDialog extends AlertDialog{
    private Context mContext;

    @BindView(R.id.guardian_name)
    EditText guardian_name;
    @BindView(R.id.guardian_id_card)
    EditText guardian_id_card;
    @BindView(R.id.guardian_phone)
    EditText guardian_phone;
    private GuardianInformationCallback callback;

    public FillInGuardianInformationDialog(Context context, GuardianInformationCallback callback) {
        super(context, R.style.grayParentDialog);
        this.mContext = context;
        this.callback = callback;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialogAnimation);
        // AlertDialog can carry FLAG_ALT_FOCUSABLE_IM, which keeps the soft keyboard from showing.
        // Clearing it lets the three EditText fields open the keyboard.
        Objects.requireNonNull(getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置居中
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        setContentView(R.layout.dialog_fill_in_guardian_information);
        // Binding must follow setContentView, because the fields and click targets are looked up
        // in the view tree that the layout creates.
        ButterKnife.bind(this);
    }

    /**
     * Both buttons come here and are told apart by id. The checks run top to bottom on trimmed
     * text, so a name of only spaces fails the first check and nothing after it is tested.
     */
    @OnClick({R.id.sure, R.id.close_dialog})
    public void getOnClick(View view) {
        int i = view.getId();
        if (i == R.id.close_dialog) {
            dismiss();
        } else if (i == R.id.sure) {

            if (guardian_name.getText().toString().trim().isEmpty()) {
                Toast.makeText(mContext, "请输入监护人姓名", Toast.LENGTH_SHORT).show();
                return;
            }

            if (guardian_id_card.getText().toString().trim().isEmpty()) {
                Toast.makeText(mContext, "请输入监护人身份证号", Toast.LENGTH_SHORT).show();
                return;
            }

            // Any entry shorter than 15 characters is rejected before the age check. For example,
            // a 14-character entry stops at this toast, while a 15-character one goes on to
            // IdCardUtil.isEighteen.
            if (guardian_id_card.getText().toString().trim().length() < 15) {
                Toast.makeText(mContext, "请输入正确的身份证号", Toast.LENGTH_SHORT).show();
                return;
            }

            if (!IdCardUtil.isEighteen(guardian_id_card.getText().toString().trim())) {
                Toast.makeText(mContext, "请输入18岁以上的监护人信息", Toast.LENGTH_SHORT).show();
                return;
            }

            if (guardian_phone.getText().toString().trim().isEmpty()) {
                Toast.makeText(mContext, "请输入监护人手机号", Toast.LENGTH_SHORT).show();
                return;
            }

            // Only a number accepted by StringUtils.checkMobile leads to the request. The trimmed
            // values are passed in phone, id, name order to match addUserGuardian's parameters.
            if (StringUtils.checkMobile(guardian_phone.getText().toString().trim())) {
                addUserGuardian(guardian_phone.getText().toString().trim(), guardian_id_card.getText().toString().trim(), guardian_name.getText().toString().trim());
            } else {
                Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 添加监护人
     */
    public void addUserGuardian(String mobile, String identityCard, String userName) {

        CheckInPersonBody addUserGuardianBody = new CheckInPersonBody(mobile, identityCard, userName, CacheUtil.getUserInfo().getUserId());
        MyApplication.createApi().addUserGuardian(CacheUtil.getUserInfo().getUserId(), GsonUtils.getBody(addUserGuardianBody))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int error, String errorMsg) {
                        ((WriteOrderActivity) mContext).hideLoading();
                        // An error code of -1 with exactly this message is handled the same as
                        // success. Any other error only shows its message and leaves the dialog
                        // open for another try.
                        if (error == -1 && errorMsg.equals("该监护人信息已存在")) {
                            callback.getGuardianInformation(userName, identityCard, mobile);
                            FillInGuardianInformationDialog.this.dismiss();
                        } else {
                            ((WriteOrderActivity) mContext).toast(errorMsg);
                        }
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        ((WriteOrderActivity) mContext).hideLoading();
                        // The values passed on are the arguments that were sent, not read again
                        // from the fields when the reply arrives.
                        callback.getGuardianInformation(userName, identityCard, mobile);
                        FillInGuardianInformationDialog.this.dismiss();
                    }
                });
    }

    /**
     * The caller implements this to receive the accepted guardian in name, id number, phone order,
     * which differs from the phone-first order of addUserGuardian.
     */
    public interface GuardianInformationCallback {
        void getGuardianInformation(String guardianName, String guardianIdCard, String guardianPhone);
    }
}
