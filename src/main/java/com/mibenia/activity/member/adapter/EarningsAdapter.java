/*
 * Binds each EarningsBean into an item_list_wallte row, filling title, date and money with the
 * house name, creation date and amount strings as they arrive.
 */
package com.mibenia.activity.member.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.member.bean.EarningsBean;

public class EarningsAdapter extends BaseQuickAdapter<EarningsBean, BaseViewHolder> {
    public EarningsAdapter() {
        super(R.layout.item_list_wallte);
    }

    @Override
    protected void convert(BaseViewHolder helper, EarningsBean item) {
        helper.setText(R.id.title, item.getHouseName());
        helper.setText(R.id.date, item.getDateCreatedStr());
        helper.setText(R.id.money, item.getAmountStr());
        // The row layout also has a status view that this list does not fill. It is set GONE on
        // every bind, so recycled rows never show it either.
        helper.getView(R.id.status).setVisibility(View.GONE);
    }
}
