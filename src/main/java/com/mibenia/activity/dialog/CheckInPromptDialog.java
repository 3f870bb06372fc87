/*
 * Shows a centered, non-cancelable prompt whose text is HTML with clickable links, and reports
 * confirmation through an optional callback. The constructors only store the context, callback and
 * HTML string. onCreate later inflates the layout, binds views with ButterKnife and fills the
 * text, so promptContent is read only once the dialog is shown. Pressing the confirm button calls
 * agreed() when a callback was given and then dismisses the dialog.
 */
package com.mibenia.activity.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibenia.activity.R;

//办理入住提示
public class CheckInPromptDialog extends AlertDialog {
    @BindView(R.id.content)
    TextView content;
    private Context context;
    private CheckInPrompt prompt;
    private String promptContent;

    public CheckInPromptDialog(Context context, CheckInPrompt prompt, String promptContent) {
        super(context, R.style.grayParentDialog);
        this.context = context;
        this.prompt = prompt;
        this.promptContent = promptContent;
    }

    /**
     * Leaves prompt null, so confirming only dismisses the dialog.
     */
    public CheckInPromptDialog(Context context, String promptContent) {
        super(context, R.style.grayParentDialog);
        this.context = context;

        this.promptContent = promptContent;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialogAnimation);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
        setContentView(R.layout.dialog_check_in_prompt);
        // Binding must follow setContentView because it looks up content in the inflated layout;
        // before this line content is null.
        ButterKnife.bind(this);
        // Neither the back key nor an outside tap closes it, so the confirm button is the only way
        // out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        content.setText(Html.fromHtml(promptContent));
        // Without LinkMovementMethod, links produced by Html.fromHtml would be drawn but would not
        // respond to taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick(R.id.sure)
    public void getOnClick(View view) {
        if (view.getId() == R.id.sure) {
            if (prompt != null) {
                prompt.agreed();
            }
        }
        dismiss();
    }

    public interface CheckInPrompt {
        void agreed();

        void outApp();
    }
}
