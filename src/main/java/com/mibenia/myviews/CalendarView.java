/*
 * Draws a grid for the current month only, with each week starting on Sunday, and rebuilds it from
 * scratch when constructed and whenever the marked dates or the price list change. Each day cell
 * shows its number, plus the price and room count from any HotelPriceStatus whose check-in date
 * matches the day as yyyy-MM-dd. A cell is highlighted when a marked date falls on the same day.
 * Tapping a cell hands the listener that day's Date, carrying the current time of day.
 */
package com.mibenia.myviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibenia.pojo.HotelPriceStatus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The old version's landlord price calendar, written from its callers (the first commit lacks it): this month, one
 * cell per day with the day's price and rooms from the list it is given; marked dates are highlighted; a tap on a day
 * tells the listener its date.
 */
@SuppressLint("SimpleDateFormat")
public class CalendarView extends LinearLayout {

    /**
     * The listener receives both the view and the tapped day, so one listener can serve several
     * calendars.
     */
    public interface OnCalendarViewListener {
        void onCalendarItemClick(CalendarView view, Date date);
    }

    /**
     * Prices and marks are both matched on this day-level text, so the time part of any Date is
     * ignored.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private List<Date> markDates = new ArrayList<Date>();
    private List<HotelPriceStatus> priceAndNum = new ArrayList<HotelPriceStatus>();
    private String rid;
    private OnCalendarViewListener listener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        draw();
    }

    /**
     * Either list may be null: dayCell checks before looping, and a null list just shows no marks
     * or prices.
     */
    public void setMarkDates(List<Date> markDates) {
        this.markDates = markDates;
        draw();
    }

    public void setPriceAndNum(List<HotelPriceStatus> priceAndNum) {
        this.priceAndNum = priceAndNum;
        draw();
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setOnCalendarViewListener(OnCalendarViewListener listener) {
        this.listener = listener;
    }

    private void draw() {
        removeAllViews();
        Calendar c = Calendar.getInstance();
        // The calendar must sit on day 1 before DAY_OF_WEEK is read, because that value decides
        // the leading blanks.
        c.set(Calendar.DAY_OF_MONTH, 1);
        TextView title = new TextView(getContext());
        title.setGravity(Gravity.CENTER);
        title.setText(new SimpleDateFormat("yyyy年MM月").format(c.getTime()));
        addView(title);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = newRow();
        // One empty cell is added per weekday before the 1st, counting Sunday as 1. A month that
        // starts on a Wednesday (4) gets three blanks.
        for (int i = 1; i < c.get(Calendar.DAY_OF_WEEK); i++) {
            row.addView(new View(getContext()), cellParams());
        }
        for (int day = 1; day <= days; day++) {
            c.set(Calendar.DAY_OF_MONTH, day);
            // A new row is started only when the current one holds seven cells, so weeks wrap
            // without a separate counter.
            if (row.getChildCount() == 7) {
                row = newRow();
            }
            row.addView(dayCell(c.getTime(), day), cellParams());
        }
        // The last week is padded with empty cells so its days keep the same width as the rows
        // above.
        while (row.getChildCount() < 7) {
            row.addView(new View(getContext()), cellParams());
        }
    }

    private View dayCell(final Date date, int day) {
        String text = String.valueOf(day);
        String key = format.format(date);
        if (priceAndNum != null) {
            for (HotelPriceStatus hps : priceAndNum) {
                // Every matching entry appends its own price and rooms, so two entries for one
                // date show two sets of lines.
                if (key.equals(hps.getCheckInDate())) {
                    text += "\n￥" + hps.getPrice_day() + "\n" + hps.getRoomNum() + "间";
                }
            }
        }
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setText(text);
        if (markDates != null) {
            for (Date mark : markDates) {
                if (key.equals(format.format(mark))) {
                    cell.setBackgroundColor(Color.parseColor("#33B5E5"));
                }
            }
        }
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCalendarItemClick(CalendarView.this, date);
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
        // Zero width with weight 1 makes the seven cells share the row equally.
        return new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
    }
}
