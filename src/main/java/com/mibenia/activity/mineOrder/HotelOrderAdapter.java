/*
 * Fills the shared order row layout with one hotel order per row. A rent-type branch picks the
 * room-and-duration text and the badge icon. Name, date range and price are then set for every
 * row. Last, a status chain sets the order_status label and its colour. BaseQuickAdapter calls
 * convert for each row it binds, so all data comes from the one HotelOrderBean passed in.
 */
package com.mibenia.activity.mineOrder;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.mineOrder.fragment.HotelOrderBean;
import com.veldazo.library.helper.GlideHelper;

/**
 * Adapter for the hotel pager's lists; items arrive through BaseQuickAdapter's data methods, not
 * through this class.
 */
public class HotelOrderAdapter extends BaseQuickAdapter<HotelOrderBean, BaseViewHolder> {
    /**
     * Inflates the same item_mine_order layout as MineOrderAdapter, so both adapters write to the
     * same view ids.
     */
    public HotelOrderAdapter() {
        super(R.layout.item_mine_order);
    }

    /**
     * Builds the day line from room type, count and duration. For rent type 1 with type "A", count
     * 2 and duration 3 the text is "A 2间3晚".
     */
    @Override
    protected void convert(BaseViewHolder helper, HotelOrderBean item) {

        // Type 2 (monthly) shows the room alone; types 1 (daily) and 3 (time slot) add a duration. Type 1 gets 晚
        // appended to the count; type 3 takes its unit text from the bean.
        if (item.getRentType() == 1) {
            //日租房
            helper.setText(R.id.day,item.getRoomType()+" "+item.getRoomCount()+"间" +item.getDisplayLivingDuration()+"晚");
            // GlideHelper puts a bundled drawable into the rent_house_type badge; each known rent
            // type has its own icon. A rent type outside 1 to 3 sets neither the text nor the
            // icon.
            GlideHelper.loadLocalResource(R.drawable.daily_rental, (ImageView) helper.getView(R.id.rent_house_type));
        } else if (item.getRentType() == 2) {
            //月租房
            helper.setText(R.id.day,item.getRoomType()+" "+item.getRoomCount()+"间");
            GlideHelper.loadLocalResource(R.drawable.monthly_rent, (ImageView) helper.getView(R.id.rent_house_type));
        } else if (item.getRentType() == 3) {
            //时段房
            helper.setText(R.id.day,item.getRoomType()+" "+item.getRoomCount()+"间" +item.getDisplayLivingDurationWithUnit());
            GlideHelper.loadLocalResource(R.drawable.time_rent, (ImageView) helper.getView(R.id.rent_house_type));
        }

        // These three fields are set for every item, whatever its rent or status value.
        helper.setText(R.id.house_name, item.getName());
        helper.setText(R.id.stay_in_or_out, item.getDateRange());
        // Shows getCharge as given after a ¥ sign. MineOrderAdapter instead picks between charge
        // and calculated fee.
        helper.setText(R.id.price, "¥" +item.getCharge());
        // Maps hotelStatus 1 to 8 to a label and colour. Statuses 3, 4, 7 and 8 all share the
        // green colour and differ only in text. Any other value leaves order_status as it was.
        if (item.getHotelStatus()==1){
            //待支付
            helper.setText(R.id.order_status,  "待支付");
            helper.setTextColorRes(R.id.order_status, R.color.color_E95D58);
        } else if (item.getHotelStatus() ==2){
            //待入住
            helper.setText(R.id.order_status,  "待入住");
            helper.setTextColorRes(R.id.order_status, R.color.color_FF8B16);
        } else if (item.getHotelStatus() ==3){
            //已完成(待评价)
            helper.setText(R.id.order_status,  "已完成(待评价)");
            helper.setTextColorRes(R.id.order_status, R.color.color_25CE20);
        } else if (item.getHotelStatus() ==4){
            //已完成
            helper.setText(R.id.order_status,  "已完成");
            helper.setTextColorRes(R.id.order_status, R.color.color_25CE20);
        } else if (item.getHotelStatus() ==5){
            //已取消
            helper.setText(R.id.order_status,  "已取消");
            helper.setTextColorRes(R.id.order_status, R.color.col_999999);
        } else if (item.getHotelStatus() ==6){
            //已入住
            helper.setText(R.id.order_status,  "已入住");
            // Status 6 (checked in) is the only one that uses the blue colour.
            helper.setTextColorRes(R.id.order_status, R.color.col_3D91FF);
        } else if (item.getHotelStatus() ==7){
            //已完成（已失效）
            helper.setText(R.id.order_status,  "已完成(已失效)");
            helper.setTextColorRes(R.id.order_status, R.color.color_25CE20);
        }  else if (item.getHotelStatus() ==8){
            //已完成（已评价）
            helper.setText(R.id.order_status,  "已完成(已评价)");
            helper.setTextColorRes(R.id.order_status, R.color.color_25CE20);
        }



    }

}
