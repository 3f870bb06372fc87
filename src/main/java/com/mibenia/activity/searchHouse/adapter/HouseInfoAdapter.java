/*
 * Fills one item_house_info row per SearchHouseBean with these parts: the booked overlay, the
 * collect icon, the name and summary line, the price, prompts and discount badges, the score, the
 * first image, and a horizontal list of feature labels. rentType decides most branches. Type 2
 * gets a "/月" price and a fixed monthly prompt with no discount badges. Type 3 gets the time-house
 * prompt, the limited-period badge and the cannot-cancel tag. Any other type shows an original
 * price and discount badges taken from the bean's flags. Every branch sets the visibility of each
 * view it touches in both directions, so a recycled row does not keep the state of the house it
 * showed before.
 */
package com.mibenia.activity.searchHouse.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.searchHouse.bean.SearchHouseBean;
import com.veldazo.library.helper.GlideHelper;
import com.veldazo.library.utils.StringUtils;

import java.util.List;

public class HouseInfoAdapter extends BaseQuickAdapter<SearchHouseBean, BaseViewHolder> {
    public HouseInfoAdapter() {
        super(R.layout.item_house_info);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchHouseBean bean) {
        // setGone(id, false) shows a view and setGone(id, true) hides it. A booked house shows the
        // full-room overlay and its image on the white64 background, and an unbooked one hides
        // both.
        if (bean.isIsBooked()) {
            holder.setBackgroundResource(R.id.is_full_room, R.drawable.white64_16dp_bg);
            holder.setGone(R.id.is_full_room_image, false);
            holder.setGone(R.id.is_full_room, false);
        } else {
            holder.setBackgroundResource(R.id.is_full_room, R.drawable.white_16dp_bg);
            holder.setGone(R.id.is_full_room_image, true);
            holder.setGone(R.id.is_full_room, true);
        }
        if (bean.isIsCollected()) {
            holder.setImageResource(R.id.collection, R.drawable.collection);
        } else {
            holder.setImageResource(R.id.collection, R.drawable.collection_no);
        }
        holder.setText(R.id.house_name, bean.getHouseName());
        // Example: distance "1.2km", shared, type "公寓", 2 rooms, fits 4, landmarks "X" gives
        // "距您1.2km  单间-公寓 | 2居 | 宜住4人 | X". With an empty distance, the text begins with the two
        // spaces.
        holder.setText(R.id.house_info, (StringUtils.isEmpty(bean.getDistance()) ? "" : ("距您" + bean.getDistance())) + "  " +
                (bean.isIsShared() ? "单间-" : "整套-") + bean.getHouseType() + " | " + bean.getRoomCount() + "居 | 宜住" +
                bean.getFitPersonCount() + "人 | " + bean.getLandmarks());
        // A price of 3000 shows as "¥3000/月" for rentType 2 and as "¥3000" for every other type.
        if (bean.getRentType() == 2) {
            holder.setText(R.id.house_price, "¥" + bean.getPrice() + "/月");
        } else {
            holder.setText(R.id.house_price, "¥" + bean.getPrice());
        }
        // Type 3 shows both the time and the prompt, the prompt taken from a string resource. Type
        // 2 shows only the prompt, with fixed monthly text. Other types hide both and may show the
        // original price instead.
        if (bean.getRentType() == 3) {
            holder.setGone(R.id.time_house_time, false);
            holder.setGone(R.id.time_house_prompt, false);
            holder.setText(R.id.time_house_prompt, R.string.time_house_prompt);
            holder.setGone(R.id.original_price_rl, true);
        } else if (bean.getRentType() == 2) {//月租房
            holder.setGone(R.id.time_house_time, true);
            holder.setGone(R.id.time_house_prompt, false);
            holder.setText(R.id.time_house_prompt, "月租房目前不参与任何优惠活动");
            holder.setGone(R.id.original_price_rl, true);
        } else {
            holder.setGone(R.id.time_house_time, true);
            holder.setGone(R.id.time_house_prompt, true);
            // The original price appears only when the price is strictly lower. A price of 180
            // against a default of 200 shows "¥200", while equal prices hide the original price.
            if (bean.getPrice() < bean.getDefaultPrice()) {
                holder.setGone(R.id.original_price_rl, false);
                holder.setText(R.id.original_price, "¥" + bean.getDefaultPrice());
            } else {
                holder.setGone(R.id.original_price_rl, true);
            }
        }
        if (bean.getRentType() == 3) {
            // rentType 3 always shows this badge with the limited-period image. Other types show
            // it, as the layout draws it, only when checkinNow is 1.
            holder.setGone(R.id.is_check_in_now, false);
            holder.setImageResource(R.id.is_check_in_now, R.drawable.limited_period_time);
        } else {
            if (bean.getCheckinNow() == 1) {
                holder.setGone(R.id.is_check_in_now, false);
                // Clears any limited-period image that a recycled row left from a type-3 house.
                holder.setImageDrawable(R.id.is_check_in_now, null);
            } else {
                holder.setGone(R.id.is_check_in_now, true);
            }
        }

        // Type 3 shows only the cannot-cancel tag, and type 2 hides every tag. Other types hide
        // cannot-cancel and take each discount badge from its own bean flag.
        if (bean.getRentType() == 3) {
            holder.setGone(R.id.cannot_cancelled, false);
            holder.setGone(R.id.preferential, true);
            holder.setGone(R.id.new_preferential, true);
            holder.setGone(R.id.special_tonight, true);
            holder.setGone(R.id.many_days_preferential, true);
        } else if (bean.getRentType() == 2) {//月租房
            holder.setGone(R.id.cannot_cancelled, true);
            holder.setGone(R.id.preferential, true);
            holder.setGone(R.id.new_preferential, true);
            holder.setGone(R.id.special_tonight, true);
            holder.setGone(R.id.many_days_preferential, true);
        } else {
            holder.setGone(R.id.cannot_cancelled, true);
            // Each discount flag shows its badge only when it equals 1. Any other value hides it.
            if (bean.getNewHouseDiscount() == 1) {
                holder.setGone(R.id.new_preferential, false);
            } else {
                holder.setGone(R.id.new_preferential, true);
            }
            if (bean.getDiscountTonight() == 1) {
                holder.setGone(R.id.special_tonight, false);
            } else {
                holder.setGone(R.id.special_tonight, true);
            }
            if (bean.getComboDiscount() == 1) {
                holder.setGone(R.id.many_days_preferential, false);
            } else {
                holder.setGone(R.id.many_days_preferential, true);
            }

            // The continue-discount badge is shown and filled only when its text is non-empty.
            if (!StringUtils.isEmpty(bean.getContinueDiscounts())) {
                holder.setGone(R.id.preferential, false);
                holder.setText(R.id.preferential, bean.getContinueDiscounts());
            } else {
                holder.setGone(R.id.preferential, true);
            }
        }
        // The label badge shows only for labelType 1.
        if (bean.getLabelType() == 1) {
            holder.setGone(R.id.labelType, false);
        } else {
            holder.setGone(R.id.labelType, true);
        }
        // When renewDiscount is 1, both first-single views are shown and the top one carries
        // renewDiscountStr. Otherwise both are hidden.
        if (bean.getRenewDiscount() == 1) {
            holder.setText(R.id.first_single_preferential_top, bean.getRenewDiscountStr());
            holder.setGone(R.id.first_single_preferential_top, false);
            holder.setGone(R.id.first_single_preferential, false);
            holder.setGone(R.id.first_single_preferential_top, false);
        } else {
            holder.setGone(R.id.first_single_preferential, true);
            holder.setGone(R.id.first_single_preferential_top, true);
            holder.setGone(R.id.first_single_preferential_top, true);
        }

        // Appending an empty string makes the rate text, so setText takes it as text rather than
        // as a string resource id.
        holder.setText(R.id.score, bean.getRate() + "");

        List<String> images = bean.getImages();
        // Only the first image is loaded. A null or empty list clears the banner.
        if (images != null && images.size() != 0) {
            GlideHelper.loadImage(images.get(0), (ImageView) holder.getView(R.id.banner));
        } else {
            holder.setImageDrawable(R.id.banner, null);
        }

        // A new horizontal layout manager and a new HouseInfoItemAdapter are attached on every
        // bind, so the nested list always shows the current house's features.
        RecyclerView houseLabelRv = holder.getView(R.id.house_label_rv);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        houseLabelRv.setLayoutManager(manager);
        HouseInfoItemAdapter itemAdapter = new HouseInfoItemAdapter();
        houseLabelRv.setAdapter(itemAdapter);
        itemAdapter.setNewInstance(bean.getFeatures());
    }
}
