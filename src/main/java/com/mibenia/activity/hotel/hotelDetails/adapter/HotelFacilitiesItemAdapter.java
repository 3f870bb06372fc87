/*
 * Fills each cell of a facility grid with one plain facility string; HotelFacilitiesAdapter
 * creates one of these per category row.
 */
package com.mibenia.activity.hotel.hotelDetails.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;

public class HotelFacilitiesItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public HotelFacilitiesItemAdapter() {
        super(R.layout.item_hotel_facilities_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.facilities, item);
    }
}
