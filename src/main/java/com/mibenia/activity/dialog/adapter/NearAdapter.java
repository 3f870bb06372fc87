/*
 * Renders each NearScreeningBean as a checkbox labelled with its distance text and ticked from its
 * isCheck() flag, in the item_near row layout.
 */
package com.mibenia.activity.dialog.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.flySmallPavilion.bean.NearScreeningBean;

public class NearAdapter extends BaseQuickAdapter<NearScreeningBean, BaseViewHolder> {

    public NearAdapter() {
        super(R.layout.item_near);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearScreeningBean item) {
        CheckBox distance = helper.getView(R.id.distance);
        // Set on each bind so a recycled row shows this item's state, not the previous one's.
        distance.setChecked(item.isCheck());
        distance.setText(item.getDistances());
    }
}
