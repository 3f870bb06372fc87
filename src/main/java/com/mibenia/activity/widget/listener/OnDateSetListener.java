package com.mibenia.activity.widget.listener;

import com.mibenia.activity.dialog.DateScrollerDialog;

/**
 * Told the date picked in a DateScrollerDialog when its confirm button is tapped.
 */
public interface OnDateSetListener {

    /**
     * @param millseconds the picked day at 00:00 local time, kept within the dialog's bounds
     */
    void onDateSet(DateScrollerDialog timePickerView, long millseconds);
}
