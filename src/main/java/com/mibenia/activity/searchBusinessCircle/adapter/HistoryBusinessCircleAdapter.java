/*
 * Shows a list of CityitemEntity items, writing only each item's name into the city_name view of
 * item_history_city.
 */
package com.mibenia.activity.searchBusinessCircle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.searchBusinessCircle.bean.SearchBusinessDefaultCircleBean;

public class HistoryBusinessCircleAdapter extends BaseQuickAdapter<SearchBusinessDefaultCircleBean.CityitemEntity, BaseViewHolder> {

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * BusinessCircleAdapter sets this to "business" on each nested adapter it creates; drawing a
     * row does not depend on it.
     */
    public String tag;

    public HistoryBusinessCircleAdapter() {
        super(R.layout.item_history_city);
    }


    @Override
    protected void convert(BaseViewHolder helper, SearchBusinessDefaultCircleBean.CityitemEntity item) {
        helper.setText(R.id.city_name, item.getName());
    }

}
