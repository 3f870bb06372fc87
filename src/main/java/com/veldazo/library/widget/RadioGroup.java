package com.veldazo.library.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 与 android.widget.RadioGroup 用法相同,另提供 setCheckedStateForView,
 * 用于 ViewPager 翻页后让选中的tab跟上当前页。
 */
public class RadioGroup extends android.widget.RadioGroup {

    public RadioGroup(Context context) {
        super(context);
    }

    public RadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 选中id对应的按钮并取消其他按钮,和 check(id) 一样会回调按钮及本组的选中监听。
     * The button that is already checked is left as it is, so a pager that follows the tabs is
     * not moved again.
     *
     * @param id 要选中的RadioButton的id
     */
    public void setCheckedStateForView(int id) {
        check(id);
    }
}
