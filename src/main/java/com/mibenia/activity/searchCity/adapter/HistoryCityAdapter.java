/*
 * Binds history cities to a single name text view. CityListAdapter uses it in a flex layout inside
 * its header row and reads clicked items back through getItem.
 */
package com.mibenia.activity.searchCity.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.searchCity.bean.CityBean;

public class HistoryCityAdapter extends BaseQuickAdapter<CityBean , BaseViewHolder> {
    public HistoryCityAdapter() {
        super(R.layout.item_history_city);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CityBean item) {
        holder.setText(R.id.city_name , item.getCityName());
    }
}
