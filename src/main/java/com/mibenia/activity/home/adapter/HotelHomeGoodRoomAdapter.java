/*
 * Binds one hotel entry to a list row. It shows the image, name, score, landmarks and a price
 * chosen by the cached hotel rent type, then fills a horizontal label list with at most three
 * labels and sets the collect icon from the item's collected flag.
 */
package com.mibenia.activity.home.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.home.bean.HousesInfoBean;
import com.mibenia.activity.searchHouse.adapter.HouseInfoItemAdapter;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.helper.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class HotelHomeGoodRoomAdapter extends BaseQuickAdapter<HousesInfoBean, BaseViewHolder> {
    public HotelHomeGoodRoomAdapter() {
        super(R.layout.item_hotel_home_good_room);
    }

    @Override
    protected void convert(BaseViewHolder holder, HousesInfoBean item) {
        GlideHelper.loadImage(item.getImage(), holder.getView(R.id.house_image));
        holder.setText(R.id.house_name, item.getName());
        // The score is shown with 分 appended, so a score of 4.6 is displayed as 4.6分.
        holder.setText(R.id.score, item.getScore() + "分");
        holder.setText(R.id.house_info, item.getLandmarks());
        // The rent type is read from CacheUtil on every bind: a value of 1 shows the starting
        // price, and any other value shows the starting hour price, so changing the cached type
        // takes effect only after the rows are bound again.
        if (CacheUtil.getHotelRentType() == 1) {
            holder.setText(R.id.house_price, item.getStartingPrice());
        } else {
            holder.setText(R.id.house_price, item.getStartingHourPrice());
        }

        RecyclerView recyclerView = holder.getView(R.id.label_rv);
        // Unlike the home stay adapter, the labels sit in one horizontal row instead of a wrapping
        // flex layout, and a fresh manager and adapter are made on each bind.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        HouseInfoItemAdapter adapter = new HouseInfoItemAdapter();
        recyclerView.setAdapter(adapter);
        // The cap works as in the home stay adapter: six labels show the first three, while three
        // or fewer pass the item's own list unchanged.
        if (item.getLabels().size() > 3) {
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < item.getLabels().size(); i++) {
                if (i < 3) {
                    strings.add(item.getLabels().get(i));
                }
            }
            adapter.setNewInstance(strings);
        } else {
            adapter.setNewInstance(item.getLabels());
        }
        if (item.isIsCollected()) {
            holder.setImageResource(R.id.collection, R.drawable.collection_yes);
        } else {
            holder.setImageResource(R.id.collection, R.drawable.collection_no);
        }
    }
}
