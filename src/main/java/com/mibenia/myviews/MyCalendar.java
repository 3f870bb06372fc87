/*
 * Builds a single month grid, with a Sunday-first weekday header, for the month of the date passed
 * to setTheDay; nothing is drawn before that call. The check-in and check-out strings must be set
 * before it, because marks are applied only while cells are built. The marked cells are published
 * through the static viewIn and viewOut, which every instance shares. So the class clears or
 * restores only references to its own cells, both on redraw and, through the parked fields, across
 * detach and attach.
 */
package com.mibenia.myviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import com.mibenia.activity.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The old version's month calendar, written from its callers (the first commit lacks it): the month of the day it is
 * given, one cell per day (the number in tv_calendar_day, a tip in tv_calendar); the check-in and check-out days are
 * marked and their cells kept in viewIn and viewOut; a tap on a day tells the listener its date (yyyy-MM-dd).
 */
@SuppressLint("SimpleDateFormat")
public class MyCalendar extends LinearLayout {

    public interface OnDaySelectListener {
        void onDaySelectListener(View view, String date);
    }

    /**
     * These are static, so the last calendar that drew a matching day wins. Another instance's
     * setTheDay leaves them alone unless they point into that instance.
     */
    public static View viewIn;
    public static View viewOut;

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Compared as exact yyyy-MM-dd text against each day, so a value in any other format marks
     * nothing.
     */
    private String inDay = "";
    private String outDay = "";
    private OnDaySelectListener listener;
    private View parkedIn;
    private View parkedOut;

    public MyCalendar(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setInDay(String inDay) {
        this.inDay = inDay;
    }

    public void setOutDay(String outDay) {
        this.outDay = outDay;
    }

    public void setOnDaySelectListener(OnDaySelectListener listener) {
        this.listener = listener;
    }

    public void setTheDay(Date date) {
        // Clearing first means that when a redraw's month lacks the check-in day, viewIn ends up
        // null rather than pointing at a removed cell.
        if (isOwnCell(viewIn)) {
            viewIn = null;
        }
        if (isOwnCell(viewOut)) {
            viewOut = null;
        }
        // The parked cells belong to the grid about to be removed, so they are dropped as well.
        parkedIn = null;
        parkedOut = null;
        removeAllViews();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        TextView title = new TextView(getContext());
        title.setGravity(Gravity.CENTER);
        title.setText(new SimpleDateFormat("yyyy年MM月").format(c.getTime()));
        addView(title);
        LinearLayout row = newRow();
        for (String w : WEEK) {
            TextView t = new TextView(getContext());
            t.setGravity(Gravity.CENTER);
            t.setText(w);
            row.addView(t, cellParams());
        }
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // DAY_OF_WEEK counts Sunday as 1, which matches the header order. A month that starts on a
        // Friday (6) gets five blanks.
        int blanks = c.get(Calendar.DAY_OF_WEEK) - 1;
        row = newRow();
        for (int i = 0; i < blanks; i++) {
            row.addView(new View(getContext()), cellParams());
        }
        for (int day = 1; day <= days; day++) {
            c.set(Calendar.DAY_OF_MONTH, day);
            if (row.getChildCount() == 7) {
                row = newRow();
            }
            row.addView(dayCell(format.format(c.getTime()), day), cellParams());
        }
        while (row.getChildCount() < 7) {
            row.addView(new View(getContext()), cellParams());
        }
    }

    private View dayCell(final String date, int day) {
        LinearLayout cell = new LinearLayout(getContext());
        cell.setOrientation(VERTICAL);
        cell.setGravity(Gravity.CENTER);
        cell.setBackgroundColor(Color.WHITE);
        TextView dayView = new TextView(getContext());
        // The fixed ids let a listener find the number and the tip inside a clicked cell.
        dayView.setId(R.id.tv_calendar_day);
        dayView.setGravity(Gravity.CENTER);
        dayView.setTextColor(Color.BLACK);
        dayView.setText(String.valueOf(day));
        TextView tipView = new TextView(getContext());
        tipView.setId(R.id.tv_calendar);
        tipView.setGravity(Gravity.CENTER);
        cell.addView(dayView);
        cell.addView(tipView);
        // When one date is both check-in and check-out, it is labelled 入住 and stored only in
        // viewIn.
        if (date.equals(inDay) || date.equals(outDay)) {
            cell.setBackgroundColor(Color.parseColor("#33B5E5"));
            dayView.setTextColor(Color.WHITE);
            if (date.equals(inDay)) {
                tipView.setText("入住");
                viewIn = cell;
            } else {
                tipView.setText("离开");
                viewOut = cell;
            }
        }
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener gets the whole cell, which is the same view that viewIn or
                    // viewOut may hold.
                    listener.onDaySelectListener(v, date);
                }
            }
        });
        return cell;
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private LayoutParams cellParams() {
        return new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
    }

    private boolean isOwnCell(View v) {
        // A cell sits inside a week row whose parent is the calendar, hence the check two levels
        // up.
        return v != null && v.getParent() != null && v.getParent().getParent() == this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A parked cell is restored only if no other calendar has claimed the static in the
        // meantime and the cell is still in this grid.
        if (viewIn == null && isOwnCell(parkedIn)) {
            viewIn = parkedIn;
        }
        if (viewOut == null && isOwnCell(parkedOut)) {
            viewOut = parkedOut;
        }
        parkedIn = null;
        parkedOut = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Parking the references while the calendar is off screen keeps the statics from pointing
        // at a calendar that is no longer shown.
        if (isOwnCell(viewIn)) {
            parkedIn = viewIn;
            viewIn = null;
        }
        if (isOwnCell(viewOut)) {
            parkedOut = viewOut;
            viewOut = null;
        }
    }
}
