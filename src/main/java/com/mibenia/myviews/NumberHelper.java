/*
 * Formats an int with at least two digits: 7 becomes "07", and 123 stays "123".
 */
package com.mibenia.myviews;

import java.text.DecimalFormat;

class NumberHelper {
    public static String LeftPad_Tow_Zero(int number) {
        String fromatString = "00";
        DecimalFormat df = new DecimalFormat(fromatString);
        return df.format(number);
    }
}
