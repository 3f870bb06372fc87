/*
 * Builds a gift bag dialog with a fixed layout. Builder collects a message and positive and
 * negative click listeners. create inflates the layout, wires the roger and cancel images to those
 * listeners and returns a CustomDialog. The dialog cannot be closed by an outside touch or the
 * back key, so the only way out is through the supplied listeners. Those listeners must dismiss
 * the dialog themselves, because the image clicks only forward the event.
 */
package com.mibenia.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibenia.activity.R;

public class GiftBagDialog extends Dialog {

    public GiftBagDialog(Context context) {
        super(context);
    }

    public GiftBagDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Each setter returns the Builder so calls can be chained, and nothing is built until create.
     * Each create call makes a new dialog from the values held at that moment.
     */
    public static class Builder {

        private Context context;

        private String message;


        private String positiveButtonText;
        private String negativeButtonText;
        private View contentView;

        private DialogInterface.OnClickListener
                positiveButtonClickListener,
                negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }


        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * The int variant reads the label from resources through the context, while the String
         * variant stores it as given. Calling either one again replaces both the label and the
         * listener.
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = (String) context
                    .getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context
                    .getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }


        public CustomDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final CustomDialog dialog = new CustomDialog(context,
                    R.style.Dialog);
            dialog.setCanceledOnTouchOutside(false);

            // the back key is consumed so the dialog cannot be closed with it
            dialog.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                    // Returning true marks the back key as handled, so the dialog is not
                    // cancelled. Every other key returns false and keeps its default handling.
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            return true;
                        default:
                            return false;
                    }
                }
            });
            // The layout is inflated with a null parent, so its size comes from the MATCH_PARENT
            // width and WRAP_CONTENT height passed on the next line.
            View layout = inflater.inflate(R.layout.dialog_gift_bag, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView tv_content = (TextView) layout.findViewById(R.id.content);
            ImageView iv_roger = (ImageView) layout.findViewById(R.id.roger);
            ImageView iv_cancel = (ImageView) layout.findViewById(R.id.cancel);
            // With no positive listener, the roger image gets no click handler at all. The
            // listener receives the dialog and BUTTON_POSITIVE, as a standard dialog button's
            // listener would.
            if (positiveButtonClickListener != null) {
                iv_roger.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        positiveButtonClickListener.onClick(dialog,
                                DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }

            if (negativeButtonClickListener != null) {
                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        negativeButtonClickListener.onClick(dialog,
                                DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }

            // A null message leaves the content text empty.
            tv_content.setText(message);

            dialog.setContentView(layout);
            return dialog;
        }

    }
}
