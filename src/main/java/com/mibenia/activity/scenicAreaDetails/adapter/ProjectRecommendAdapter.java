/*
 * Binds each RecreationProjectImagessEntity to an item_dishes row, using the same layout and view
 * ids as DishesAdapter. Convert loads the entity's image into R.id.image and puts its name in
 * R.id.fly_small_tube.
 */
package com.mibenia.activity.scenicAreaDetails.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.leisureEntertainment.bean.RecreationProjectImagessEntity;
import com.veldazo.library.helper.GlideHelper;

/**
 * 项目推荐 适配器
 */
public class ProjectRecommendAdapter extends BaseQuickAdapter<RecreationProjectImagessEntity, BaseViewHolder> {

    public ProjectRecommendAdapter() {
        super(R.layout.item_dishes);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecreationProjectImagessEntity item) {
        GlideHelper.loadImage(item.getImage(), (ImageView) holder.getView(R.id.image));
        holder.setText(R.id.fly_small_tube, item.getName());
    }
}
