/*
 * Renders LocationAreaBean.LandMarksBean.SubLandMarksBean entries, the list nested two levels
 * inside LocationAreaBean, as checkbox rows that show each name and are ticked from isCheck().
 */
package com.mibenia.activity.dialog.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.searchHouse.bean.LocationAreaBean;

public class SelectLocationThreeAdapter extends BaseQuickAdapter<LocationAreaBean.LandMarksBean.SubLandMarksBean, BaseViewHolder> {
    public SelectLocationThreeAdapter() {
        super(R.layout.item_select_location_three);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationAreaBean.LandMarksBean.SubLandMarksBean item) {
        CheckBox name = helper.getView(R.id.name);
        // The tick is set on each bind because recycled rows would otherwise keep the previous
        // item's state.
        name.setChecked(item.isCheck());
        helper.setText(R.id.name, item.getName());
    }
}
