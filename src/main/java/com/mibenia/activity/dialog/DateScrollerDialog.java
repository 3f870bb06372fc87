package com.mibenia.activity.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mibenia.activity.R;
import com.mibenia.activity.widget.QNumberPicker;
import com.mibenia.activity.widget.data.Type;
import com.mibenia.activity.widget.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * Bottom date picker with a wheel per column (year, month, day), limited to the builder's
 * minimum and maximum time: the months and days offered follow the year and month picked. 确定
 * hands the picked day to the callback and closes; 取消 only closes.
 */
public class DateScrollerDialog extends DialogFragment {
    private Type type = Type.YEAR_MONTH_DAY;
    private long minMillis;
    private long maxMillis;
    private long curMillis;
    private OnDateSetListener callback;

    private final Calendar min = Calendar.getInstance();
    private final Calendar max = Calendar.getInstance();
    private QNumberPicker yearPicker;
    private QNumberPicker monthPicker;
    private QNumberPicker dayPicker;

    /**
     * Without setMinMilliseconds the earliest day is 1970-01-01; without setMaxMilliseconds the
     * latest is today; without setCurMilliseconds the dialog opens at today.
     */
    public static class Builder {
        private Type type = Type.YEAR_MONTH_DAY;
        private long minMillis = 0;
        private long maxMillis = System.currentTimeMillis();
        private long curMillis = System.currentTimeMillis();
        private OnDateSetListener callback;

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setMinMilliseconds(long milliseconds) {
            this.minMillis = milliseconds;
            return this;
        }

        public Builder setMaxMilliseconds(long milliseconds) {
            this.maxMillis = milliseconds;
            return this;
        }

        /** The date shown first; it is moved inside the bounds if it lies outside. */
        public Builder setCurMilliseconds(long milliseconds) {
            this.curMillis = milliseconds;
            return this;
        }

        public Builder setCallback(OnDateSetListener callback) {
            this.callback = callback;
            return this;
        }

        public DateScrollerDialog build() {
            DateScrollerDialog dialog = new DateScrollerDialog();
            dialog.type = type;
            dialog.minMillis = minMillis;
            dialog.maxMillis = Math.max(minMillis, maxMillis);
            dialog.curMillis = curMillis;
            dialog.callback = callback;
            return dialog;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        // Rebuilt by the system (after a rotation, say), it has lost the builder's bounds and
        // callback, so it closes, and the user opens it again.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(requireContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(R.id.cancel, "取消", 0xFF999999);
        TextView title = barText(View.NO_ID, "选择日期", 0xFF333333);
        title.setGravity(Gravity.CENTER);
        TextView sure = barText(R.id.sure, "确定", 0xFF3474F2);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(sure);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(requireContext());
        yearPicker = picker(R.id.year_picker);
        monthPicker = picker(R.id.month_picker);
        dayPicker = picker(R.id.day_picker);
        wheels.addView(yearPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(monthPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (type == Type.YEAR_MONTH_DAY) {
            wheels.addView(dayPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(wheels);

        initWheels();
        cancel.setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> {
            if (callback != null) {
                callback.onDateSet(this, getPickedMillis());
            }
            dismiss();
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView barText(int id, String text, int color) {
        TextView view = new TextView(requireContext());
        view.setId(id);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = Math.round(14 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private QNumberPicker picker(int id) {
        QNumberPicker picker = new QNumberPicker(requireContext());
        picker.setId(id);
        // Keeps the keyboard away: values change by scrolling the wheel only.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    private void initWheels() {
        min.setTimeInMillis(minMillis);
        max.setTimeInMillis(maxMillis);
        Calendar cur = Calendar.getInstance();
        cur.setTimeInMillis(Math.max(minMillis, Math.min(maxMillis, curMillis)));

        setRange(yearPicker, min.get(Calendar.YEAR), max.get(Calendar.YEAR), cur.get(Calendar.YEAR), 0, "年");
        yearPicker.setWrapSelectorWheel(false);
        updateMonths(cur.get(Calendar.MONTH));
        updateDays(cur.get(Calendar.DAY_OF_MONTH));

        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            updateMonths(monthPicker.getValue());
            updateDays(dayPicker.getValue());
        });
        monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateDays(dayPicker.getValue()));
    }

    /** Months are held 0-11 (as Calendar does) and shown 1月-12月. */
    private void updateMonths(int wanted) {
        int year = yearPicker.getValue();
        int from = year == min.get(Calendar.YEAR) ? min.get(Calendar.MONTH) : Calendar.JANUARY;
        int to = year == max.get(Calendar.YEAR) ? max.get(Calendar.MONTH) : Calendar.DECEMBER;
        setRange(monthPicker, from, to, wanted, 1, "月");
    }

    private void updateDays(int wanted) {
        int year = yearPicker.getValue();
        int month = monthPicker.getValue();
        boolean minMonth = year == min.get(Calendar.YEAR) && month == min.get(Calendar.MONTH);
        boolean maxMonth = year == max.get(Calendar.YEAR) && month == max.get(Calendar.MONTH);
        int from = minMonth ? min.get(Calendar.DAY_OF_MONTH) : 1;
        int to = maxMonth ? max.get(Calendar.DAY_OF_MONTH) : daysIn(year, month);
        setRange(dayPicker, from, to, wanted, 0, "日");
    }

    /**
     * Gives the wheel the values from..to, labelled (value + labelOffset) + suffix, and selects
     * wanted, moved inside the range if needed.
     */
    private static void setRange(NumberPicker picker, int from, int to, int wanted, int labelOffset, String suffix) {
        // The labels must go first: the old ones may be fewer than the new range needs.
        picker.setDisplayedValues(null);
        picker.setMinValue(from);
        picker.setMaxValue(to);
        String[] labels = new String[to - from + 1];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = (from + i + labelOffset) + suffix;
        }
        picker.setDisplayedValues(labels);
        picker.setValue(Math.max(from, Math.min(to, wanted)));
    }

    private static int daysIn(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The picked day at 00:00, read from the wheels themselves and kept within the bounds (a
     * bound day gives the bound itself, which is the same day).
     */
    private long getPickedMillis() {
        int year = yearPicker.getValue();
        int month = monthPicker.getValue();
        int day = type == Type.YEAR_MONTH_DAY ? Math.min(dayPicker.getValue(), daysIn(year, month)) : 1;
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(year, month, day);
        return Math.max(minMillis, Math.min(maxMillis, picked.getTimeInMillis()));
    }
}
