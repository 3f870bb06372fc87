/*
 * Shows a centred, animated alert telling the user that an entry is missing information and must
 * be deleted and added again. The supplied text is highlighted in red ahead of that message. The
 * prompt is taken in the constructor and used only in onCreate, after ButterKnife.bind has filled
 * the content field. The single button just closes the dialog.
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

public class AddTongErrorDialog extends AlertDialog {
    @BindView(R.id.content)
    TextView content;

    private Context context;
    private String promptContent;

    public AddTongErrorDialog(Context context, String promptContent) {
        super(context, R.style.grayParentDialog);
        this.context = context;
        this.promptContent = promptContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialogAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // The gravity change is written back through setAttributes so that the window applies it.
        window.setAttributes(params);
        setContentView(R.layout.dialog_add_tongr_error);
        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        // The prompt is wrapped in a font tag so that Html.fromHtml renders it in red; a prompt of
        // "Guest 2" shows a red "Guest 2" followed by the fixed message.
        String text = "<font color = \"#FF7070\">" + promptContent + "</font>信息缺失需删除后重新新增";
        content.setText(Html.fromHtml(text));
    }

    @OnClick(R.id.contact_customer_service)
    public void getOnClick(View view) {
        switch (view.getId()){
            case R.id.contact_customer_service:
                // 联系客服
                dismiss();
                break;
        }
    }
}
