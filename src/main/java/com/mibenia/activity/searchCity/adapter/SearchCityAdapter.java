/*
 * Shows each CityBean's name in the search-result item layout, with one text view per row.
 */
package com.mibenia.activity.searchCity.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.searchCity.bean.CityBean;

public class SearchCityAdapter extends BaseQuickAdapter<CityBean , BaseViewHolder> {
    public SearchCityAdapter() {
        super(R.layout.item_search_city);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CityBean item) {
        holder.setText(R.id.city_name , item.getCityName());
    }
}
