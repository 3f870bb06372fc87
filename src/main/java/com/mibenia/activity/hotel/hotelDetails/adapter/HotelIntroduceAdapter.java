/*
 * Lists hotel introduction entries as pairs, binding a PoliciesServicesBean's name to the title
 * view and its value to the time view.
 */
package com.mibenia.activity.hotel.hotelDetails.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.hotel.hotelDetails.bean.PoliciesServicesBean;

public class HotelIntroduceAdapter extends BaseQuickAdapter<PoliciesServicesBean, BaseViewHolder> {

    public HotelIntroduceAdapter() {
        super(R.layout.item_hotel_introduce);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoliciesServicesBean item) {
        helper.setText(R.id.title, item.getName());
        helper.setText(R.id.time, item.getValue());
    }
}
