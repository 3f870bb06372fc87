/*
 * Lists each room of an order: its room number, the shared room type and room info, and its
 * guests' names and phones, one guest per line.
 */
package com.mibenia.activity.hotel.orderDetails.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.hotel.orderDetails.bean.HotelPeerBean;
import com.mibenia.activity.hotel.orderDetails.bean.OrderPeerBean;

public class HotelCheckInPersonInfoAdapter extends BaseQuickAdapter<OrderPeerBean, BaseViewHolder> {

    /**
     * roomType and roomInfo are the same for every row and are read at bind time, so set them
     * before the list binds; later changes show only on rows bound afterwards.
     */
    private String roomType;
    private String roomInfo;

    public HotelCheckInPersonInfoAdapter() {
        super(R.layout.item_hotel_check_in_person_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderPeerBean item) {
        helper.setText(R.id.floor_room_number, item.getRoomNo());
        helper.setText(R.id.room_type, roomType);
        helper.setText(R.id.room_info, roomInfo);

        // For two guests the text becomes "A   111\nB   222\n", with three spaces between name and
        // phone and a trailing newline; an empty guest list gives empty text.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < item.getHotel_Peer().size(); i++) {
            HotelPeerBean peer = item.getHotel_Peer().get(i);
            sb.append(peer.getName());
            sb.append("   ");
            sb.append(peer.getPhone());
            sb.append("\n");
        }
        helper.setText(R.id.stay_in_info, sb.toString());
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public void setRoomInfo(String roomInfo) {
        this.roomInfo = roomInfo;
    }
}
