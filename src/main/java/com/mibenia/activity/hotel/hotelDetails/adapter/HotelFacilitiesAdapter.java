/*
 * Lists facility categories on the hotel page: each row shows a title and a two-column grid of
 * that category's facility strings, filled by a new HotelFacilitiesItemAdapter.
 */
package com.mibenia.activity.hotel.hotelDetails.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.hotel.hotelDetails.bean.HotelFacilitiesBean;

public class HotelFacilitiesAdapter extends BaseQuickAdapter<HotelFacilitiesBean, BaseViewHolder> {

    public HotelFacilitiesAdapter() {
        super(R.layout.item_hotel_facilities);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelFacilitiesBean item) {
        helper.setText(R.id.title, item.getTitle());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Layout manager and adapter are rebuilt on each bind, so the nested grid always matches
        // the bound category even when the row view is reused.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        HotelFacilitiesItemAdapter hotelFacilitiesItemAdapter = new HotelFacilitiesItemAdapter();
        recyclerView.setAdapter(hotelFacilitiesItemAdapter);
        // The data is given after the adapter is attached, so the grid draws this category's
        // strings directly.
        hotelFacilitiesItemAdapter.setNewInstance(item.getFacilities());
    }
}
