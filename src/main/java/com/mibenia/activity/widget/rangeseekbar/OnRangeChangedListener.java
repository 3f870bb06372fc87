package com.mibenia.activity.widget.rangeseekbar;

/**
 * Hears the values and the touches of a RangeSeekBar.
 */
public interface OnRangeChangedListener {

    /**
     * @param leftValue  value of the left thumb
     * @param rightValue value of the right thumb
     * @param isFromUser true while a thumb is being dragged; false for the settled values, i.e.
     *                   when the finger lifts and when the values are set by setValue
     */
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
