/*
 * Lists nearby houses or hotels as cards with a cover image, score, distance, price and at most
 * three feature tags. The isHotel flag, set through setHotel, decides which name and description
 * fields are shown, so it must be set before rows are bound. Feature tags go to a nested
 * HouseInfoItemAdapter laid out with a FlexboxLayoutManager.
 */
package com.mibenia.activity.houseDetail.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.mibenia.activity.R;
import com.mibenia.activity.home.bean.HousesInfoBean;
import com.mibenia.activity.searchHouse.adapter.HouseInfoItemAdapter;
import com.veldazo.library.helper.GlideHelper;
import com.veldazo.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class NearRoomAdapter extends BaseQuickAdapter<HousesInfoBean, BaseViewHolder> {
    private boolean isHotel;

    public NearRoomAdapter() {
        super(R.layout.item_near_room);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HousesInfoBean item) {
        // Only the first image is used as the cover; with a null or empty list, no load is
        // started.
        if (item.getImages() != null && item.getImages().size() > 0) {
            GlideHelper.loadImage(item.getImages().get(0), helper.getView(R.id.house_image));
        }
        helper.setText(R.id.score, item.getRate() + "");
        // Hides the distance view when the distance string is empty.
        helper.setGone(R.id.distance, StringUtils.isEmpty(item.getDistance()));
        helper.setText(R.id.distance, item.getDistance());
        if (isHotel) {
            helper.setText(R.id.house_name, item.getHotelName());
            helper.setText(R.id.house_info, item.getLandmarks());
        } else {
            helper.setText(R.id.house_name, item.getHouseName());
            // For a whole unit with 2 rooms for 4 people, this builds "整套-<type> | 2居 | 宜住4人 |
            // <landmarks>". Shared houses start with "单间-" instead.
            helper.setText(R.id.house_info, (item.isIsShared() ? "单间-" : "整套-") + item.getHouseType() + " | " + item.getRoomCount() + "居 | 宜住" + item.getFitPersonCount() + "人 | " + item.getLandmarks());
        }

        helper.setText(R.id.house_price, "¥" + item.getPrice());
        // The original price shows only when the current price is lower; for example, 199 against
        // 299 shows both. An equal or lower default price hides it.
        if (item.getPrice() < item.getDefaultPrice()) {
            helper.setGone(R.id.original_price_rl, false);
            helper.setText(R.id.original_price, "¥" + item.getDefaultPrice());
        } else {
            helper.setGone(R.id.original_price_rl, true);
        }

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        recyclerView.setLayoutManager(flexboxLayoutManager);
        HouseInfoItemAdapter adapter = new HouseInfoItemAdapter();
        recyclerView.setAdapter(adapter);
        // getFeatures is read without a null check, so it must return a list. More than three
        // features are cut to the first three.
        if (item.getFeatures().size() > 3) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < item.getFeatures().size(); i++) {
                if (i < 3) {
                    list.add(item.getFeatures().get(i));
                }
            }
            adapter.setNewInstance(list);
        } else {
            adapter.setNewInstance(item.getFeatures());
        }
    }

    public boolean isHotel() {
        return isHotel;
    }

    public void setHotel(boolean hotel) {
        isHotel = hotel;
    }
}
