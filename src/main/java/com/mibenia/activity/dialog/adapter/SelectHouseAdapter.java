/*
 * Lists PublicHouseBean houses as checkboxes named by getHouseName() and ticked from isCheck(), in
 * the item_select_house layout; it reads the flag and never writes it.
 */
package com.mibenia.activity.dialog.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.landlord.home.PublicHouseBean;

public class SelectHouseAdapter extends BaseQuickAdapter<PublicHouseBean, BaseViewHolder> {

    public SelectHouseAdapter() {
        super(R.layout.item_select_house);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicHouseBean item) {
        CheckBox distance = helper.getView(R.id.distance);
        // Refreshed on each bind so a reused row never shows a stale tick.
        distance.setChecked(item.isCheck());
        distance.setText(item.getHouseName());
    }
}
