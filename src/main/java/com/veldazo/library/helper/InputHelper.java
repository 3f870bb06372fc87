/*
 * Static helpers for the soft keyboard. isShouldHideInput decides, from a touch, whether the touch
 * landed outside a focused EditText. hideInput closes the keyboard for whatever view currently has
 * focus.
 */
package com.veldazo.library.helper;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/**
 * ================================================
 * 对软键盘是否隐藏判断/隐藏输入法的承载类
 * ================================================
 */
public class InputHelper {
    /**
     * 手指抬起时判断是否应该隐藏输入法  应该写在dispatchTouchEvent中
     * @param v 视图
     * @param event touch事件
     * @return boolean，true->隐藏
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        // Only an EditText can give true. Any other view, or null, returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on the edge counts as outside. For
            // example, an EditText at (100,200) sized 300x50 contains x in (100,400) and y in
            // (200,250), so a touch at (50,220) returns true.
            boolean isInEt = event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom;
            return !isInEt;
        }
        return false;
    }

    /**
     * 隐藏软键盘
     */
    public static void hideInput(AppCompatActivity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null) {
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
