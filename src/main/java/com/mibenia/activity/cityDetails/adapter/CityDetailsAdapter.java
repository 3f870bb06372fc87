package com.mibenia.activity.cityDetails.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.scenicSpot.bean.ScenicSpotBean;
import com.veldazo.library.helper.GlideHelper;

/**
 * Shows scenic spots as list rows using the item_city_details layout.
 */
public class CityDetailsAdapter extends BaseQuickAdapter<ScenicSpotBean, BaseViewHolder> {
    public CityDetailsAdapter() {
        super(R.layout.item_city_details);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScenicSpotBean item) {
        // The index image is loaded for every row, so a recycled row never keeps another spot's image.
        GlideHelper.loadImage(item.getIndexImages(), (ImageView) holder.getView(R.id.image));
        holder.setText(R.id.name, item.getName());
        // The scenic-spot value is shown with a fixed suffix appended.
        holder.setText(R.id.content, item.getScenicSpot() + "A级景区");
    }
}
