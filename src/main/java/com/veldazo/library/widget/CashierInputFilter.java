package com.veldazo.library.widget;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 金额输入过滤器:只能输入数字和一个小数点,小数点后最多两位,整数部分不能以多余的0开头。
 * 在最前面输入小数点时自动补0,例如 "." 变成 "0."。
 */
public class CashierInputFilter implements InputFilter {
    /** An amount while typing: "0" or a number without a leading zero, then maybe a point and up to two decimals. */
    private static final Pattern AMOUNT = Pattern.compile("(0|[1-9][0-9]*)(\\.[0-9]{0,2})?");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String inserted = source.subSequence(start, end).toString();
        String result = dest.subSequence(0, dstart) + inserted + dest.subSequence(dend, dest.length());
        // An empty field is always allowed, so the amount can be cleared.
        if (result.isEmpty() || AMOUNT.matcher(result).matches()) {
            return null;
        }
        // A point at the front gets a leading zero: "." -> "0.", ".5" -> "0.5".
        if (dstart == 0 && result.startsWith(".") && AMOUNT.matcher("0" + result).matches()) {
            return "0" + inserted;
        }
        // Anything else is refused and the replaced text is kept, e.g. "12.345", "00", "1.2.3" or
        // deleting the point of "0.5" (which would leave "05").
        return dest.subSequence(dstart, dend);
    }
}
