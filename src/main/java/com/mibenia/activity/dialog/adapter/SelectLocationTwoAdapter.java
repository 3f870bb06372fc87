/*
 * Renders each LocationAreaBean.LandMarksBean as a checkbox row that shows its name and is ticked
 * from isCheck().
 */
package com.mibenia.activity.dialog.adapter;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.searchHouse.bean.LocationAreaBean;

public class SelectLocationTwoAdapter extends BaseQuickAdapter<LocationAreaBean.LandMarksBean, BaseViewHolder> {

    /**
     * Filled by SelectLocationTwoAdapter_ViewBinding when a binding is made against a view that
     * contains recyclerView_one; it stays null otherwise.
     */
    @BindView(R.id.recyclerView_one)
    RecyclerView recyclerView_one;

    public SelectLocationTwoAdapter() {
        super(R.layout.item_select_location_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationAreaBean.LandMarksBean item) {
        CheckBox name = helper.getView(R.id.name);
        // Set on each bind because reused rows would otherwise keep the last item's tick.
        name.setChecked(item.isCheck());
        helper.setText(R.id.name, item.getName());
    }
}
