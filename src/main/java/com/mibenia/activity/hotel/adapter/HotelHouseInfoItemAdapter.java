/*
 * Shows each string of its list as the text of R.id.label_name in an item_hotel_house_info_item
 * row. The string is the whole item model, and the adapter keeps no other state.
 */
package com.mibenia.activity.hotel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;

/**
 * item条件筛选adapter
 */
public class HotelHouseInfoItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HotelHouseInfoItemAdapter() {
        super(R.layout.item_hotel_house_info_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.label_name, item);
    }
}
