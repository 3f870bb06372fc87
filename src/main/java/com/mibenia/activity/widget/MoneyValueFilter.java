package com.mibenia.activity.widget;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 金额输入过滤器: only digits and one decimal point, at most two digits after the point. A point
 * typed first becomes "0.". An edit that would break the rule is dropped, e.g. a third decimal,
 * a second point or a letter; setText runs through the filter too, so "12.345" is refused whole.
 */
public class MoneyValueFilter implements InputFilter {
    private static final Pattern MONEY = Pattern.compile("[0-9]*(\\.[0-9]{0,2})?");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String inserted = source.subSequence(start, end).toString();
        String result = dest.subSequence(0, dstart) + inserted + dest.subSequence(dend, dest.length());
        if (result.startsWith(".")) {
            // ".5" -> "0.5": the zero goes in front of what is typed at the start.
            return dstart == 0 && MONEY.matcher("0" + result).matches() ? "0" + inserted : dest.subSequence(dstart, dend);
        }
        if (MONEY.matcher(result).matches()) {
            return null;
        }
        // Refused: the replaced text stays as it was.
        return dest.subSequence(dstart, dend);
    }
}
