/*
 * Renders each LocationAreaBean as a checkbox row labelled with its category and ticked from
 * isCheck(). It reuses the item_select_location_one layout that other adapters in this package
 * also use.
 */
package com.mibenia.activity.dialog.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.searchHouse.bean.LocationAreaBean;

public class SelectLocationOneAdapter extends BaseQuickAdapter<LocationAreaBean, BaseViewHolder> {

    public SelectLocationOneAdapter() {
        super(R.layout.item_select_location_one);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationAreaBean item) {
        CheckBox type_name = helper.getView(R.id.type_name);
        // Set on every bind because rows are recycled and would otherwise keep an earlier item's
        // tick.
        type_name.setChecked(item.isCheck());
        helper.setText(R.id.type_name, item.getCategory());
    }
}
