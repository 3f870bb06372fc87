/*
 * Builds an agreement dialog whose message holds two tappable ranges, each opening
 * CommonTextActivity with a different sStatus extra. Callers set the title, message, button texts
 * and listeners on the nested Builder, then call create. create inflates dialog_protocol, fills in
 * only the texts that were set, attaches the listeners and builds the clickable spans. Outside
 * touches and the back key do not close the dialog, and the button handlers do not dismiss it, so
 * a listener has to close it itself.
 */
package com.mibenia.activity.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mibenia.activity.R;
import com.mibenia.activity.writeOrder.unsubscribePolicy.CommonTextActivity;

/**
 * Both constructors only forward to Dialog; Builder.create builds a CustomDialog instead of this
 * class.
 */
public class ProtocolDialog extends Dialog {


    public ProtocolDialog(Context context) {
        super(context);
    }

    public ProtocolDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Stores each setting until create reads it; each setter returns the builder so calls can be
     * chained.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private View contentView;
        private OnClickListener positiveButtonClickListener;
        private OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * The int overloads look up a string resource with context.getText and cast the returned
         * CharSequence to String.
         */
        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setPositiveButton(int positiveButtonText, OnClickListener listener) {
            this.positiveButtonText = (String) context.getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText, OnClickListener listener) {
            this.negativeButtonText = (String) context.getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        @SuppressLint("InflateParams")
        public CustomDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the correct dialog_app themes
            final CustomDialog dialog = new CustomDialog(context, R.style.Dialog);
            // Together with the key listener below, the only exits this builder wires up are the
            // two button listeners.
            dialog.setCanceledOnTouchOutside(false);
            // consume the back key so the dialog cannot be dismissed with it
            dialog.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });
            View layout = inflater.inflate(R.layout.dialog_protocol, null);
            // The layout fills the width and wraps its height inside the themed dialog window.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView tvTitle = layout.findViewById(R.id.dialog_title);
            TextView tvMessage = layout.findViewById(R.id.dialog_message);
            TextView tvConfirm = layout.findViewById(R.id.dialog_confirm);
            TextView tvCancel = layout.findViewById(R.id.dialog_cancel);

            // set the dialog_app title
            if (null != this.title) {
                tvTitle.setText(this.title);
            }
            if (null != this.positiveButtonText) {
                tvConfirm.setText(this.positiveButtonText);
            }
            if (null != this.negativeButtonText) {
                tvCancel.setText(this.negativeButtonText);
            }

            // A button gets a click handler only if a listener was given. The listener receives
            // the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE, and nothing here dismisses the
            // dialog after the call.
            if (this.positiveButtonClickListener != null) {
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
            if (this.negativeButtonClickListener != null) {
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }

            // set the content message
            tvMessage.setHighlightColor(ContextCompat.getColor(context,R.color.transparent));

            final SpannableStringBuilder style = new SpannableStringBuilder();
            style.append(message);
            // The first "《" marks the start of the first link, which spans eight characters. If it
            // sits at index 4, characters 4 through 11 become tappable.
            int user = message.indexOf("《");
            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // Starts CommonTextActivity with sStatus "client_agreement", which selects the
                    // text that screen shows.
                    Intent intent = new Intent(context, CommonTextActivity.class);
                    intent.putExtra("sStatus","client_agreement");
                    context.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(context,R.color.money_color));//设置文字颜色
                    ds.setUnderlineText(false);
                }
            }, user, user+8, 0);
            // The last "《" starts the second link, which spans six characters. If the message
            // holds only one "《", both spans begin at the same index.
            int policy = message.lastIndexOf("《");
            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, CommonTextActivity.class);
                    intent.putExtra("sStatus","pirvate_policy");
                    context.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(context,R.color.money_color));//设置文字颜色
                    ds.setUnderlineText(false);
                }
            }, policy, policy+6, 0);

            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
            tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
            tvMessage.setText(style, TextView.BufferType.SPANNABLE);

            dialog.setContentView(layout);
            return dialog;
        }
    }
}
