/*
 * Part of the stand-in for Umeng U-Verify (com.umeng.umverify), written for this build: the
 * one-key login service can't be had here. The SDK shows its auth page in an activity of its own;
 * this stand-in shows it as a full-screen dialog over the calling activity.
 */
package com.umeng.umverify.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The auth page: each registered custom layout fills the page, and the page's own parts (number
 * line, login button, privacy line) are drawn over it as UMAuthUIConfig places them. No number can
 * be fetched here, so the number line says so.
 */
public final class UMAuthPage {

    /** What the user does on the page's own parts. */
    public interface Events {
        /** Back key. */
        void onBack();

        void onLoginClick(boolean privacyChecked);

        void onPrivacyChecked(boolean checked);

        void onProtocolClick(String name, String url);
    }

    private final Dialog dialog;
    private boolean privacyChecked;

    public UMAuthPage(Activity activity, UMAuthUIConfig ui, List<UMAuthRegisterXmlConfig> xmlConfigs, Events events) {
        if (ui == null) {
            ui = new UMAuthUIConfig.Builder().create();
        }
        float density = activity.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(activity);
        for (UMAuthRegisterXmlConfig xml : xmlConfigs) {
            View custom = LayoutInflater.from(activity).inflate(xml.layoutId, root, false);
            root.addView(custom, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (xml.delegate != null) {
                xml.delegate.attach(custom);
                xml.delegate.onViewCreated(custom);
            }
        }

        TextView number = new TextView(activity);
        number.setText("未能获取本机号码");
        number.setTextColor(ui.numberColor);
        number.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ui.numberSizeDp);
        root.addView(number, place(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, (int) (ui.numFieldOffsetY * density), 0, 0));

        TextView login = new TextView(activity);
        login.setText(ui.logBtnText);
        login.setGravity(Gravity.CENTER);
        login.setTextColor(ui.logBtnTextColor);
        login.setTextSize(TypedValue.COMPLEX_UNIT_SP, ui.logBtnTextSize);
        if (ui.logBtnBackground != null) {
            login.setBackground(ui.logBtnBackground);
        }
        login.setOnClickListener(v -> events.onLoginClick(privacyChecked));
        int side = (int) (30 * density);
        root.addView(login, place(Gravity.TOP, ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density),
                (int) (ui.logBtnOffsetY * density), side, side));

        LinearLayout privacy = new LinearLayout(activity);
        privacy.setOrientation(LinearLayout.HORIZONTAL);
        privacy.setGravity(Gravity.CENTER_VERTICAL);
        privacyChecked = ui.checkboxHidden;
        if (!ui.checkboxHidden) {
            CheckBox checkBox = new CheckBox(activity);
            checkBox.setOnCheckedChangeListener((button, isChecked) -> {
                privacyChecked = isChecked;
                events.onPrivacyChecked(isChecked);
            });
            privacy.addView(checkBox);
        }
        privacy.addView(text(activity, "我已阅读并同意", ui.privacyBaseColor, ui.privacyTextSize));
        if (ui.privacyOneName != null) {
            TextView one = text(activity, ui.privacyOneName, ui.privacyProtocolColor, ui.privacyTextSize);
            final String name = ui.privacyOneName, url = ui.privacyOneUrl;
            one.setOnClickListener(v -> events.onProtocolClick(name, url));
            privacy.addView(one);
        }
        if (ui.privacyTwoName != null) {
            privacy.addView(text(activity, "和", ui.privacyBaseColor, ui.privacyTextSize));
            TextView two = text(activity, ui.privacyTwoName, ui.privacyProtocolColor, ui.privacyTextSize);
            final String name = ui.privacyTwoName, url = ui.privacyTwoUrl;
            two.setOnClickListener(v -> events.onProtocolClick(name, url));
            privacy.addView(two);
        }
        FrameLayout.LayoutParams privacyParams = place(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, 0);
        privacyParams.bottomMargin = (int) (ui.privacyOffsetY_B * density);
        root.addView(privacy, privacyParams);

        // The activity's own theme, so the custom layout inflates as it does in the activity.
        root.setBackgroundColor(Color.WHITE);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Back key: the page closes, as the SDK's page does, and reports it.
        dialog.setOnCancelListener(d -> events.onBack());
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private static TextView text(Activity activity, String text, int color, int sizeDp) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDp);
        return view;
    }

    private static FrameLayout.LayoutParams place(int gravity, int width, int height, int top, int left, int right) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, gravity);
        params.topMargin = top;
        params.leftMargin = left;
        params.rightMargin = right;
        return params;
    }
}
