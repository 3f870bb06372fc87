/*
 * Renders each ServiceTypeBean as a checkbox row labelled with its name, sharing
 * item_select_location_one and its type_name view with the distance and location adapters.
 */
package com.mibenia.activity.dialog.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.leisureEntertainment.bean.ServiceTypeBean;

public class ServiceTypeAdapter extends BaseQuickAdapter<ServiceTypeBean, BaseViewHolder> {

    public ServiceTypeAdapter() {
        super(R.layout.item_select_location_one);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceTypeBean item) {
        CheckBox type_name = helper.getView(R.id.type_name);
        // Set on every bind because a recycled row would otherwise keep the previous item's tick.
        type_name.setChecked(item.isCheck());
        helper.setText(R.id.type_name, item.getName());
    }
}
