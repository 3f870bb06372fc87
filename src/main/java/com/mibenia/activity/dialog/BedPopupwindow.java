/*
 * Builds a popup that shows a supplied text in the popupwindow_bed layout on a transparent
 * background. It closes when the text is tapped or when the user touches outside it. The
 * constructor only prepares the popup, so callers still have to show it themselves.
 */
package com.mibenia.activity.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mibenia.activity.R;

public class BedPopupwindow extends PopupWindow {

    public BedPopupwindow(Context context, String content) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//设置View高宽
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);//设置View高宽
        setOutsideTouchable(true);//设置PopWin点击白色区域消失
        // Focusable lets the popup receive the back key, so it can be dismissed that way too.
        setFocusable(true);
        // A background drawable is set, here fully transparent, because on older platform versions
        // outside-touch dismissal relies on one.
        ColorDrawable dw = new ColorDrawable(0x00000000);//设置View背景色
        setBackgroundDrawable(dw);
        //子布局
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_bed, null, false);
        TextView Content = view.findViewById(R.id.Content);
        Content.setText(content);

        Content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
    }
}
