/*
 * Shows a full-screen popup with a NumberPicker over the two labels in mSex. Confirm passes the
 * selected label to the Sex callback and closes; cancel or a tap on field_popup just closes. The
 * picker's selection divider is recolored and thinned by reflection on NumberPicker's private
 * fields. Only the constructor that takes Sex builds the content. The AttributeSet constructor
 * sets neither the view nor the callback.
 */
package com.mibenia.activity.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mibenia.activity.R;
import com.mibenia.activity.widget.QNumberPicker;
import com.jakewharton.rxbinding4.view.RxView;
import com.veldazo.library.utils.JLog;

import java.lang.reflect.Field;

public class SexPopupwindow extends PopupWindow {

    /**
     * Picker values 0 and 1 index this array, so index 0 is the default label and each value maps
     * straight to a label.
     */
    private String[] mSex = {"男", "女"};
    private Context mContext;
    private TextView mConfirm;
    private TextView mCancel;
    private QNumberPicker mQNumberPicker;
    private RelativeLayout mFieldPopup;

    private Sex sex;

    public SexPopupwindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }


    public SexPopupwindow(Context context, Sex sex) {
        super(context);
        this.mContext = context;
        this.sex = sex;
        View layoutView = setLayoutView();
        setContentView(layoutView);
        // Returning false passes every touch on to normal handling.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        //设置弹出窗体的背景
        setBackgroundDrawable(null);
    }

    private View setLayoutView() {

        View view = View.inflate(mContext, R.layout.popupwindow_sex, null);

        mConfirm = view.findViewById(R.id.confirm);
        mCancel = view.findViewById(R.id.cancel);

        mQNumberPicker = view.findViewById(R.id.number_picker);
        mFieldPopup = view.findViewById(R.id.field_popup);

        // Matching the parent in both directions fills the screen, so field_popup can catch taps
        // around the picker.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);

        // Blocks focus on the picker's children so its text field cannot take focus.
        mQNumberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        setNumberPickerDividerColor(mQNumberPicker);
        mQNumberPicker.setDisplayedValues(mSex);
        mQNumberPicker.setMinValue(0);
        mQNumberPicker.setMaxValue(mSex.length - 1);
        mQNumberPicker.setValue(0);
        // The formatter indexes mSex directly, so it depends on the 0 to 1 range set above. It
        // also logs each call.
        mQNumberPicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                JLog.e("我就不相信你不对====  " + mSex[i]);
                return mSex[i];
            }
        });

        initClick();
        return view;
    }

    private void initClick() {

        RxView.clicks(mCancel).subscribe(unit -> dismiss());
        RxView.clicks(mFieldPopup).subscribe(unit -> dismiss());
        //确定
        RxView.clicks(mConfirm).subscribe(unit -> {
            // getValue stays within 0 to 1 here, so it selects a label. sex must be non-null.
            int value = mQNumberPicker.getValue();
            sex.getSex(mSex[value]);
            dismiss();
        });

    }

    /**
     * Looks up NumberPicker's private fields by name. If a name is not found, the loop ends
     * quietly and the default divider stays. Errors are only printed.
     */
    public void setNumberPickerDividerColor(NumberPicker number_picker) {

        Field[] pickerFields = NumberPicker.class.getDeclaredFields();

        for (Field pf : pickerFields) {

            // Stops at the first field with a matching name.
            if (pf.getName().equals("mSelectionDivider")) {

                pf.setAccessible(true);
                try {

                    pf.set(number_picker, new ColorDrawable(
                            ContextCompat.getColor(mContext, R.color.line_color)));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

                break;

            }

        }


        for (Field pf : pickerFields) {

            if (pf.getName().equals("mSelectionDividerHeight")) {

                pf.setAccessible(true);

                try {

                    // 设置分割线的高度为1px

                    pf.set(number_picker, 1);

                } catch (Exception e) {

                    e.printStackTrace();

                }

                break;

            }

        }


    }


    /**
     * 显示popupWindow
     *
     * @param parent
     */
    @Override
    public void showAsDropDown(View parent, int xoff, int yoff, int gravity) {
        // Each show override only delegates to PopupWindow with the same arguments.
        super.showAsDropDown(parent, xoff, yoff, gravity);

    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);

    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);

    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);

    }

    /**
     * Receives the chosen label text, not its index.
     */
    public interface Sex {
        void getSex(String type);
    }


}
