package com.mibenia.utils;

import java.util.Calendar;
import java.util.Date;

/** The old version's date helpers for stays, written from their callers. */
public class DateUtils {
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static Date addDate(Date date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DATE, days);
        return c.getTime();
    }

    /** Whole days from {@code from} to {@code to}. */
    public static int diffDate(Date to, Date from) {
        return (int) Math.round((to.getTime() - from.getTime()) / 86400000.0);
    }

    public static String getDayOfWeek(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
