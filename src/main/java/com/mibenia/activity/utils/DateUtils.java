/*
 * A stateless set of static helpers that turn date text, timestamps and the current clock into
 * other date strings, lists of days or months, and differences in days, hours or minutes. Every
 * method builds its own SimpleDateFormat and Calendar, so no state is shared and calls can come in
 * any order. Three input styles recur: padded "yyyy-MM-dd", unpadded "yyyy-M-d" and
 * "yyyy-MM-dd'T'HH:mm:ss" with a literal T. Except in getMaxDay(String), formatting and parsing
 * use the device's default locale. Parsing and formatting also use the default time zone. Most
 * string converters return null for empty input and give back the original text when parsing
 * fails.
 */
package com.mibenia.activity.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /**
     * 获取到现在时间的前4个月
     * @return
     */
    public static List<String> getYMList(){
        // The month string built below is unpadded, for example "2024-2", and the "yyyy-MM" parser
        // still accepts it because it reads one or two month digits.
        Calendar lastDate = Calendar.getInstance();
        lastDate.add(Calendar.MONTH, -4);//整数往后推,负数往前移动
        String lastMonth = lastDate.get(Calendar.YEAR) + "-" + (lastDate.get(Calendar.MONTH) + 1);
        List<String> listMonth = new ArrayList<String>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Calendar min = Calendar.getInstance();
        Calendar max = Calendar.getInstance();
        try {
            min.setTime(sdf.parse(lastMonth));
            max.setTime(sdf.parse(sdf.format(new Date())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // min is moved to day 1 and max to day 2 of the current month, so the strict before() test
        // still admits the current month's day-1 value. In June 2024 the list is "2024-02",
        // "2024-03", "2024-04", "2024-05", "2024-06", which is five entries.
        min.set(min.get(Calendar.YEAR), min.get(Calendar.MONTH), 1);
        max.set(max.get(Calendar.YEAR), max.get(Calendar.MONTH), 2);
        // curr is the same object as min, so advancing curr also moves min; nothing reads min
        // after this point.
        Calendar curr = min;
        while (curr.before(max)) {
            listMonth.add(sdf.format(curr.getTime()));
            curr.add(Calendar.MONTH, 1);
        }
        return listMonth;
    }

    /**
     * 获得当前的年月
     * @return
     */
    public static String getCurrentYM(){
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String YMD = mSimpleDateFormat.format(new java.util.Date());
        return YMD;
    }

    /**
     * 获得当前的时间(yyyy-MM-dd)格式
     * @return
     */
    public static String getCurrentYMD(){
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String YMD = mSimpleDateFormat.format(new java.util.Date());
        return YMD;
    }

    /**
     * 获得当前的HH:mm
     * @return
     */
    public static String getCurrentHM(){
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("HH:mm");
        String YMD = mSimpleDateFormat.format(new java.util.Date());
        return YMD;
    }

    /**
     * 获取某年某月的天数
     *
     * @param year
     * @param month
     * @return
     */
    public static int getMaxDay(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // Here month is 1-based. Calendar months are 0-based, so set(year, month, 1) lands on the
        // first day of the following month, and stepping back one day gives the last day of the
        // requested month. For example, getMaxDay(2024, 2) sets March 1, steps back to Feb 29 and
        // returns 29. For month 12 the lenient calendar rolls into January of the next year and
        // comes back to Dec 31.
        cal.set(year, month, 1);
        cal.add(Calendar.DAY_OF_YEAR, -1);
        return cal.get(Calendar.DAY_OF_MONTH);
    }
    /**
     * 获取某年某月的天数
     *
     * @param month
     * @return
     */
    public static int getMaxDay(String month) {
        Calendar a = Calendar.getInstance();
        // The formatter is created with the English locale and then given the "yyyy-MM" pattern.
        // Only year and month matter, because getActualMaximum reads the month length, for example
        // "2023-02" gives 28 and "2024-02" gives 29.
        SimpleDateFormat formatter = new SimpleDateFormat("", Locale.ENGLISH);
        formatter.applyPattern("yyyy-MM");
        try {
            a.setTime(formatter.parse(month));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return a.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 两个时间戳相差的天数
     *
     * @param str1
     *            时间戳 1
     * @param str2
     *            时间戳 2
     * @return 相差的整天数
     */
    public static long getDistanceTime(long str1, long str2) {
        // dd is the number of milliseconds in a day, 86,400,000, which fits in an int. The
        // absolute difference is divided and truncated, so argument order does not matter and a
        // 36-hour gap gives 1.
        int dd = 1000*60*60*24;
        long day = 0;
        if(str1<str2){
            day = (str2-str1);
        }else{
            day = (str1-str2);
        }
        return day/dd;
    }
    /**
     * 比较两个时间 日期的大小 ，开始日期小于结束日期 返回true，否则返回false
     *
     * @param date1
     * @param date2
     * @return
     */
    public static boolean getTimeCompareSize(String date1, String date2) {
        try {
            // The unpadded pattern parses both "2024-3-5" and "2024-03-05". The test is strict
            // greater-than, so two equal dates give false.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-M-d");
            Date dt1 = df.parse(date1);
            Date dt2 = df.parse(date2);
            if (dt2.getTime() > dt1.getTime()) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // This line is reached only when a string fails to parse, and that case returns false.
        return false;
    }


    /**
     * 得到几个月后的时间
     *
     * @param month
     * @return
     */

    public static String getLaterMonth(int month) {

        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        // Calendar.add clamps the day of month to the target month's length, so on Jan 31
        // getLaterMonth(1) yields the last day of February. A negative month goes back instead.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, month);
        String laterMonth = dft.format(calendar.getTime());
        return laterMonth;

    }

    /**
     * @return 计算当前的上一个月的月份
     */
    public static String getLastMonth() {
        Calendar cal = Calendar.getInstance();
        // Only the two-digit month number is returned, without the year, so a call in January
        // gives "12".
        cal.add(Calendar.MONTH, -1);
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        return sdf.format(cal.getTime());
    }
    /**
     * @param minDate
     * @param maxDate
     * @return 计算两个时间段内有多少天
     */

    public static List<String> getBetweenDays(String minDate, String maxDate) {
        // The input is padded and the output is unpadded, and both ends are included. "2024-02-28"
        // to "2024-03-01" gives "2024-2-28", "2024-2-29", "2024-3-1". If minDate is later than
        // maxDate the loop never runs and the list is empty.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-M-d");
        Date min = null;
        Date max = null;
        try {
            min = format.parse(minDate);
            max = format.parse(maxDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal = Calendar.getInstance();

        List<String> date = new ArrayList<>();

        while (min.getTime() <= max.getTime()) {
            date.add(newFormat.format(min));
            // One Calendar is reused for every step. Adding a calendar day keeps each entry on the
            // next date even across daylight-saving changes, where adding 86,400,000 ms would not.
            cal.setTime(min);
            cal.add(Calendar.DATE, 1);
            min = cal.getTime(); //设置min的值,然后赋值给min
        }
        return date;
    }
    /**
     * @param minDate
     * @param maxDate
     * @return 计算两个时间段内有多少天
     */

    public static List<String> getBetweenDays2(String minDate, String maxDate) {
        // This is the same inclusive walk as getBetweenDays, but the unpadded input pattern also
        // reads padded text, so either "2024-3-5" or "2024-03-05" works; the output is unpadded.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d");
        SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-M-d");
        Date min = null;
        Date max = null;
        try {
            min = format.parse(minDate);
            max = format.parse(maxDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal = Calendar.getInstance();

        List<String> date = new ArrayList<>();

        while (min.getTime() <= max.getTime()) {
            date.add(newFormat.format(min));
            cal.setTime(min);
            cal.add(Calendar.DATE, 1);
            min = cal.getTime(); //设置min的值,然后赋值给min
        }
        return date;
    }

    /**
     * @param i
     * @return 设置几天后的时间
     */

    public static String getmoutianMD(int i) {
        // The result is today shifted by i days in "M/d" form; i of 0 means today and a negative i
        // goes back. For example, on April 30 with i = 1 it returns "5/1".
        Date date = new Date();
        SimpleDateFormat df = new SimpleDateFormat("M/d");
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        String mot = "";
        try {
            c.add(Calendar.DATE, i);
            mot = df.format(c.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mot;
    }

    /**
     * @param i
     * @return 设置几天后的时间
     */

    public static String getmoutianMD2(int i) {
        Date date = new Date();
        // This is the same shift as getmoutianMD(int), but the output is zero-padded with Chinese
        // units, for example "05月01日".
        SimpleDateFormat df = new SimpleDateFormat("MM月dd日");
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        String mot = "";
        try {
            c.add(Calendar.DATE, i);
            mot = df.format(c.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mot;
    }
    /**
     * @param i
     * @return 设置几天后的时间
     */

    public static String getmoutianM_D2(int i) {
        Date date = new Date();
        // This is the same shift with hyphenated padded output, for example "05-01".
        SimpleDateFormat df = new SimpleDateFormat("MM-dd");
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        String mot = "";
        try {
            c.add(Calendar.DATE, i);
            mot = df.format(c.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mot;
    }
    /**
     * The caller supplies the pattern. The SimpleDateFormat is built before the try block, so an
     * IllegalArgumentException for an invalid pattern reaches the caller instead of producing "".
     */
    public static String getmoutianMD(String ymd,int i) {
        Date date = new Date();
        SimpleDateFormat df = new SimpleDateFormat(ymd);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        String mot = "";
        try {
            c.add(Calendar.DATE, i);
            mot = df.format(c.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mot;
    }

    /**
     * @param i
     * @return 设置几天后的时间
     */

    public static String getTransitionYMD(int i) {
        Date date = new Date();
        // The unpadded output, for example "2024-5-1", matches the style produced by
        // getBetweenDays and read by getBetweenDays2.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-M-d");
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        String mot = "";
        try {
            c.add(Calendar.DATE, i);
            mot = df.format(c.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mot;
    }


    /**
     * @param Str
     * @param month
     * @return 设置几个月后的时间
     */

    public static String getDateStr(String Str, int month) {

        // The text is parsed, shifted by month months and reformatted in the same padded pattern.
        // Because Calendar.add clamps the day, "2024-01-31" with 1 gives "2024-02-29".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date oldTime = null;
        try {
            oldTime = format.parse(Str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar time = Calendar.getInstance();
        time.setTime(oldTime);
        time.add(Calendar.MONTH, month);
        Date newtime = time.getTime();
        return format.format(newtime);

    }

    /**
     * @param Str
     * @param month
     * @return 设置几个月后的时间剔除一些0.传个0进来
     */

    public static String getDateStr2(String Str, int month) {

        // The input is unpadded and the output drops the year, so "2024-1-31" with 1 gives
        // "2月29日". Passing 0 only reformats the date.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d");
        Date oldTime = null;
        try {
            oldTime = format.parse(Str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar time = Calendar.getInstance();
        time.setTime(oldTime);
        time.add(Calendar.MONTH, month);
        Date newtime = time.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("M月d日");
        return dateFormat.format(newtime);

    }
    /**
     * @param Str
     * @param month
     * @return 显示的时间的获取
     */

    public static String getshowDateStr(String Str, int month) {

        // Padded input is shifted and shown as "M/d", so "2024-03-05" with 0 gives "3/5".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date oldTime = null;
        try {
            oldTime = format.parse(Str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar time = Calendar.getInstance();
        time.setTime(oldTime);
        time.add(Calendar.MONTH, month);
        Date newtime = time.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("M/d");
        return dateFormat.format(newtime);

    }

    /**
     * 周一定制
     */

    public static String weekOne(String data) {
        int day_of_week = 0;
        // Calendar numbers DAY_OF_WEEK from 1 (Sunday) to 7 (Saturday), and the chain below maps
        // each number to a Chinese label. For example, "2024-5-6" is a Monday and gives "周一". If
        // parsing fails, day_of_week stays 0, no branch matches and null is returned.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d");
        try {
            Date date1 = format.parse(data);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date1);
            day_of_week = cal.get(Calendar.DAY_OF_WEEK);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String week = null;
        if (day_of_week == 1) {
            week = "周日";
        } else if (day_of_week == 2) {
            week = "周一";
        } else if (day_of_week == 3) {
            week = "周二";
        } else if (day_of_week == 4) {
            week = "周三";
        } else if (day_of_week == 5) {
            week = "周四";
        } else if (day_of_week == 6) {
            week = "周五";
        } else if (day_of_week == 7) {
            week = "周六";
        }

        return week;

    }
    /**
     * 将T 是替换成 月日 小时分钟
     * @param formatDate
     * @return
     */

    public static String setStringTime(String formatDate){
        // The input uses a literal T between date and time, so "2017-11-17T08:05:00" becomes
        // "11月17日 08:05". For null or empty input text stays null, and unparsable input is
        // returned unchanged. parse(String) needs only a matching prefix, so trailing text such as
        // fractional seconds is ignored.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat sdf2 =new SimpleDateFormat("M月dd日 HH:mm");
        String text = null;
        try {
            if(!TextUtils.isEmpty(formatDate)){
                text  = sdf2.format(sdf1.parse(formatDate));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return formatDate;
        }

        return  text;
    }
    /**
     * 将T 是替换成 年月日 小时分钟
     * @param formatDate
     * @return
     */

    public static String setStringTime1(String formatDate){
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // This follows the setStringTime rules, but the output keeps the year:
        // "2017-11-17T08:05:00" becomes "2017-11-17 08:05".
        SimpleDateFormat sdf2 =new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String text = null;
        try {
            if(!TextUtils.isEmpty(formatDate)){
                text  = sdf2.format(sdf1.parse(formatDate));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return formatDate;
        }

        return  text;
    }
    /**
     * 将字符串转成 年月日
     * @param formatDate
     * @return
     */

    public static String setStringTime2(String formatDate){
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // Only the date part is kept: "2017-11-17T08:05:00" becomes "2017-11-17".
        SimpleDateFormat sdf2 =new SimpleDateFormat("yyyy-MM-dd");
        String text = null;
        try {
            if(!TextUtils.isEmpty(formatDate)){
                text  = sdf2.format(sdf1.parse(formatDate));
            }

        } catch (ParseException e) {
            e.printStackTrace();
            return formatDate;
        }

        return  text;
    }
    /**
     * 将字符串转成 年月日
     * @param formatDate
     * @return
     */

    public static String setStringTime4(String formatDate){
        // The input here uses a space instead of T, so "2017-11-17 08:05:00" becomes "2017-11-17".
        // Text containing T fails to parse and comes back unchanged.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 =new SimpleDateFormat("yyyy-MM-dd");
        String text = null;
        try {
            if(!TextUtils.isEmpty(formatDate)){
                text  = sdf2.format(sdf1.parse(formatDate));
            }

        } catch (ParseException e) {
            e.printStackTrace();
            return formatDate;
        }

        return  text;
    }
    /**
     * 将字符串转成 时分
     * @param formatDate
     * @return
     */

    public static String setStringTime3(String formatDate){
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // Only the time is kept: "2017-11-17T08:05:00" becomes "08:05".
        SimpleDateFormat sdf2 =new SimpleDateFormat("HH:mm");
        String text = null;
        try {
            if(!TextUtils.isEmpty(formatDate)){
                text  = sdf2.format(sdf1.parse(formatDate));
            }

        } catch (ParseException e) {
            e.printStackTrace();
            return formatDate;
        }

        return  text;
    }

    /**
     * 由年月日转成年月
     * @param formatDate
     * @return
     */

    public static String getYM(String formatDate){
        // The parser also reads unpadded fields, so "2017-11-17" gives "2017-11" and "2017-1-5"
        // gives "2017-01".
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 =new SimpleDateFormat("yyyy-MM");
        String text = null;
        try {
            if(!TextUtils.isEmpty(formatDate)){
                text  = sdf2.format(sdf1.parse(formatDate));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return formatDate;
        }

        return  text;
    }
    /**
     * 将T 是替换成 年 月日 小时分钟
     * @param formatDate
     * @return
     */

    public static String setStringTimeYMDHM(String formatDate){
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // The output mixes separators: "2017-11-17T08:05:00" becomes "2017-11月17日 08:05".
        SimpleDateFormat sdf2 =new SimpleDateFormat("yyyy-MM月dd日 HH:mm");
        String text = null;
        try {
            if(!TextUtils.isEmpty(formatDate)){
                text  = sdf2.format(sdf1.parse(formatDate));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return formatDate;
        }

        return  text;
    }
    /**
     * 将T 是替换成 月日
     * @param formatDate
     * @return
     */

    public static String setStringTimeYMDToHM(String formatDate){
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // Hour and minute are dropped: "2017-11-17T08:05:00" becomes "11月17日".
        SimpleDateFormat sdf2 =new SimpleDateFormat("MM月dd日");
        String text = null;
        try {
            if(!TextUtils.isEmpty(formatDate)){
                text  = sdf2.format(sdf1.parse(formatDate));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return formatDate;
        }

        return  text;
    }

    /**
     * 格式  yyyy-M-d
     * @param formatDate
     * @return
     */

    public static String formatStringDate(String formatDate){
        // Parsing and formatting with the same unpadded pattern strips leading zeros, so
        // "2024-03-05" becomes "2024-3-5". There is no empty check here, and a parse failure
        // returns the input unchanged.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-M-d");
        SimpleDateFormat sdf2 =new SimpleDateFormat("yyyy-M-d");

        try {
            formatDate=sdf2.format(sdf1.parse(formatDate));
        } catch (ParseException e) {
            e.getErrorOffset();
            return formatDate;
        }

        return  formatDate;
    }


    /**
     * 显示的格式：  04月23日
     * @param formatDate
     * @return
     */

    public static String getTransitionStringMD(String formatDate){
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // This gives the same result as setStringTimeYMDToHM: "2017-11-17T08:05:00" becomes
        // "11月17日".
        SimpleDateFormat sdf2 =new SimpleDateFormat("MM月dd日");
        String text = null;
        try {
            if(!TextUtils.isEmpty(formatDate)){
                text  = sdf2.format(sdf1.parse(formatDate));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return formatDate;
        }

        return  text;
    }

    /**
     * 格式 ---> yyyy-MM-dd  格式转MM月dd日
     * @param formatDate
     * @return
     */

    public static String getYMDToMD(String formatDate){
        // A date without time is shown with padded Chinese units: "2017-11-17" becomes "11月17日".
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 =new SimpleDateFormat("MM月dd日");
        String text = null;
        try {
            if(!TextUtils.isEmpty(formatDate)){
                text  = sdf2.format(sdf1.parse(formatDate));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return formatDate;
        }

        return  text;
    }

    /**
     * 日期转换,返回:yyyy-MM-dd,
     * 原格式:2017-11-17T00:00:00
     * @param strDate
     * @return
     */
    public static String setStringDate(String strDate){
        // The empty check comes before parsing, so null or "" gives null. Otherwise the result
        // matches setStringTime2, and unparsable text is returned as given.
        if(TextUtils.isEmpty(strDate)) return null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
        String formatDate = null;
        try {
            formatDate = simpleDateFormat1.format(simpleDateFormat.parse(strDate));
        } catch (ParseException e) {
            e.printStackTrace();
            return strDate;
        }
        return  formatDate;
    }
    /**
     * 日期转换,返回:M月d日,
     * 原格式:2017-11-17
     * @param strDate
     * @return
     */
    public static String getStringMD(String strDate){
        if(TextUtils.isEmpty(strDate)) return null;
        // The unpadded parser accepts either style, so "2017-1-5" and "2017-01-05" both give
        // "1月5日".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-M-d");
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("M月d日");
        String formatDate = null;
        try {
            formatDate = simpleDateFormat1.format(simpleDateFormat.parse(strDate));
        } catch (ParseException e) {
            e.printStackTrace();
            return strDate;
        }
        return  formatDate;
    }

    /**
     * 日期转换,返回:MM-dd,
     * 原格式:2017-11-17
     * @param strDate
     * @return
     */
    public static String getStringM_D(String strDate){
        if(TextUtils.isEmpty(strDate)) return null;
        // The output is zero-padded, so "2017-1-5" gives "01-05".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-M-d");
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM-dd");
        String formatDate = null;
        try {
            formatDate = simpleDateFormat1.format(simpleDateFormat.parse(strDate));
        } catch (ParseException e) {
            e.printStackTrace();
            return strDate;
        }
        return  formatDate;
    }

    /**
     * 日期转换,返回:M.d,
     * 原格式:2018-01-01
     * @param strDate
     * @return
     */
    public static String getStringMD2(String strDate){
        if(TextUtils.isEmpty(strDate)) return null;
        // The output is dotted and unpadded, so "2018-01-01" gives "1.1".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-M-d");
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("M.d");
        String formatDate = null;
        try {
            formatDate = simpleDateFormat1.format(simpleDateFormat.parse(strDate));
        } catch (ParseException e) {
            e.printStackTrace();
            return strDate;
        }
        return  formatDate;
    }

    /**
     * 显示的格式：  2015-4-23
     * @param formatDate
     * @return
     */

    public static String getTransitionStringYMD(String formatDate){
        // The same normalization as formatStringDate, so "2015-04-23" becomes "2015-4-23", except
        // that null or empty input yields null.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-M-d");
        SimpleDateFormat sdf2 =new SimpleDateFormat("yyyy-M-d");
        String text = null;
        try {
            if(!TextUtils.isEmpty(formatDate)){
                text  = sdf2.format(sdf1.parse(formatDate));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return formatDate;
        }

        return  text;
    }

    /**
     * 由年月日转成月日
     * @param formatDate
     * @return
     */

    public static String getStringLineMD(String formatDate){
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-M-d");
        // "2017-11-05" gives "11/5". The year is dropped and the day loses its leading zero.
        SimpleDateFormat sdf2 =new SimpleDateFormat("M/d");
        String text = null;
        try {
            if(!TextUtils.isEmpty(formatDate)){
                text  = sdf2.format(sdf1.parse(formatDate));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return formatDate;
        }

        return  text;
    }
    /**
     * 由年月日转成月日
     * @param formatDate
     * @return
     */

    public static String getStringLineMD2(String formatDate){
        // When parsing, the padded input pattern still reads one-digit fields, so hyphenated dates
        // in either style give the same "M/d" result as getStringLineMD.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 =new SimpleDateFormat("M/d");
        String text = null;
        try {
            if(!TextUtils.isEmpty(formatDate)){
                text  = sdf2.format(sdf1.parse(formatDate));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return formatDate;
        }

        return  text;
    }

    /**
     * @param formatDate
     * @return
     */

    public static String setStringDateYTD(String formatDate){
        // "2017-11-17T08:05:00" becomes "2017年11月17日". Empty input gives null, and unparsable
        // input is returned unchanged.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy年MM月dd日");
        String text = null;
        try {
            if(!TextUtils.isEmpty(formatDate)){
                text  = simpleDateFormat1.format(simpleDateFormat.parse(formatDate));
            }

        } catch (ParseException e) {
            e.printStackTrace();
            return formatDate;
        }

        return  text;
    }


    /**
     * 将T是替换成 月日
     * @param formatDate
     * @return
     */

    public static String setStringNoUnitTime(String formatDate){
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // The month is unpadded and the day padded, so "2017-01-05T00:00:00" gives "1-05".
        SimpleDateFormat sdf2 =new SimpleDateFormat("M-dd");
        String text = null;
        try {
            if(!TextUtils.isEmpty(formatDate)){
                text  = sdf2.format(sdf1.parse(formatDate));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return formatDate;
        }

        return  text;
    }


    /**
     * 格式化yyyy-MM-dd HH:mm:ss格式时间
     * @return
     */
    public static String getCurrentTime() {
        // HH is the 24-hour clock, so 8 p.m. shows as 20.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = sDateFormat.format(new java.util.Date());
        return date;
    }

    /**
     * 当前系统时间日期
     * @return
     */
    public static String getCurrentTimeYMD(String format) {
        /**
         * yyyy-MM-dd  --> yyyy年MM月dd日
         */
        SimpleDateFormat sDateFormat = new SimpleDateFormat(format);
        // The pattern is taken from the caller on every call, so any SimpleDateFormat pattern,
        // such as "yyyy年MM月dd日", is applied to the current time.
        String data = sDateFormat.format(new Date());
        return data;
    }

    /**
     * 当前系统时间日期
     * @return
     */
    public static String getCurrentTimeMD() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("MM月dd日");
        String data = sDateFormat.format(new Date());
        return data;
    }

    /**
     * 当前系统时间日期
     * @return
     */
    public static String getCurrentTimeM_D() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("MM-dd");
        String data = sDateFormat.format(new Date());
        return data;
    }

    /**
     * 获取下一天的yyyy-MM-dd格式日期
     * @param time
     * @return
     */
    public static String getLastDay(String time) {
        // This moves one day forward. Setting DATE to day + 1 relies on the lenient Calendar
        // rolling the overflow, so "2024-02-29" gives "2024-03-01" and "2024-12-31" gives
        // "2025-01-01".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        Date date = null;
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(date);
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1);
        return format.format(calendar.getTime());
    }

    /**
     * 获取几天后的yyyy-MM-dd格式日期
     * @param time
     * @param day
     * @return
     */
    public static String getAfterDay(String time, int day) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        Date date = null;
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(date);
        // The same lenient rollover applies with any offset, and a negative day goes back:
        // "2024-03-01" with -1 gives "2024-02-29".
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + day);
        return format.format(calendar.getTime());
    }

    /**
     * 格式 ---> yyyy-MM-dd  格式转MM月dd日
     * @param formatDate
     * @return
     */

    public static String getStringLineMD3(String formatDate){
        // This gives the same result as getYMDToMD: "2017-11-17" becomes "11月17日".
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 =new SimpleDateFormat("MM月dd日");
        String text = null;
        try {
            if(!TextUtils.isEmpty(formatDate)){
                text  = sdf2.format(sdf1.parse(formatDate));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return formatDate;
        }

        return  text;
    }


    /**
     * 把yyyy-MM-dd HH:mm:ss格式时间转为时间戳
     * @param time 2016-10-15 08:42:01
     * @return 毫秒时间戳
     */
    public static long dateToStamp(String time) throws ParseException {
        // There is no try block, so a ParseException reaches the caller. The result is epoch
        // milliseconds, with the text read in the default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(time);
        long ts = date.getTime();
        return ts;
    }

    /**
     * 把时间戳转为yyyy-MM-dd HH:mm:ss格式时间
     * @param time 毫秒时间戳
     * @return 2016-10-15 08:42:01
     */
    public static String stampToDate(Long time) {
        String res="";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The Long is unboxed when passed to the Date constructor, and the output uses the default
        // time zone with a 24-hour clock.
        Date date = new Date(time);
        res = simpleDateFormat.format(date);
        return res;
    }


    /**
     * The result is the epoch milliseconds of midnight on the given day in the default time zone.
     * Any exception is printed and turned into 0.
     */
    public static long date2TimeStamp(String date){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * The text is read to minute precision, so seconds in the result are zero. Failure also gives
     * 0 here.
     */
    public static long date2TimeStamp1(String date){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 时间计算
     * 当天已过的小时数(按本地时区)
     * @return
     */
    public static int getGapTime() {
        long time = System.currentTimeMillis();
        // Adding the raw offset before taking the remainder by one day gives the milliseconds
        // since local midnight, ignoring daylight saving. Subtracting that from time gives
        // midnight as an epoch value. For example, at UTC+8 and 02:30 UTC, local time is 10:30, so
        // distance is 10 whole hours.
        long iWantTime = time - (TimeZone.getDefault().getRawOffset() + time) % (1000 * 60 * 60 * 24);
        int distance = (int) ((time-iWantTime) / ((1000 * 60 * 60))) ;
        // Each call writes the result to the log at error level under the tag "time".
        Log.e("time",distance+"");
        return distance;
    }
    /**
     *
     * 当天已过的分钟数(按本地时区)
     * @return
     */
    public static int getGapTime(long time) {
        // This uses the same midnight arithmetic on the given timestamp, but divides by one
        // minute. At UTC+8, 02:30 UTC is local 10:30 and gives 630.
        long iWantTime = time - (TimeZone.getDefault().getRawOffset() + time) % (1000 * 60 * 60 * 24);
        int distance = (int) ((time-iWantTime) / ((1000 * 60))) ;
        Log.e("time",distance+"");
        return distance;
    }



    /**
     * 获取当前小时
     * @return
     */
    public static int getHour() {
        Calendar calendar=Calendar.getInstance();
        // HOUR_OF_DAY runs from 0 to 23, so 8 p.m. returns 20.
        return calendar.get(Calendar.HOUR_OF_DAY);
    }
    /**
     * 获取当前分钟
     * @return
     */
    public static int getMinute() {
        Calendar calendar=Calendar.getInstance();
        return calendar.get(Calendar.MINUTE);
    }

    /**
     *
     * @param beginTime
     * @param endTime
     * @return 相差的时间戳
     * @throws ParseException
     */
    public static long residueTimeout(String beginTime, String endTime) throws ParseException {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date beginDate = simpleDateFormat.parse(beginTime);
        Date endDate = simpleDateFormat.parse(endTime);
        // The end time is subtracted from the begin time. Begin "2024-01-01 10:00:00" and end
        // "2024-01-01 09:59:00" give 60000, and the value is negative when begin is earlier. Parse
        // errors reach the caller.
        long between = beginDate.getTime() - endDate.getTime();

        return between;
    }

    /**
     * 获取上个月的yyyy-MM格式的日期
     * @return
     */
    public static String getBeforeMonth(){
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM");
        Calendar calendar=Calendar.getInstance();
        // The day is set to 1 first because setting February on March 31 would make Feb 31, which
        // rolls back into March. In January, month - 1 is -1, and the lenient calendar turns that
        // into December of the previous year.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int month=calendar.get(Calendar.MONTH);
        calendar.set(Calendar.MONTH,month-1);
        return format.format(calendar.getTime());
    }


//    系统设置时间向后推移几个月
    public static String getAfterMonth(String time,int amount) {
        Calendar calendar = Calendar.getInstance();
        String resultStr="";
        SimpleDateFormat format =new SimpleDateFormat("yyyy-MM-dd");
        Date day=null;
        try {
            // A parse failure is caught here without printing anything. After that, Calendar.add
            // clamps the day, so "2024-01-31" with 1 gives "2024-02-29".
            day = format.parse(time);
        }catch (Exception e){}
        calendar.setTime(day);
        calendar.add(Calendar.MONTH, amount);
        resultStr=format.format(calendar.getTime());
        return resultStr;
    }


    /**
     * 算两个时间的间隔天数
     * @param start
     * @param end
     * @return
     */
    public static long daysBetween(Calendar start, Calendar end) {
        // 保证start.before(end)
        Calendar date = (Calendar) start.clone();
        // 不要改变原有对象
        long daysBetween = 0;
        // The loop works on a clone, so the caller's start is never moved. It counts one-day steps
        // until date is no longer before end, so end at or before start gives 0. A partial day
        // counts as a full one: 00:00 to 12:00 on the next day gives 2. The loop runs once per day
        // counted.
        while (date.before(end)) {
            date.add(Calendar.DAY_OF_MONTH, 1);
            daysBetween++;
        }
        return daysBetween;
    }

    /**
     *  string 转 calendar
     * @param time
     * @return
     */
    public static Calendar stringToCalendar(String time){
        // The result is a new Calendar set to midnight of the parsed date in the default time
        // zone, ready to pass to daysBetween.
        SimpleDateFormat format =new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

}
