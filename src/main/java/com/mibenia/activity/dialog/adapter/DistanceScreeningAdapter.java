/*
 * Shows each RoomTypeBean as a checkbox row whose tick and label come from the bean; the adapter
 * only reads isCheck() and never changes it.
 */
package com.mibenia.activity.dialog.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.searchHouse.bean.RoomTypeBean;

public class DistanceScreeningAdapter extends BaseQuickAdapter<RoomTypeBean, BaseViewHolder> {

    public DistanceScreeningAdapter() {
        super(R.layout.item_select_location_one);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomTypeBean item) {
        CheckBox type_name = helper.getView(R.id.type_name);
        // Set on every bind because a recycled row would otherwise keep the previous item's tick.
        type_name.setChecked(item.isCheck());
        helper.setText(R.id.type_name, item.getValue());
    }
}
