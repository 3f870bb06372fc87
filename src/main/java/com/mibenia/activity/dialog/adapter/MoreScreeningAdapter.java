/*
 * Shows price-range choices from MoreScreeningBean as checkboxes, building each label from the low
 * and high bounds.
 */
package com.mibenia.activity.dialog.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.flySmallPavilion.bean.MoreScreeningBean;

public class MoreScreeningAdapter extends BaseQuickAdapter<MoreScreeningBean, BaseViewHolder> {

    public MoreScreeningAdapter() {
        super(R.layout.item_select_location_one);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreScreeningBean item) {
        CheckBox type_name = helper.getView(R.id.type_name);
        type_name.setChecked(item.isCheck());
        // A high bound of "0" gives an open range, so low 300 shows "300元以上"; "不限" is shown as is;
        // otherwise low 100 and high 300 give "100-300元". A null high bound throws here.
        if (item.getPriceHigh().equals("0")) {
            type_name.setText(item.getPriceLow() + "元以上");
        } else if (item.getPriceHigh().equals("不限")) {
            type_name.setText("不限");
        } else {
            type_name.setText(item.getPriceLow() + "-" + item.getPriceHigh() + "元");
        }
    }
}
