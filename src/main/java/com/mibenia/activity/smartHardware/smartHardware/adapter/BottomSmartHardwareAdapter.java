/*
 * Fills one row of a device list with the device name, an icon loaded by URL, and an online or
 * offline label. The row layout is fixed in the constructor, and the base adapter calls convert
 * once for each item it binds.
 */
package com.mibenia.activity.smartHardware.smartHardware.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.smartHardware.bean.SmartHardwareModel;
import com.veldazo.library.helper.GlideHelper;

public class BottomSmartHardwareAdapter extends BaseQuickAdapter<SmartHardwareModel.DevicesEntity, BaseViewHolder> {
    public BottomSmartHardwareAdapter() {
        super(R.layout.item_bottom_smart_hardware);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmartHardwareModel.DevicesEntity item) {
        helper.setText(R.id.equipment_name, item.getName());
        GlideHelper.loadImage(item.getIcon(), (ImageView) helper.getView(R.id.image));

        // Only status 1 counts as online; any other value, for example 0, shows the offline text
        // in the second colour. Both branches set text and colour because row views are reused.
        if (item.getStatus() == 1) {
            helper.setText(R.id.equipment_state, "•  在线");
            helper.setTextColor(R.id.equipment_state, getContext().getResources().getColor(R.color.color_4988FD));
        } else {
            helper.setText(R.id.equipment_state, "•  离线");
            helper.setTextColor(R.id.equipment_state, getContext().getResources().getColor(R.color.col_E22E2E));
        }
    }
}
