/*
 * Shows a centered dialog whose single TextView displays a prompt string supplied at construction;
 * tapping the background container or the cancel view closes it. The string is held until onCreate
 * inflates the layout and binds views, and only then is it written into the text view.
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

public class HouseDetailsDialog extends AlertDialog {


    @BindView(R.id.content)
    TextView content;
    private String prompt;


    public HouseDetailsDialog(Context context,String prompt) {
        super(context, R.style.grayParentDialog);
        this.prompt=prompt;
    }

    /**
     * content is assigned only by the binding in onCreate, so this needs the dialog to have been
     * created first; it changes the shown text but not the stored prompt.
     */
    public void setPrompt(String prompt){
        content.setText(prompt);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        setContentView(R.layout.dialog_house_detail);
        ButterKnife.bind(this);

        content.setText(prompt);

    }

    @OnClick({R.id.ll_bg, R.id.cancel})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
            case R.id.ll_bg:
                dismiss();
                break;
        }
    }
}
