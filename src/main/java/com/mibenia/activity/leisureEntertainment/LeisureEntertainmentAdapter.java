/*
 * Binds each leisure place to a row of the item_fly_small_pavilion layout: the first image, the
 * name, the score with the ticket price, the address and the distance.
 */
package com.mibenia.activity.leisureEntertainment;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.leisureEntertainment.bean.LeisureEntertainmentBean;
import com.mibenia.activity.leisureEntertainment.bean.RecreationImagessEntity;
import com.veldazo.library.helper.GlideHelper;

public class LeisureEntertainmentAdapter extends BaseQuickAdapter<LeisureEntertainmentBean, BaseViewHolder> {

    public LeisureEntertainmentAdapter() {
        super(R.layout.item_fly_small_pavilion);
    }

    @Override
    protected void convert(@androidx.annotation.NonNull BaseViewHolder holder, LeisureEntertainmentBean item) {

        // A place without images gets its image cleared, since a recycled row would otherwise keep
        // the previous place's picture. Only the first image is ever loaded.
        if (item.getRecreationImagess() != null && item.getRecreationImagess().size() != 0){
            RecreationImagessEntity entity = item.getRecreationImagess().get(0);
            GlideHelper.loadImage(entity.getImage(), (ImageView) holder.getView(R.id.image));
        } else {
            ((ImageView) holder.getView(R.id.image)).setImageDrawable(null);
        }

        holder.setText(R.id.name, item.getName());
        holder.setText(R.id.score_and_each, item.getFraction() + "分" + " ¥" + item.getTicket() + "/人");
        holder.setText(R.id.address, item.getAddress());
        // The distance is rounded to two decimals with the default locale. For example, 1.236
        // shows as "距您1.24km", and in locales that use a decimal comma it shows as "距您1,24km".
        holder.setText(R.id.distance, "距您" + String.format("%.2f", Double.valueOf(item.getDistance())) + "km");
    }
}
