/*
 * Binds HotelInvoiceBean rows into the hotel list of the invoice picker, one item layout per row.
 * For each row it picks an icon and a room line by rent type, then writes the name, date range,
 * order number and price, and ticks the checkbox from the bean's isCheck flag.
 */
package com.mibenia.activity.makeOutInvoice;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.veldazo.library.helper.GlideHelper;

public class HotelMakeOutInvoiceAdapter extends BaseQuickAdapter<HotelInvoiceBean, BaseViewHolder> {
    public HotelMakeOutInvoiceAdapter() {
        super(R.layout.item_hotel_make_out_invoice);
    }

    @Override
    protected void convert(BaseViewHolder holder, HotelInvoiceBean item) {
        // Types 1 and 2 show the server's duration text with its unit, while 3 builds the text
        // from the bare number; e.g. type 3, room type "Deluxe", 2 rooms, duration 4 gives "Deluxe
        // 2间4小时".
        if (item.getRentType() == 1) {
            GlideHelper.loadLocalResource(R.drawable.daily_rental, (ImageView) holder.getView(R.id.rent_house_type));
            holder.setText(R.id.hotel_room_type, item.getRoomType() + " " + item.getRoomCount() + "间" + item.getDisplayLivingDurationWithUnit());
        } else if (item.getRentType() == 2) {
            GlideHelper.loadLocalResource(R.drawable.monthly_rent, (ImageView) holder.getView(R.id.rent_house_type));
            holder.setText(R.id.hotel_room_type, item.getRoomType() + " " + item.getRoomCount() + "间" + item.getDisplayLivingDurationWithUnit());
        } else if (item.getRentType() == 3) {
            GlideHelper.loadLocalResource(R.drawable.time_rent, (ImageView) holder.getView(R.id.rent_house_type));
            holder.setText(R.id.hotel_room_type, item.getRoomType() + " " + item.getRoomCount() + "间" + item.getDisplayLivingDuration() + "小时");
        }
        ((CheckBox) holder.getView(R.id.house_name)).setChecked(item.isCheck());
        holder.setText(R.id.house_name, item.getName());
        holder.setText(R.id.stay_in_or_out, item.getDateRange());
        holder.setText(R.id.order_number, "订单号：" + item.getOrderNumber());
        // Charge is a double, so concatenation prints it the way Java prints doubles; e.g. 120
        // shows as "¥120.0".
        holder.setText(R.id.price, "¥" + item.getCharge());
    }
}
