/*
 * Renders each OrderBean as one row of item_mine_order, showing a rent-type badge, house name,
 * stay dates, duration, price and a coloured status label. BaseQuickAdapter calls convert for each
 * bound row, and convert only reads the bean. The fragments in this package supply the data and
 * handle the clicks. Both the badge and the status label are chosen from fixed integer codes.
 */
package com.mibenia.activity.landlord.landlordOrder;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.mineOrder.fragment.OrderBean;
import com.mibenia.activity.utils.DateUtils;
import com.veldazo.library.helper.GlideHelper;

//房东 提供 租客的 房源的订单
public class LandlordOrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    public LandlordOrderAdapter() {
        super(R.layout.item_mine_order);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, OrderBean orderBean) {
        // Rent types 1, 2 and 3 pick the daily, monthly and time-rent badges; any other value
        // leaves the image view as it is.
        if (orderBean.getRentType() == 1) {
            GlideHelper.loadLocalResource(R.drawable.daily_rental,
                    (ImageView) baseViewHolder.getView(R.id.rent_house_type));
        } else if (orderBean.getRentType() == 2) {
            GlideHelper.loadLocalResource(R.drawable.monthly_rent,
                    (ImageView) baseViewHolder.getView(R.id.rent_house_type));
        } else if (orderBean.getRentType() == 3) {
            GlideHelper.loadLocalResource(R.drawable.time_rent,
                    (ImageView) baseViewHolder.getView(R.id.rent_house_type));
        }

        baseViewHolder.setText(R.id.house_name, orderBean.getHouse().getHouseName());
        // Both dates go through DateUtils.setStringTime and are joined with 至, so the row reads
        // start 至 end.
        baseViewHolder.setText(R.id.stay_in_or_out, DateUtils.setStringTime(orderBean.getCheckinDate()) + "至" + DateUtils.setStringTime(orderBean.getCheckoutDate()));
        baseViewHolder.setText(R.id.day, "共" + orderBean.getDisplayLivingDurationWithUnit());
        // The charge string is parsed as a double, so a non-numeric charge throws here. A charge
        // above 2000 is shown as is; otherwise the calculated house fee is shown. For example,
        // "2500" shows ¥2500, while "2000" or "1500" shows the house fee.
        if (Double.valueOf(Double.parseDouble(orderBean.getCharge())) > 2000) {
            baseViewHolder.setText(R.id.price, "¥" + orderBean.getCharge());
        } else {
            baseViewHolder.setText(R.id.price, "¥" + orderBean.getCalculatedHouseFee());
        }

        // Status codes 1 to 8 each set a label and a colour: 1 awaiting payment, 2 awaiting
        // check-in, 3 and 8 deposit refund, 4 completed, 5 cancelled, 6 checked in, 7 completed
        // but expired. Codes 3, 4, 7 and 8 share the same green. Any other code leaves the label
        // untouched.
        if (orderBean.getClientStatus() == 1) {
            baseViewHolder.setText(R.id.order_status, "待支付");
            baseViewHolder.setTextColorRes(R.id.order_status, R.color.color_E95D58);
        } else if (orderBean.getClientStatus() == 2) {
            baseViewHolder.setText(R.id.order_status, "待入住");
            baseViewHolder.setTextColorRes(R.id.order_status, R.color.color_FF8B16);
        } else if (orderBean.getClientStatus() == 3) {
            baseViewHolder.setText(R.id.order_status, "退押金");
            baseViewHolder.setTextColorRes(R.id.order_status, R.color.color_25CE20);
        } else if (orderBean.getClientStatus() == 4) {
            baseViewHolder.setText(R.id.order_status, "已完成");
            baseViewHolder.setTextColorRes(R.id.order_status, R.color.color_25CE20);
        } else if (orderBean.getClientStatus() == 5) {
            baseViewHolder.setText(R.id.order_status, "已取消");
            baseViewHolder.setTextColorRes(R.id.order_status, R.color.col_999999);
        } else if (orderBean.getClientStatus() == 6) {
            baseViewHolder.setText(R.id.order_status, "已入住");
            baseViewHolder.setTextColorRes(R.id.order_status, R.color.col_3D91FF);
        } else if (orderBean.getClientStatus() == 7) {
            baseViewHolder.setText(R.id.order_status, "已完成(已失效)");
            baseViewHolder.setTextColorRes(R.id.order_status, R.color.color_25CE20);
        } else if (orderBean.getClientStatus() == 8) {
            baseViewHolder.setText(R.id.order_status, "退押金");
            baseViewHolder.setTextColorRes(R.id.order_status, R.color.color_25CE20);
        }
    }
}
