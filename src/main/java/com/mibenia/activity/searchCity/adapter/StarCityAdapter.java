/*
 * Binds hot cities for the three-column grid in CityListAdapter's header. Each cell shows the city
 * name and loads that city's star image.
 */
package com.mibenia.activity.searchCity.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.searchCity.bean.CityBean;
import com.veldazo.library.helper.GlideHelper;

public class StarCityAdapter extends BaseQuickAdapter<CityBean , BaseViewHolder> {

    public StarCityAdapter() {
        super(R.layout.item_star_city);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CityBean item) {
        holder.setText(R.id.city_name , item.getCityName());
        // The image URL comes from the StarImage field, which only the setter fills.
        GlideHelper.loadImage(item.getStarImage(), (ImageView) holder.getView(R.id.city_image));
    }
}
