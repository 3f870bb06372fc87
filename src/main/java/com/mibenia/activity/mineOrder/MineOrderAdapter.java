/*
 * Fills the shared order row layout with one OrderBean per row, for the homestay pager. The rent
 * type picks the badge icon and a type label. House name and image come through getHouse, dates
 * are formatted by DateUtils, and the price comes from either charge or calculated fee. The client
 * status sets the label, its colour and whether tv_auth shows.
 */
package com.mibenia.activity.mineOrder;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.mineOrder.fragment.OrderBean;
import com.mibenia.activity.utils.DateUtils;
import com.veldazo.library.helper.GlideHelper;

/**
 * Homestay counterpart of HotelOrderAdapter, on the same item_mine_order layout.
 */
public class MineOrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    public MineOrderAdapter() {
        super(R.layout.item_mine_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {

        // Unlike the hotel adapter, this writes the house_type label and leaves the day text to
        // the shared duration line below.
        if (item.getRentType() == 1) {
            //日租房
            GlideHelper.loadLocalResource(R.drawable.daily_rental, (ImageView) helper.getView(R.id.rent_house_type));
            helper.setText(R.id.house_type, "全日房");
        } else if (item.getRentType() == 2) {
            //月租房
            GlideHelper.loadLocalResource(R.drawable.monthly_rent, (ImageView) helper.getView(R.id.rent_house_type));
            helper.setText(R.id.house_type, "月租房");
        } else if (item.getRentType() == 3) {
            //时段房
            GlideHelper.loadLocalResource(R.drawable.time_rent, (ImageView) helper.getView(R.id.rent_house_type));
            helper.setText(R.id.house_type, "时段房");
        }

        // The house name and image are both read through getHouse, so each item needs a house
        // object.
        helper.setText(R.id.house_name, item.getHouse().getHouseName());
        // Both dates pass through DateUtils.setStringTime and are joined with 至 ("to").
        helper.setText(R.id.stay_in_or_out, DateUtils.setStringTime(item.getCheckinDate()) + "至" + DateUtils.setStringTime(item.getCheckoutDate()));
        // Prefixes 共 ("in total") to the bean's duration text with its unit.
        helper.setText(R.id.day, "共" + item.getDisplayLivingDurationWithUnit());
        // Charge is parsed as a double. Above 2000.00 the charge text is shown as given, otherwise
        // the calculated house fee is shown. So "2500" shows "¥2500", while "2000" and "1800" show
        // the fee. A null charge makes parseDouble throw NullPointerException, and a non-numeric
        // one throws NumberFormatException.
        if (Double.valueOf(Double.parseDouble(item.getCharge()))>2000.00){
            helper.setText(R.id.price, "¥" + item.getCharge());
        }else {
        helper.setText(R.id.price, "¥" + item.getCalculatedHouseFee());
            }
        // Loads the house image into the row's picture view through the same GlideHelper loader
        // used for the badge icons.
        GlideHelper.loadLocalResource(item.getHouse().getImage(), (ImageView) helper.getView(R.id.img_hous_pic));
        // Each clientStatus branch from 1 to 8 sets tv_auth, so a reused row never keeps the
        // previous item's visibility. A status outside 1 to 8 changes neither the label nor
        // tv_auth.
        if (item.getClientStatus()==1){
            //待支付
            helper.setText(R.id.order_status,  "待支付");
            helper.setTextColorRes(R.id.order_status, R.color.color_E95D58);
            helper.setVisible(R.id.tv_auth, false);
        } else if (item.getClientStatus() ==2){
            //待入住
            helper.setText(R.id.order_status,  "待入住");
            helper.setTextColorRes(R.id.order_status, R.color.color_FF8B16);
            helper.setVisible(R.id.tv_auth, false);
        } else if (item.getClientStatus() ==3){
            //已完成(待评价)
            helper.setText(R.id.order_status,  "已完成(待评价)");
            helper.setTextColorRes(R.id.order_status, R.color.color_25CE20);
            helper.setVisible(R.id.tv_auth, false);
        } else if (item.getClientStatus() ==4){
            //已完成
            helper.setText(R.id.order_status,  "已完成");
            helper.setTextColorRes(R.id.order_status, R.color.color_25CE20);
            helper.setVisible(R.id.tv_auth, false);
        } else if (item.getClientStatus() ==5){
            //已取消
            helper.setText(R.id.order_status,  "已取消");
            helper.setTextColorRes(R.id.order_status, R.color.col_999999);
            helper.setVisible(R.id.tv_auth, false);
        } else if (item.getClientStatus() ==6){
            //已入住
            helper.setText(R.id.order_status,  "已入住");
            helper.setTextColorRes(R.id.order_status, R.color.col_3D91FF);
            // Status 6 (checked in) is the only case that shows tv_auth; every other branch hides
            // it.
            helper.setVisible(R.id.tv_auth, true);
        } else if (item.getClientStatus() ==7){
            //已完成（已失效）
            helper.setText(R.id.order_status,  "已完成(已失效)");
            helper.setTextColorRes(R.id.order_status, R.color.color_25CE20);
            helper.setVisible(R.id.tv_auth, false);
        }  else if (item.getClientStatus() ==8){
            //已完成（已评价）
            helper.setText(R.id.order_status,  "已完成(已评价)");
            helper.setTextColorRes(R.id.order_status, R.color.color_25CE20);
            helper.setVisible(R.id.tv_auth, false);
        }

    }

}
