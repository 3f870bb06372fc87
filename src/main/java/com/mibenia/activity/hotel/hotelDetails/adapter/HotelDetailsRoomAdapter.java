/*
 * Binds hotel room types into list rows, choosing where texts go and whether the row looks
 * bookable or greyed out. The caller sets rentType before the list is bound. Value 1 puts bed,
 * area and occupancy on the first line, breakfast on the second and the remark in the cancel
 * badge. Any other value shows a fixed 08:00-18:00 window first and moves the bed summary down. A
 * row is styled bookable when rooms remain and, for non-1 types, the device hour is before 18;
 * otherwise grey colours and backgrounds are applied.
 */
package com.mibenia.activity.hotel.hotelDetails.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.hotel.hotelDetails.bean.HotelDetailsBean;
import com.mibenia.activity.utils.DateUtils;
import com.veldazo.library.helper.GlideHelper;

public class HotelDetailsRoomAdapter extends BaseQuickAdapter<HotelDetailsBean.RoomTypesEntity, BaseViewHolder> {

    /**
     * Defaults to 1, so an adapter whose setter is never called renders the first layout.
     */
    private int rentType = 1;

    public HotelDetailsRoomAdapter() {
        super(R.layout.item_hotel_details_room);
    }

    public int getRentType() {
        return rentType;
    }

    /**
     * Only read inside convert, and the setter triggers no refresh, so rows already on screen keep
     * their old layout until the adapter is notified of a change.
     */
    public void setRentType(int rentType) {
        this.rentType = rentType;
    }

    /**
     * Every style property is set in both branches because row views are recycled: a row last
     * drawn grey would keep grey colours if the bookable branch left any of them unset.
     */
    @Override
    protected void convert(BaseViewHolder helper, HotelDetailsBean.RoomTypesEntity item) {
        if (rentType == 1) {
            // Example: bed info "Queen", area 25 and max 2 give "Queen 25m² 可住2人".
            helper.setText(R.id.hotel_room_bed, item.getBedTypeInfo() + " " + item.getArea() + "m² 可住" + item.getMaxCheckInCount() + "人");
            helper.setText(R.id.hotel_room_info, item.getBrekker());
            helper.setText(R.id.hotel_room_cancel_info, item.getRemark());
            // A count of 0 or below takes the grey branch; image, name and price are still filled
            // there, so sold-out rooms stay listed with the same content.
            if (item.getAvailableRoomCount() > 0) {
                GlideHelper.loadImage(item.getImage(), helper.getView(R.id.image));
                helper.setText(R.id.hotel_room_type, item.getName() + " >");
                helper.setTextColorRes(R.id.hotel_room_type, R.color.col_333333);
                helper.setBackgroundResource(R.id.hotel_room_cancel_info, R.drawable.hotel_room_cancel_info_bg);
                helper.setTextColorRes(R.id.hotel_room_cancel_info, R.color.color_1FB576);
                helper.setText(R.id.price, item.getStartingPrice());
                helper.setTextColorRes(R.id.price, R.color.col_C10000);
                helper.setTextColorRes(R.id.text, R.color.col_C10000);
                helper.setBackgroundResource(R.id.reservation, R.drawable.blue_gradient_8dp_bg);
            } else {
                GlideHelper.loadImage(item.getImage(), helper.getView(R.id.image));
                helper.setText(R.id.hotel_room_type, item.getName() + " >");
                helper.setTextColorRes(R.id.hotel_room_type, R.color.col_999999);
                helper.setBackgroundResource(R.id.hotel_room_cancel_info, R.drawable.gray_4dp_91_bg);
                helper.setTextColorRes(R.id.hotel_room_cancel_info, R.color.color_666666);
                helper.setText(R.id.price, item.getStartingPrice());
                helper.setTextColorRes(R.id.price, R.color.col_999999);
                helper.setTextColorRes(R.id.text, R.color.col_999999);
                helper.setBackgroundResource(R.id.reservation, R.drawable.gray_bc_8dp_bg);
            }
        } else {
            // Other rent types are only bookable before 18:00
            if (item.getAvailableRoomCount() > 0 && DateUtils.getHour() < 18) {
                GlideHelper.loadImage(item.getImage(), helper.getView(R.id.image));
                helper.setText(R.id.hotel_room_type, item.getName() + " >");
                helper.setTextColorRes(R.id.hotel_room_type, R.color.col_333333);
                helper.setBackgroundResource(R.id.hotel_room_cancel_info, R.drawable.hotel_room_cancel_info_bg);
                helper.setTextColorRes(R.id.hotel_room_cancel_info, R.color.color_1FB576);
                helper.setText(R.id.price, item.getStartingPrice());
                helper.setTextColorRes(R.id.price, R.color.col_C10000);
                helper.setTextColorRes(R.id.text, R.color.col_C10000);
                helper.setBackgroundResource(R.id.reservation, R.drawable.blue_gradient_8dp_bg);
            } else {
                // Reached for sold-out rooms and also late in the day: at hour 18 or later a room
                // with 5 left still turns grey, because the check is a strict less-than.
                GlideHelper.loadImage(item.getImage(), helper.getView(R.id.image));
                helper.setText(R.id.hotel_room_type, item.getName() + " >");
                helper.setTextColorRes(R.id.hotel_room_type, R.color.col_999999);
                helper.setBackgroundResource(R.id.hotel_room_cancel_info, R.drawable.gray_4dp_91_bg);
                helper.setTextColorRes(R.id.hotel_room_cancel_info, R.color.color_666666);
                helper.setText(R.id.price, item.getStartingPrice());
                helper.setTextColorRes(R.id.price, R.color.col_999999);
                helper.setTextColorRes(R.id.text, R.color.col_999999);
                helper.setBackgroundResource(R.id.reservation, R.drawable.gray_bc_8dp_bg);
            }
            // Set after either style branch, so bookable and greyed rows of this rent type both
            // get the time window on top and the bed summary on the second line, and breakfast is
            // not shown.
            helper.setText(R.id.hotel_room_bed, "可住时段：08:00-18:00");
            helper.setText(R.id.hotel_room_info, item.getBedTypeInfo() + " " + item.getArea() + "m² 可住" + item.getMaxCheckInCount() + "人");
            helper.setText(R.id.hotel_room_cancel_info, item.getRemark());
        }
    }
}
