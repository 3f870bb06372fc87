/*
 * Binds one mode entry to a row of the top list, showing its name and loading its icon into
 * R.id.icon. The base adapter calls convert once for each bound item.
 */
package com.mibenia.activity.smartHardware.smartHardware.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.smartHardware.bean.SmartHardwareModel;
import com.veldazo.library.helper.GlideHelper;

public class SmartHardwareTopAdapter extends BaseQuickAdapter<SmartHardwareModel.ModeEntity, BaseViewHolder> {
    public SmartHardwareTopAdapter() {
        super(R.layout.item_smart_hardware_top);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmartHardwareModel.ModeEntity item) {
        // The name and icon are the only fields bound; nothing else in the row changes per item.
        helper.setText(R.id.model, item.getName());
        GlideHelper.loadImage(item.getIcon(), (ImageView) helper.getView(R.id.icon));
    }
}
