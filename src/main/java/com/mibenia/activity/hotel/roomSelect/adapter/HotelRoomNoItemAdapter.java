/*
 * Binds one room cell in a floor grid: its room number and remark, with background and text colors
 * switched by the check flag so picked rooms look different from free ones.
 */
package com.mibenia.activity.hotel.roomSelect.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.hotel.roomSelect.bean.RoomsEntity;

public class HotelRoomNoItemAdapter extends BaseQuickAdapter<RoomsEntity, BaseViewHolder> {

    public HotelRoomNoItemAdapter() {
        super(R.layout.item_hotel_room_no_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomsEntity entity) {
        holder.setText(R.id.room_number,entity.getRoomNo());
        holder.setText(R.id.window,entity.getRemark());

        // Both branches set every styled view, so a recycled cell never keeps the colors of a room
        // it showed before.
        if (entity.isCheck()){
            holder.setBackgroundResource(R.id.bg,R.drawable.hotel_room_bg);
            holder.setTextColorRes(R.id.room_number,R.color.white);
            holder.setTextColorRes(R.id.window,R.color.white);
        }else {
            holder.setBackgroundResource(R.id.bg,R.drawable.white_16dp_bg);
            holder.setTextColorRes(R.id.room_number,R.color.col_333333);
            holder.setTextColorRes(R.id.window,R.color.col_999999);
        }

    }
}
