/*
 * Shows each feature string of a house as one label_name text in item_house_info_item.
 * HouseInfoAdapter gives it one list per row.
 */
package com.mibenia.activity.searchHouse.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;

public class HouseInfoItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HouseInfoItemAdapter() {
        super(R.layout.item_house_info_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        holder.setText(R.id.label_name, s);
    }
}
