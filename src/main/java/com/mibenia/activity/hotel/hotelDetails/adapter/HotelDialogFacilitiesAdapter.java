/*
 * Renders facility groups for a dialog: each row shows a group title and a nested two-column grid
 * listing that group's facilities through HotelDialogFacilitiesItemAdapter.
 */
package com.mibenia.activity.hotel.hotelDetails.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.hotel.hotelDetails.bean.DialogHotelFacilitiesBean;

public class HotelDialogFacilitiesAdapter extends BaseQuickAdapter<DialogHotelFacilitiesBean, BaseViewHolder> {

    public HotelDialogFacilitiesAdapter() {
        super(R.layout.item_hotel_dialog_facilities);
    }

    @Override
    protected void convert(BaseViewHolder helper, DialogHotelFacilitiesBean item) {
        helper.setText(R.id.name, item.getTitle());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A fresh inner adapter and layout manager are created on every bind, so a recycled row
        // never shows the previous group's list, at the cost of allocations per bind.
        HotelDialogFacilitiesItemAdapter hotelFacilitiesItemAdapter = new HotelDialogFacilitiesItemAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(hotelFacilitiesItemAdapter);
        // Hands the group's facility list to the inner adapter as its data, which fills the grid.
        hotelFacilitiesItemAdapter.setNewInstance(item.getFacilities());
    }
}
