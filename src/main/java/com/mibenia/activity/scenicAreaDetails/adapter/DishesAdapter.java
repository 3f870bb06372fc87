/*
 * Binds each FlyHouseFoodImagessEntity to one item_dishes row. The constructor fixes the layout,
 * and convert runs for every bound position, loading the entity's image into R.id.image and
 * writing its name into R.id.fly_small_tube.
 */
package com.mibenia.activity.scenicAreaDetails.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.flySmallPavilion.bean.FlyHouseFoodImagessEntity;
import com.veldazo.library.helper.GlideHelper;

/**
 * 菜品 适配器
 */
public class DishesAdapter extends BaseQuickAdapter<FlyHouseFoodImagessEntity, BaseViewHolder> {

    public DishesAdapter() {
        super(R.layout.item_dishes);
    }

    @Override
    protected void convert(BaseViewHolder holder, FlyHouseFoodImagessEntity item) {
        GlideHelper.loadImage(item.getImage(), (ImageView) holder.getView(R.id.image));
        holder.setText(R.id.fly_small_tube, item.getName());
    }
}
