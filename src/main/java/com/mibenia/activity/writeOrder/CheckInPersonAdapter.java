/*
 * Shows a list of check-in persons, one row per item, each inflated from the item_check_in_person
 * layout and filled only with that person's name.
 */
package com.mibenia.activity.writeOrder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.personalCenter.regularOccupier.CheckInPersonBean;

public class CheckInPersonAdapter extends BaseQuickAdapter<CheckInPersonBean, BaseViewHolder> {
    public CheckInPersonAdapter() {
        super(R.layout.item_check_in_person);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckInPersonBean item) {
        helper.setText(R.id.label_name, item.getName());
    }
}
