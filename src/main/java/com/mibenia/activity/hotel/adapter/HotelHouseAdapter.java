/*
 * Binds a list of strings to item_hotel_house rows, using each row's position only to hide
 * R.id.view on the last row.
 */
package com.mibenia.activity.hotel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;

/**
 * 房源列表adapter
 */
public class HotelHouseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HotelHouseAdapter() {
        super(R.layout.item_hotel_house);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // With three items, position 2 equals size minus one, so its R.id.view is hidden. The else
        // branch shows it again because recycled holders keep their earlier visibility.
        if (helper.getPosition() == getData().size() - 1)
            helper.setGone(R.id.view, true);
        else
            helper.setGone(R.id.view, false);
    }
}
