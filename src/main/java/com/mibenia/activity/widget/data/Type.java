package com.mibenia.activity.widget.data;

/**
 * Which columns a DateScrollerDialog shows.
 */
public enum Type {
    /** Year, month and day. */
    YEAR_MONTH_DAY
}
