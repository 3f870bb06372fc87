/*
 * Binds each HouseDetailsImageBean to an item_list_housing row: Glide loads the bean's getImage
 * value into HouseImg, and the is_Player marker is shown only for type 1 beans, the type the
 * activity treats as video.
 */
package com.mibenia.activity.houseDetail.houseImage;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.houseDetail.bean.HouseDetailsImageBean;

public class HousingListAdapter extends BaseQuickAdapter<HouseDetailsImageBean, BaseViewHolder> {

    public HousingListAdapter() {
        super(R.layout.item_list_housing);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HouseDetailsImageBean item) {
        ImageView imageView = holder.getView(R.id.HouseImg);
        // Both branches are needed because rows are recycled; without the else, a marker set for
        // an earlier video row would stay on an image row that reuses it.
        if (item.getType() == 1) {
            holder.setGone(R.id.is_Player, false);
        } else {
            holder.setGone(R.id.is_Player, true);
        }

        Glide.with(getContext()).load(item.getImage()).into(imageView);
    }
}
