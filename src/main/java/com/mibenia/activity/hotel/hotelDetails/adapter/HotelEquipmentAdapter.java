/*
 * Shows hotel equipment as list cells, each loading the item's icon address through GlideHelper
 * into the icon view and setting the equipment name.
 */
package com.mibenia.activity.hotel.hotelDetails.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.hotel.hotelDetails.bean.FacilitiesBean;
import com.veldazo.library.helper.GlideHelper;

public class HotelEquipmentAdapter extends BaseQuickAdapter<FacilitiesBean, BaseViewHolder> {

    public HotelEquipmentAdapter() {
        super(R.layout.item_hotel_equipment);
    }

    @Override
    protected void convert(BaseViewHolder helper, FacilitiesBean item) {
        // The load is requested on every bind, so a reused cell is pointed at the new item's icon
        // rather than keeping the old one.
        GlideHelper.loadImage(item.getIcon(), (ImageView) helper.getView(R.id.icon));
        helper.setText(R.id.equipment_name, item.getName());
    }
}
