/*
 * Shows facilities grouped by category. Each row has an icon resource, the category name, and a
 * three-column grid of that category's facilities rendered by ItemFacilitiesTwoAdapter.
 */
package com.mibenia.activity.houseDetail.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.houseDetail.bean.FacilitiesBean;

public class FacilitiesTwoAdapter extends BaseQuickAdapter<FacilitiesBean, BaseViewHolder> {

    public FacilitiesTwoAdapter() {
        super(R.layout.item_facilities_two);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FacilitiesBean item) {
        // setImageResource treats getIcon as a drawable resource id, not a loaded URL.
        helper.setImageResource(R.id.icon,item.getIcon());
        helper.setText(R.id.infrastructure,item.getFacilitiesType());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A fresh grid manager and inner adapter are created on each bind, so a recycled row shows
        // only the current category's facilities.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        ItemFacilitiesTwoAdapter adapter = new ItemFacilitiesTwoAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewInstance(item.getFacilities());
        // The divider is hidden only for the last group; for example, with three groups only the
        // third row has no line.
        if (helper.getPosition() == getData().size()-1){
            helper.setGone(R.id.line_view,true);
        }else {
            helper.setGone(R.id.line_view,false);
        }
    }
}
