package com.mibenia.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.widget.Toast;

/**
 * The old version's small helpers, written from their callers (the first commit lacks this class): toasts, the
 * debug log, dp to pixels, plain text from HTML, the version code and a few input checks.
 */
public class MyUtils {

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** The callers' debug trace. */
    public static void showHRDialog(String text) {
        Log.d("HR", text);
    }

    public static int pixelsFromDP(int dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static String getTextFromHtml(String html) {
        return html == null ? "" : Html.fromHtml(html).toString();
    }

    public static int getVerCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    public static boolean isEmail(String email) {
        return email != null && email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }

    /** A mainland resident ID number: 15 digits, or 17 digits and a digit or X. */
    public static boolean isIdCard(String idCard) {
        return idCard != null && idCard.matches("^(\\d{15}|\\d{17}[\\dXx])$");
    }
}
