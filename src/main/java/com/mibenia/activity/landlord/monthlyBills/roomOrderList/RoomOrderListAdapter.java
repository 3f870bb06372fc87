/*
 * Renders one row per order of a room's monthly bill in the item_room_order_list layout. convert
 * maps the order's rent type to a label and background, and its source code to a channel name. It
 * then fills the order number, duration, stay dates and the landlord's revenue.
 */
package com.mibenia.activity.landlord.monthlyBills.roomOrderList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;

public class RoomOrderListAdapter extends BaseQuickAdapter<RoomOrderListModel.OrdersEntity, BaseViewHolder> {
    public RoomOrderListAdapter() {
        super(R.layout.item_room_order_list);

    }

    @Override
    protected void convert(BaseViewHolder helper, RoomOrderListModel.OrdersEntity item) {
        item.getRentType();
        // Types 1, 2 and 3 each pick their own label and gradient; any other value takes the
        // default branch, which uses the same look as type 1.
        switch (item.getRentType()){
            case 1:
                helper.setText(R.id.order_status,"全日房");
                helper.setBackgroundResource(R.id.order_status,R.drawable.all_room_gradient_4_bg);
                break;
            case 2:
                helper.setText(R.id.order_status,"月租房");
                helper.setBackgroundResource(R.id.order_status,R.drawable.month_rent_gradient_4_bg);
                break;
            case 3:
                helper.setText(R.id.order_status,"时段房");
                helper.setBackgroundResource(R.id.order_status,R.drawable.time_room_gradient_4_bg);
                break;
            default:
                helper.setText(R.id.order_status,"全日房");
                helper.setBackgroundResource(R.id.order_status,R.drawable.all_room_gradient_4_bg);
                break;
        }
        helper.setText(R.id.order_num,"订单号："+item.getOrderNumber());
        helper.setText(R.id.hour,item.getDuration());
        // Check-in and check-out strings are joined by a hyphen exactly as stored, so a null date
        // prints as the text null.
        helper.setText(R.id.stay_or_in_time_tv,item.getCheckinDateStr()+"-"+item.getCheckoutDateStr());
        helper.setText(R.id.source,getSource(item.getSource()));
        // Formats revenue to two decimals, e.g. 128.5 becomes ¥128.50; String.format uses the
        // default locale, so the decimal mark follows the device.
        helper.setText(R.id.forecast_earnings,"¥"+ String.format("%.2f",item.getLandlordRevenue()));
    }

    /**
     * Codes 1 to 7 return fixed channel names; 0, negative values and anything above 7 all return
     * the "other" label.
     */
    private String getSource(int source) {
        if (source == 1){
            return "美团";
        }else if (source == 2){
            return "携程";
        }else if (source == 3){
            return "飞猪";
        }else if (source == 4){
            return "途家";
        }else if (source == 5){
            return "美团民宿";
        }else if (source == 6){
            return "爱彼迎";
        }else if (source == 7){
            return "小猪";
        }else {
            return "其他";
        }
    }
}
