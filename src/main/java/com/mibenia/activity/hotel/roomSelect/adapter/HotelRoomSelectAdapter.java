/*
 * Binds one picked room in the horizontal strip. It shows the floor and room number joined as one
 * label, the room type name, and the remark followed by an X in the view with id window, whose
 * taps the activity uses to remove the pick.
 */
package com.mibenia.activity.hotel.roomSelect.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.hotel.roomSelect.bean.RoomsEntity;

public class HotelRoomSelectAdapter extends BaseQuickAdapter<RoomsEntity, BaseViewHolder> {

    public HotelRoomSelectAdapter() {
        super(R.layout.item_hotel_room_select);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomsEntity entity) {
        holder.setText(R.id.floor_room_number,entity.getFloor()+"楼-"+entity.getRoomNo());
        holder.setText(R.id.room_type_name,entity.getRoomTypeName());
        holder.setText(R.id.window,entity.getRemark()+"X");
    }
}
