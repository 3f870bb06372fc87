/*
 * Fills one list row per house record. It loads the house image through the Glide helper, sets the
 * name, and builds a two-line text with the device count and the check-in state.
 */
package com.mibenia.activity.smartHardware;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.smartHardware.bean.IotHousesBean;
import com.veldazo.library.helper.GlideHelper;

/**
 * 智能家居房屋列表
 */

public class SmartHardwareHouseListAdapter extends BaseQuickAdapter<IotHousesBean, BaseViewHolder> {

    public SmartHardwareHouseListAdapter() {
        super(R.layout.item_smart_hardware_house_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, IotHousesBean item) {
        GlideHelper.loadImage(item.getHouseImage(), (ImageView) helper.getView(R.id.house_image));
        helper.setText(R.id.house_name, item.getName());
        //是否已入住（0.未入住;其他.已入住）
        if (item.getIsCheckIn() == 0) {
            // Only 0 counts as not checked in; any other value, negative ones included, shows 已入住.
            // For example, 3 devices with IsCheckIn 0 gives "设备数：3\n房间状态：未入住".
            helper.setText(R.id.content, "设备数：" + item.getDeviceCount() + "\n房间状态：未入住");
        } else {
            helper.setText(R.id.content, "设备数：" + item.getDeviceCount() + "\n房间状态：已入住");
        }
    }
}
