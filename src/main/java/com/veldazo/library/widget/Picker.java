package com.veldazo.library.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.NumberPicker;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 选择器弹窗。
 */
public class Picker {

    /**
     * 单列选择器确认后的回调
     *
     * @param <T> 选项类型
     */
    public interface OnOnePickerChecked<T> {
        void onChecked(T data, int position);
    }

    /**
     * 弹出单列选择器,点“确定”时回调选中的条目和位置,点“取消”不回调。
     * 条目有 getPickerViewText() 方法(pickerview 的 IPickerViewData)时显示它,否则显示 toString()。
     *
     * @param context  用来弹窗的Activity
     * @param title    标题,为空时不显示标题
     * @param data     选项,为空时不弹窗
     * @param position 初始选中的位置,超出范围时取最近的一项
     * @param listener 确定回调
     */
    public static <T> void showOnePicker(Context context, String title, final List<T> data, int position,
                                         final OnOnePickerChecked<T> listener) {
        if (data == null || data.isEmpty()) {
            return;
        }
        String[] texts = new String[data.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = textOf(data.get(i));
        }
        final NumberPicker picker = new NumberPicker(context);
        // Choosing only: the wheel's text field cannot be edited.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(Math.max(0, Math.min(position, texts.length - 1)));
        picker.setWrapSelectorWheel(false);

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    int index = picker.getValue();
                    if (listener != null) {
                        listener.onChecked(data.get(index), index);
                    }
                });
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.show();
    }

    /**
     * The text a picker shows for an item: getPickerViewText() when the item has it, as beans
     * made for the pickerview library do, else toString().
     */
    private static String textOf(Object item) {
        if (item == null) {
            return "";
        }
        try {
            Method method = item.getClass().getMethod("getPickerViewText");
            Object text = method.invoke(item);
            return text == null ? "" : text.toString();
        } catch (ReflectiveOperationException e) {
            return item.toString();
        }
    }
}
