/*
 * Renders each allowed check-in item of a house as a checkbox. The box is checked when the item is
 * enabled and is labelled with the item's name, so it shows state and is not used for input here.
 */
package com.mibenia.activity.houseDetail.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.houseDetail.bean.HouseDetailBean;

public class CheckInRequirementsAdapter extends BaseQuickAdapter<HouseDetailBean.CheckinNotesEntity.AllowedItemsEntity, BaseViewHolder> {

    public CheckInRequirementsAdapter() {
        super(R.layout.item_check_in_requirements);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HouseDetailBean.CheckinNotesEntity.AllowedItemsEntity item) {
        CheckBox checkBox = helper.getView(R.id.check_in_requirements);
        checkBox.setChecked(item.isEnabled());
        checkBox.setText(item.getName());
    }
}
