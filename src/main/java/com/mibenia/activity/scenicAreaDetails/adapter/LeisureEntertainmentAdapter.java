/*
 * Binds each RecreationBean to an item_city_details row, the layout FlySmallPavilionAdapter also
 * uses. Each row shows the bean's first recreation image, its name and a line joining its score
 * with ScenicSpot.
 */
package com.mibenia.activity.scenicAreaDetails.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.houseDetail.bean.RecreationBean;
import com.mibenia.activity.leisureEntertainment.bean.RecreationImagessEntity;
import com.veldazo.library.helper.GlideHelper;

/**
 * 景区内休闲娱乐
 */
public class LeisureEntertainmentAdapter extends BaseQuickAdapter<RecreationBean, BaseViewHolder> {

    public LeisureEntertainmentAdapter() {
        super(R.layout.item_city_details);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecreationBean item) {
        // The null and empty checks guard get(0). Only the first RecreationImagess entry is
        // loaded, and a bean with none leaves the ImageView as it was.
        if (item.getRecreationImagess() != null && item.getRecreationImagess().size() > 0) {
            GlideHelper.loadImage(((RecreationImagessEntity) item.getRecreationImagess().get(0)).getImage(), (ImageView) holder.getView(R.id.image));
        }
        holder.setText(R.id.name, item.getName());
        // For example, Fraction "4.5" and ScenicSpot "Lake" give "4.5分  Lake", with two spaces
        // between them. A null value prints as null.
        holder.setText(R.id.content, item.getFraction() + "分" + "  " + item.getScenicSpot());
    }
}
