/*
 * Binds each DataListEntity to an item_average_score row. Date is the label, Number is plain text,
 * and FirstValue gets a percent sign. The dot icon is chosen by matching substrings in Date.
 */
package com.mibenia.activity.landlord.dataCenter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.landlord.dataCenter.bean.DataCenterBean;

public class AverageScoreAdapter extends BaseQuickAdapter<DataCenterBean.DataListEntity, BaseViewHolder> {

    public AverageScoreAdapter() {
        super(R.layout.item_average_score);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataCenterBean.DataListEntity item) {
        helper.setText(R.id.type, item.getDate());
        // Concatenating a Float shows a whole value as 12.0, and a null Number shows as "null".
        helper.setText(R.id.score_number, item.getNumber() + "");
        helper.setText(R.id.percentage, item.getFirstValue() + "%");

        // The checks run in order and a later match replaces the icon. For example, a Date that
        // contains both "4.0" and "4.5" first gets blue, then green.
        if (item.getDate().contains("4.5")) {
            helper.setImageResource(R.id.icon, R.drawable.blue_7dp_dot);
        }
        if (item.getDate().contains("4.0") && item.getDate().contains("4.5")) {
            helper.setImageResource(R.id.icon, R.drawable.green_7dp_dot);
        }
        if (item.getDate().contains("3.0") && item.getDate().contains("4.0")) {
            helper.setImageResource(R.id.icon, R.drawable.orange_7dp_dot);
        }
        if (item.getDate().contains("3.0") && item.getDate().contains("以下")) {
            helper.setImageResource(R.id.icon, R.drawable.purple_7dp_dot);
        }

    }
}
