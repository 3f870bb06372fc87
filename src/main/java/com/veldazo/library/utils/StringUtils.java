/*
 * Validates mainland Chinese mobile numbers, email addresses and 18-digit resident ID numbers
 * against fixed patterns, and joins lists into text. checkIdCard checks the pattern first, then
 * the province code, then the birth date through isBirthday, and last the weighted check digit.
 */
package com.veldazo.library.utils;

import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 字符串判断/校验工具
 */
public class StringUtils {
    /** 中国大陆手机号:1开头,第二位3-9,共11位 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    /** 18位身份证:17位数字加1位数字或X */
    private static final Pattern ID_CARD = Pattern.compile("^[1-9]\\d{16}[\\dXx]$");
    /** 身份证前两位的省级行政区代码 */
    private static final String PROVINCES = ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,"
            + "50,51,52,53,54,61,62,63,64,65,71,81,82,83,";
    /** 前17位的加权因子 */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /** 加权和除以11的余数对应的校验码 */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private StringUtils() {
    }

    /**
     * null或""返回true;只含空格不算空,需要时调用方先trim
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 校验中国大陆手机号
     */
    public static boolean checkMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * 校验邮箱格式
     */
    public static boolean checkEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    /**
     * 校验18位居民身份证号:地区码、出生日期(真实存在且不晚于今天)和末位校验码,末位x大小写均可。
     * 是否满18岁不在这里判断,见 IdCardUtil.isEighteen。
     */
    public static boolean checkIdCard(String idCard) {
        if (idCard == null || !ID_CARD.matcher(idCard).matches()) {
            return false;
        }
        // Wrapping the two digits in commas, e.g. ",11,", matches only a whole code, which is why
        // PROVINCES starts and ends with a comma.
        if (!PROVINCES.contains("," + idCard.substring(0, 2) + ",")) {
            return false;
        }
        // Characters 7 to 14 hold the birth date as yyyyMMdd; the pattern already made them
        // digits, so parsing cannot fail.
        if (!isBirthday(idCard.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // E.g. a weighted sum of 189 leaves 189 % 11 = 2, so the last character must be X or x.
        return Character.toUpperCase(idCard.charAt(17)) == CHECK_CODES[sum % 11];
    }

    /**
     * yyyyMMdd 是真实日期,年份不早于1900,且不晚于今天
     */
    private static boolean isBirthday(String yyyyMMdd) {
        int year = Integer.parseInt(yyyyMMdd.substring(0, 4));
        int month = Integer.parseInt(yyyyMMdd.substring(4, 6));
        int day = Integer.parseInt(yyyyMMdd.substring(6, 8));
        if (year < 1900 || month < 1 || month > 12 || day < 1) {
            return false;
        }
        Calendar birthday = Calendar.getInstance();
        // clear zeros the time fields, so a birthday of today sits at midnight and is not after
        // now.
        birthday.clear();
        // The day starts at 1 so getActualMaximum reads the right month before the real day is
        // set; e.g. 19000229 fails, as February 1900 has 28 days.
        birthday.set(year, month - 1, 1);
        if (day > birthday.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return false;
        }
        birthday.set(Calendar.DAY_OF_MONTH, day);
        return !birthday.after(Calendar.getInstance());
    }

    /**
     * 用分隔符把列表元素连成一个字符串,如 ["a","b"] + "\n" -> "a\nb";列表为null或空时返回""
     */
    public static String listToString(List<?> list, String separator) {
        StringBuilder builder = new StringBuilder();
        if (list == null) {
            return "";
        }
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                builder.append(separator);
            }
            // A null element is appended as "null".
            builder.append(list.get(i));
        }
        return builder.toString();
    }
}
