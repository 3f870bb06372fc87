/*
 * Lets the user pick one month from a rolling window that ends at the current month, and posts the
 * choice on LiveDateBus under "DateSelect". The choice is wrapped with the caller's "TAG" extra so
 * listeners can tell which request it answers. initView builds "yyyy-MM" strings into mMonthList,
 * copies them into mDateArrays and gives them to the picker as displayed values, with index range
 * 0 to length-1. The formatter, the value-change listener and the done button all index
 * mDateArrays with the picker's value, so the array and the range must stay in step.
 * setNumberPickerDividerColor restyles the picker by reflection on NumberPicker's private fields.
 */
package com.mibenia.activity.landlord.monthlyBills.dateSelect;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.mibenia.activity.R;
import com.mibenia.activity.widget.QNumberPicker;
import com.jakewharton.rxbinding4.view.RxView;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.JLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NewDateSelectActivity extends BaseActivity {


    @BindView(R.id.QNumberPicker)
    QNumberPicker mQNumberPicker;

    @BindView(R.id.StartDate)
    TextView mStartDate;
    String[] mDateArrays;
    @BindView(R.id.tv_right)
    TextView tv_right;
    /**
     * month is 1-based here, 1 to 12.
     */
    private int year, month;
    private List<String> mMonthList = new ArrayList<>();
    private Calendar mCalendar;
    private String sTAG;

    @Override
    public void initPresenter() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_new_date_select;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("日期选择");

        initView();
        initClick();
    }


    private void initView() {
        sTAG = getIntent().getStringExtra("TAG");
        mMonthList.clear();
        mCalendar = Calendar.getInstance();

        year = mCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1.
        month = mCalendar.get(Calendar.MONTH) + 1;

        // Both branches yield twelve entries. For month 3 of year Y the first loop adds (Y-1)-04
        // to (Y-1)-12, nine entries, and the second loop adds Y-01 to Y-03. For month 12 only year
        // Y's months 01 to 12 are listed. Months below 10 get a leading "0".
        if (month != 12) {
            for (int i = month + 1; i < 13; i++) {
                if (i < 10) {
                    mMonthList.add((year - 1) + "-0" + i);
                } else {
                    mMonthList.add((year - 1) + "-" + i);
                }
            }
            for (int i = 1; i < month + 1; i++) {
                if (i < 10) {
                    mMonthList.add(year + "-0" + i);
                } else {
                    mMonthList.add(year + "-" + i);
                }
            }
        } else {
            for (int i = 1; i < 13; i++) {
                if (i < 10) {
                    mMonthList.add(year + "-0" + i);
                } else {
                    mMonthList.add(year + "-" + i);
                }
            }
        }


        // 禁止编辑文本框
        mQNumberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        //设置NumberPicker上下分割线的颜色
        setNumberPickerDividerColor(mQNumberPicker);
        //设置最大值和最小值
        mDateArrays = new String[mMonthList.size()];
        // Because the array is presized to the list, toArray fills it in place and keeps list
        // order, oldest first.
        mMonthList.toArray(mDateArrays);
        mQNumberPicker.setDisplayedValues(mDateArrays);
        mQNumberPicker.setMinValue(0);
        // The picker works on indices, so its maximum is the last array index and each index maps
        // to one displayed month.
        mQNumberPicker.setMaxValue(mDateArrays.length - 1);
        //滚动停留在最后一位
        mQNumberPicker.setValue(mDateArrays.length - 1);
        // Calling setValue does not fire the value-change listener, so the label is set to the
        // current month here directly.
        mStartDate.setText(mDateArrays[mDateArrays.length - 1]);
        //不能循环显示值
        mQNumberPicker.setWrapSelectorWheel(false);

    }


    private void initClick() {
        tv_right.setTextColor(getResources().getColor(R.color.money_color));
        tv_right.setText("完成");
        RxView.clicks(tv_right)
                .subscribe(unit -> {
                    // The selection is read from the picker at tap time. If the "TAG" extra was
                    // absent, sTAG is null in the posted bean.
                    int CurrentPosition = mQNumberPicker.getValue();
                    JLog.e("选中的时间 ===     " + mDateArrays[CurrentPosition]);
                    String aa = mDateArrays[CurrentPosition];
                    aa.replace(" ", "");
                    LiveDateBus.get().post("DateSelect", new SelectDateBean(sTAG, aa));
                    finish();
                });

        mQNumberPicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                JLog.e("选中的时间2====  " + mDateArrays[value]);
                return mDateArrays[value];
            }
        });

        // The listener ignores its old and new arguments and rereads getValue, which gives the
        // same index.
        mQNumberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                int CurrentPosition = mQNumberPicker.getValue();
                mStartDate.setText(mDateArrays[CurrentPosition]);

            }
        });
    }

    /**
     * Scans NumberPicker's declared fields by name. If a field is not found, nothing changes;
     * reflection errors are printed, not thrown.
     */
    public void setNumberPickerDividerColor(NumberPicker numberPicker) {

        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(numberPicker, new ColorDrawable(ContextCompat.getColor(this, R.color.col_6b6b6b)));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                // Stops after the first field with a matching name.
                break;
            }
        }


        for (Field pf2 : pickerFields) {
            if (pf2.getName().equals("mSelectionDividerHeight")) {
                pf2.setAccessible(true);
                try {
                    // Sets the divider height field to 5.
                    pf2.set(numberPicker, 5);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }

    }


    @Override
    public void doBusiness() {

    }
}
