package com.mibenia.myviews;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The old version's text dialog, written from its callers (the first commit lacks it): a title over a longer text,
 * closed by its button.
 */
public class DialogShowText extends AlertDialog {

    public DialogShowText(Context context, String title, String text) {
        super(context);
        setTitle(title);
        setMessage(text);
        setButton(BUTTON_POSITIVE, "知道了", (dialog, which) -> dismiss());
    }
}
