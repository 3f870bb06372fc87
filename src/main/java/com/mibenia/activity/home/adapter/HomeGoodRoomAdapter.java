/*
 * Binds one house entry to a list row. It sets the house's first image, name, a summary line, the
 * price and the collect icon, and fills a nested label list with at most three feature strings.
 */
package com.mibenia.activity.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.mibenia.activity.R;
import com.mibenia.activity.home.bean.HousesInfoBean;
import com.mibenia.activity.searchHouse.adapter.HouseInfoItemAdapter;
import com.veldazo.library.helper.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeGoodRoomAdapter extends BaseQuickAdapter<HousesInfoBean, BaseViewHolder> {
    public HomeGoodRoomAdapter() {
        super(R.layout.item_home_good_room);
    }

    @Override
    protected void convert(BaseViewHolder holder, HousesInfoBean item) {
        // Only the first image is shown. An empty images list loads nothing into the view.
        GlideHelper.loadImage(item.getImages().isEmpty() ? null : item.getImages().get(0),
                holder.getView(R.id.house_image));
        holder.setText(R.id.house_name, item.getHouseName());
        // The summary joins people count, room count and rate; for 4 people, 2 rooms and rate 4.8
        // the row reads "宜住4人 | 2居  4.8分".
        holder.setText(R.id.house_info, "宜住" + item.getFitPersonCount() + "人 | " + item
                .getRoomCount() + "居  " + item.getRate() + "分");
        holder.setText(R.id.house_price, "¥" + item.getPriceStr());

        RecyclerView recyclerView = holder.getView(R.id.label_rv);
        // A new Flexbox layout manager and label adapter are created on every bind, so a recycled
        // row never keeps the previous house's labels.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        HouseInfoItemAdapter adapter = new HouseInfoItemAdapter();
        recyclerView.setAdapter(adapter);
        // With more than three features the loop copies only indexes 0 to 2; five features show
        // the first three. Three or fewer pass the original list straight through.
        if (item.getFeatures().size() > 3) {
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < item.getFeatures().size(); i++) {
                if (i < 3) {
                    strings.add(item.getFeatures().get(i));
                }
            }
            adapter.setNewInstance(strings);
        } else {
            adapter.setNewInstance(item.getFeatures());
        }
        // The collect icon is set in both branches, so a recycled row cannot keep the previous
        // item's collected state.
        if (item.isIsCollected()) {
            holder.setImageResource(R.id.collection, R.drawable.collection_yes);
        } else {
            holder.setImageResource(R.id.collection, R.drawable.collection_no);
        }
    }
}
