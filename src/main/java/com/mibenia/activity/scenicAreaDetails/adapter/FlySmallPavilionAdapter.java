/*
 * Binds each FlySmallPavilionBean to an item_city_details row, the same layout
 * LeisureEntertainmentAdapter fills. Each row shows the bean's first gallery image, its name and a
 * one-line score and price summary.
 */
package com.mibenia.activity.scenicAreaDetails.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.flySmallPavilion.bean.FlyHouseImagessEntity;
import com.mibenia.activity.flySmallPavilion.bean.FlySmallPavilionBean;
import com.veldazo.library.helper.GlideHelper;

/**
 * 景区内小院适配器
 */
public class FlySmallPavilionAdapter extends BaseQuickAdapter<FlySmallPavilionBean, BaseViewHolder> {

    public FlySmallPavilionAdapter() {
        super(R.layout.item_city_details);
    }

    @Override
    protected void convert(BaseViewHolder holder, FlySmallPavilionBean item) {
        // Only the first FlyHouseImagess entry is shown. The null and size checks keep get(0) from
        // throwing, and a bean with no images leaves the ImageView untouched.
        if (item.getFlyHouseImagess() != null && item.getFlyHouseImagess().size() > 0) {
            GlideHelper.loadImage(((FlyHouseImagessEntity) item.getFlyHouseImagess().get(0)).getImage(), (ImageView) holder.getView(R.id.image));
        }
        holder.setText(R.id.name, item.getName());
        // For example, Fraction "4.8" and Ticket "120" give "4.8分  ¥120/人". A null value is
        // printed as the text null.
        holder.setText(R.id.content, item.getFraction() + "分" + "  ¥" + item.getTicket() + "/人");
    }
}
