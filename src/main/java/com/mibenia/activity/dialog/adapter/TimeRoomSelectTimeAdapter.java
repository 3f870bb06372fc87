/*
 * Lists TimeFrameBean slots as checkboxes whose label shows the start time, end time and available
 * hours.
 */
package com.mibenia.activity.dialog.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.hotel.writeOrder.bean.HotelWriteOrderBean;

public class TimeRoomSelectTimeAdapter extends BaseQuickAdapter<HotelWriteOrderBean.TimeFrameBean, BaseViewHolder> {

    public TimeRoomSelectTimeAdapter() {
        super(R.layout.item_time_room_select_time);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelWriteOrderBean.TimeFrameBean item) {
        CheckBox checkbox = helper.getView(R.id.checkbox);
        checkbox.setChecked(item.isCheck());
        // Each bound keeps the text from its first space up to three characters before its end.
        // For example, "X 14:00:00" to "X 18:00:00" with count 4 gives " 14:00 - 18:00  可入住4小时". A
        // bound with no space makes indexOf return -1, and substring then throws.
        checkbox.setText(item.getStartDt().substring(item.getStartDt().indexOf(" "), item.getStartDt().length() - 3)
                + " -" + item.getEndDt().substring(item.getEndDt().indexOf(" "), item.getEndDt().length() - 3) + "  可入住" + item.getCountStr() + "小时");
    }
}
