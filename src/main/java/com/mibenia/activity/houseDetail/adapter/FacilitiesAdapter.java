/*
 * Shows a flat list of house facilities. Each row loads the facility's icon through GlideHelper
 * and shows the facility's name.
 */
package com.mibenia.activity.houseDetail.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.houseDetail.bean.HouseDetailBean;
import com.veldazo.library.helper.GlideHelper;

public class FacilitiesAdapter extends BaseQuickAdapter<HouseDetailBean.MyFacilities, BaseViewHolder> {

    public FacilitiesAdapter() {
        super(R.layout.item_facilities);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HouseDetailBean.MyFacilities item) {
        GlideHelper.loadImage(item.getIcon(), helper.getView(R.id.icon));
        helper.setText(R.id.name, item.getName());
    }
}
