/*
 * Binds rows of nearby rooms. Each row holds a horizontally scrolling tag list shown through
 * HouseInfoItemAdapter from the house search package.
 */
package com.mibenia.activity.hotel.hotelDetails.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.searchHouse.adapter.HouseInfoItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class HotelNearRoomAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HotelNearRoomAdapter() {
        super(R.layout.item_hotel_near_room);
    }

    /**
     * The bound string is not read; each row builds the same four-entry tag list locally, so every
     * row shows identical tags.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Horizontal orientation lets tags extend sideways in a single scrolling line instead of
        // stacking.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        HouseInfoItemAdapter houseInfoItemAdapter = new HouseInfoItemAdapter();
        recyclerView.setAdapter(houseInfoItemAdapter);
        List<String> houseInfoBeans = new ArrayList<>();
        houseInfoBeans.add("近地铁");
        houseInfoBeans.add("延迟退房");
        houseInfoBeans.add("sasd");
        houseInfoBeans.add("sasd");
        houseInfoItemAdapter.setNewInstance(houseInfoBeans);
    }
}
