/*
 * Decides from an ID number whether its holder has reached eighteen, counting the birthday itself.
 */
package com.veldazo.library.httpapi.utils;

import android.util.Log;

import java.util.Calendar;

public class IdCardUtil {

    public static boolean isEighteen(String idCardNum) {

        // This takes the characters from index 6 up to the last four, so in an 18-character number
        // it is the eight-digit yyyyMMdd date. For example, "000000" + "20050115" + "0000" gives
        // "20050115".
        String birthday = idCardNum.substring(6, idCardNum.length() - 4);

        // 出生日期加18年的当天23:59
        Calendar calendar = Calendar.getInstance();
        // The month is reduced by one because Calendar months start at 0. So 20050115 becomes 15
        // January 2023 at 23:59. Seconds and milliseconds keep the current time's values.
        calendar.set(Integer.parseInt(birthday.substring(0, 4)) + 18,
                Integer.parseInt(birthday.substring(4, 6)) - 1,
                Integer.parseInt(birthday.substring(6)),23,59);

        Log.e("time",""+ System.currentTimeMillis());
        Log.e("time1",""+ calendar.getTimeInMillis());
        Log.e("time2",""+ (System.currentTimeMillis() - calendar.getTimeInMillis()));
        // True once the current time has reached that moment.
        return 0 <= (System.currentTimeMillis() - calendar.getTimeInMillis());
    }
}
