/*
 * Renders one facility inside a category grid as a checkbox, checked when the house has the
 * facility and labelled with its name. FacilitiesTwoAdapter uses it for each group.
 */
package com.mibenia.activity.houseDetail.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.houseDetail.bean.HouseDetailBean;

public class ItemFacilitiesTwoAdapter extends BaseQuickAdapter<HouseDetailBean.MyFacilities, BaseViewHolder> {

    public ItemFacilitiesTwoAdapter() {
        super(R.layout.item_item_facilities_two);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HouseDetailBean.MyFacilities item) {
        CheckBox checkBox = helper.getView(R.id.is_have_facilities);
        checkBox.setChecked(item.isIsExist());
        checkBox.setText(item.getName());
    }
}
