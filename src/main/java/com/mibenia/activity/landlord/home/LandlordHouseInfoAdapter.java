/*
 * Binds each PublicHouseBean to one item_landlord_house_info row of a RecyclerView list: score,
 * review count, name, a one-line summary, price, first photo and a nested horizontal list of
 * feature tags. All the work happens in convert, which runs each time a row is shown, including
 * when a row that scrolled away is reused for another item.
 */
package com.mibenia.activity.landlord.home;

import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.searchHouse.adapter.HouseInfoItemAdapter;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.helper.GlideHelper;

public class LandlordHouseInfoAdapter extends BaseQuickAdapter<PublicHouseBean, BaseViewHolder> {

    private int type;

    public LandlordHouseInfoAdapter(int type) {
        super(R.layout.item_landlord_house_info);
        this.type = type;
    }

    /**
     * Builds the summary line from IsShared and four fields; for example a shared house with type
     * "A", 2 rooms, 4 guests and landmark "B" reads "单间-A | 2居 | 宜住4人 | B".
     */
    @Override
    protected void convert(BaseViewHolder helper, PublicHouseBean item) {
        helper.setText(R.id.score, item.getRate());
        helper.setText(R.id.evaluation_size, item.getCommentCount() + "评价");

        CheckBox checkBox = helper.getView(R.id.house_name);
        checkBox.setText(item.getHouseName());
        // Both branches set the box, because a reused row would otherwise keep the checked state
        // of the item it showed before; only ClearingMode 1 checks it.
        if (item.getClearingMode() == 1) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        String all;
        if (item.isShared()) {
            all = "单间-";
        } else {
            all = "整套-";
        }
        helper.setText(R.id.house_info, all + item.getHouseType() + " | " + item.getRoomCount() + "居 | 宜住" + item.getFitPersonCount() + "人 | " + item.getLandmarks());

        // Price is a BigDecimal, so it prints with its own scale: a value of 199.00 shows as
        // "¥199.00".
        helper.setText(R.id.house_price, "¥" + item.getPrice());
        // Only the first image is loaded, and nothing is loaded when the list is null or empty.
        if (item.getImages() != null && item.getImages().size() != 0){
            GlideHelper.loadImage(item.getImages().get(0), (ImageView) helper.getView(R.id.banner));
        }
        RecyclerView houseRv = helper.getView(R.id.house_label_rv);
        // A new layout manager and a new tag adapter are created on every bind, so each row's tags
        // are rebuilt from the current item.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        houseRv.setLayoutManager(linearLayoutManager);
        HouseInfoItemAdapter houseInfoItemAdapter = new HouseInfoItemAdapter();
        houseRv.setAdapter(houseInfoItemAdapter);

        // add the tag only once, since items are rebound while scrolling
        if (CacheUtil.getRentType() == 3 && !item.getFeatures().contains("不可取消")) {
            item.getFeatures().add("不可取消");
        }
        // The list passed here is the bean's own Features list, so a tag added above stays in the
        // item's data after binding.
        houseInfoItemAdapter.setNewInstance(item.getFeatures());
    }
}
