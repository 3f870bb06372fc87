/*
 * Shows a centered, animated dialog with a title and a prompt text. Tapping the background area or
 * the cancel view closes it. The constructor only stores the two strings; onCreate inflates the
 * layout, binds the views through ButterKnife and copies the strings into them. setPrompt can
 * replace both texts later.
 */
package com.mibenia.activity.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibenia.activity.R;

public class DefaultPromptDialog extends AlertDialog {
    private String mTitle;
    private String prompt;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.title)
    TextView title;

    /**
     * The texts are kept in fields because the views do not exist until onCreate runs.
     */
    public DefaultPromptDialog(Context context, String title, String prompt) {
        super(context, R.style.grayParentDialog);
        this.mTitle = title;
        this.prompt = prompt;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        // The window's animation and centered gravity are set before setContentView.
        dialogWindow.setWindowAnimations(R.style.dialogAnimation);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        this.setContentView(R.layout.dialog_default_prompt);
        // Binding must follow setContentView, because the lookup searches the inflated layout;
        // content and title stay null until this line.
        ButterKnife.bind(this);
        content.setText(prompt);
        title.setText(mTitle);
    }

    /**
     * Only these two ids reach this handler, and both dismiss the dialog.
     */
    @OnClick({R.id.ll_bg, R.id.cancel})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
            case R.id.ll_bg:
                dismiss();
                break;
        }
    }

    /**
     * Call this only after onCreate has bound the views; before that, content and title are null.
     * The prompt comes first in the argument order, then the title.
     */
    public void setPrompt(String prompt, String title) {
        content.setText(prompt);
        this.title.setText(title);
    }
}
