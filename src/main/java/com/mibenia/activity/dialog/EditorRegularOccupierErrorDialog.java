/*
 * Shows a centered HTML message built from the leading part of promptContent and offers one button
 * that dials a customer service number and closes the dialog. The constructor only stores the text
 * and the phone; onCreate builds and renders the message.
 */
package com.mibenia.activity.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibenia.activity.R;
import com.veldazo.library.helper.AndroidHelper;
import com.veldazo.library.utils.StringUtils;

public class EditorRegularOccupierErrorDialog extends AlertDialog {
    private Context context;
    @BindView(R.id.content)
    TextView content;
    /**
     * Expected in the form "text|rest"; only the part before the first '|' is shown.
     */
    private String promptContent;
    private String phoneString;

    public EditorRegularOccupierErrorDialog(Context context, String promptContent, String phoneString) {
        super(context, R.style.grayParentDialog);
        this.context = context;
        this.promptContent = promptContent;
        this.phoneString=phoneString;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialogAnimation);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        this.setContentView(R.layout.dialog_editor_regular_occupier_error);
        ButterKnife.bind(this);
        // Example: promptContent "abc|123" puts "abc" inside a colored font tag. With no '|',
        // indexOf returns -1 and substring throws StringIndexOutOfBoundsException. A null
        // promptContent throws NullPointerException.
        String message="您好，<font color = \"#3474F2\">"+promptContent.substring(0,promptContent.indexOf("|"))+"</font>的证件<font color = \"#FF7070\">可能身份信息填写有误</font>" +
                ""+
                "，如填写信息没有错误，该证件存在<font color = \"#FF7070\">以下原因之一</font>，导致验证失败。如需继续下单请联系当地客服人员进行操作，感谢您的支持。";
        // Html.fromHtml turns the font tags into colored text spans.
        content.setText(Html.fromHtml(message));

    }

    @OnClick(R.id.contact_customer_service)
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.contact_customer_service:
                // Dials a fixed fallback number when phoneString is empty.
                AndroidHelper.call(context, StringUtils.isEmpty(phoneString)?"400-555-0100":phoneString);
                break;
        }
        // Dismisses after the switch, so every click routed here closes the dialog.
        dismiss();
    }

}
