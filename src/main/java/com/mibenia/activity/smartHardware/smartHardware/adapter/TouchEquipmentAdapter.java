/*
 * Binds one device row with its name, icon and online state, and an on/off switch. The switch is
 * shown only for devices that allow it. The base adapter calls convert once for each bound row,
 * and row views are recycled between items.
 */
package com.mibenia.activity.smartHardware.smartHardware.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.smartHardware.bean.SmartHardwareModel;
import com.veldazo.library.helper.GlideHelper;

public class TouchEquipmentAdapter extends BaseQuickAdapter<SmartHardwareModel.DevicesEntity, BaseViewHolder> {
    public TouchEquipmentAdapter() {
        super(R.layout.item_touch_equipment);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmartHardwareModel.DevicesEntity item) {
        helper.setText(R.id.equipment_name, item.getName());
        GlideHelper.loadImage(item.getIcon(), (ImageView) helper.getView(R.id.image));

        // Status 1 means online; every other value is rendered as offline in the second colour.
        if (item.getStatus() == 1) {
            helper.setText(R.id.equipment_state, "•  在线");
            helper.setTextColor(R.id.equipment_state, getContext().getResources().getColor(R.color.color_4988FD));
        } else {
            helper.setText(R.id.equipment_state, "•  离线");
            helper.setTextColor(R.id.equipment_state, getContext().getResources().getColor(R.color.col_E22E2E));
        }

        // The switch only reflects openStatus here; convert attaches no change listener, so
        // toggling it has no effect from this adapter.
        Switch switchButton = (Switch) helper.getView(R.id.switch_button);
        // isShowSwitch 0 hides the switch; any other value shows it. Setting the visibility in
        // both branches resets a recycled row that last held the other kind of device.
        if (item.getIsShowSwitch() == 0) {
            switchButton.setVisibility(View.GONE);
        }else {
            switchButton.setVisibility(View.VISIBLE);

            // openStatus 1 checks the switch and any other value unchecks it, so a reused row
            // never keeps the previous item's checked state.
            if (item.getOpenStatus() == 1) {
                switchButton.setChecked(true);
            } else {
                switchButton.setChecked(false);
            }
        }
    }
}
