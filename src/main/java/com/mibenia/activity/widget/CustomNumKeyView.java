/*
 * Builds a 4-by-3 keypad entirely in code, with one horizontal LinearLayout per row of KEYS. The
 * key click handlers look up the callback at the moment of the tap, so setOnCallBack works whether
 * it is called before or after the view is shown. onMeasure widens wrap_content to the full width
 * on offer.
 */
package com.mibenia.activity.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * On-screen number pad: rows 1 2 3 / 4 5 6 / 7 8 9 / . 0 删除. A digit or the point goes to
 * {@link CallBack#clickNum(String)}, the delete key to {@link CallBack#deleteNum()}.
 */
public class CustomNumKeyView extends LinearLayout {
    /**
     * The delete label also serves as the key's identity: createKey compares against it to choose
     * deleteNum and a smaller text size.
     */
    private static final String DELETE = "删除";
    private static final String[][] KEYS = {
            {"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {".", "0", DELETE}};

    private CallBack callBack;

    public interface CallBack {
        void clickNum(String num);

        void deleteNum();
    }

    public CustomNumKeyView(Context context) {
        this(context, null);
    }

    public CustomNumKeyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The grey shows through the 1px gaps between the white keys as grid lines.
        setBackgroundColor(0xFFDDDDDD);
        // 54dp is converted to pixels once for every key, e.g. 108px per row at density 2.
        int keyHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 54,
                getResources().getDisplayMetrics()));
        for (String[] row : KEYS) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (String key : row) {
                // A zero width with weight 1 splits each row's width evenly among its three keys.
                line.addView(createKey(context, key), keyParams(keyHeight));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private TextView createKey(Context context, final String key) {
        TextView view = new TextView(context);
        view.setText(key);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF333333);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, DELETE.equals(key) ? 16 : 22);
        view.setBackgroundColor(Color.WHITE);
        view.setOnClickListener(v -> {
            // With no callback set, taps do nothing.
            if (callBack == null) {
                return;
            }
            if (DELETE.equals(key)) {
                callBack.deleteNum();
            } else {
                callBack.clickNum(key);
            }
        });
        return view;
    }

    private static LayoutParams keyParams(int height) {
        LayoutParams params = new LayoutParams(0, height, 1f);
        // The 1px top and right margins leave the gaps where the grey shows. The rightmost key's
        // right margin also leaves a thin grey strip at the edge.
        params.setMargins(0, 1, 1, 0);
        return params;
    }

    public void setOnCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /** The pad always spans the width it is offered, even when laid out as wrap_content. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            // For example, AT_MOST 1080px becomes EXACTLY 1080px. UNSPECIFIED and EXACTLY pass
            // through unchanged.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
