package com.mibenia.activity.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.mibenia.activity.R;

/**
 * The app's plain dialog. Other builders (GiftBagDialog, ProtocolDialog) fill it with their own
 * layouts; {@link Builder} makes the common prompt: a title, a message and up to two buttons.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * A prompt with title, message, a confirm and a cancel button. A button whose text is null is
     * not shown. Tapping a button calls its listener with the dialog and BUTTON_POSITIVE or
     * BUTTON_NEGATIVE; the listener closes the dialog itself (a button without a listener just
     * closes it). Touching outside closes it unless setCanceledOnTouchOutside(false).
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        @SuppressLint("InflateParams")
        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context, R.style.Dialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);
            TextView tvTitle = layout.findViewById(R.id.dialog_title);
            TextView tvMessage = layout.findViewById(R.id.dialog_message);
            TextView tvConfirm = layout.findViewById(R.id.dialog_confirm);
            TextView tvCancel = layout.findViewById(R.id.dialog_cancel);

            if (title == null) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setText(title);
            }
            tvMessage.setText(message);
            bindButton(dialog, tvConfirm, positiveButtonText, positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, tvCancel, negativeButtonText, negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE);

            // The Dialog style's window is transparent, so the content brings its own white card.
            GradientDrawable card = new GradientDrawable();
            card.setColor(0xFFFFFFFF);
            float density = context.getResources().getDisplayMetrics().density;
            card.setCornerRadius(8 * density);
            layout.setBackground(card);
            int padding = Math.round(16 * density);
            layout.setPadding(padding, padding, padding, padding);

            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                // Four fifths of the screen width; set after setContentView, which resets a
                // floating window to wrap its content.
                window.setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        private static void bindButton(final CustomDialog dialog, TextView button, String text,
                                       final DialogInterface.OnClickListener listener, final int which) {
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(dialog, which);
                } else {
                    dialog.dismiss();
                }
            });
        }
    }
}
