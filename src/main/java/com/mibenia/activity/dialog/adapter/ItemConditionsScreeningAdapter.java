/*
 * Draws the options of one screening category as checkboxes that mirror each RoomTypeBean's
 * isCheck() flag and value. It also carries an int tag, which ConditionsScreeningAdapter sets to
 * the owning category's row position.
 */
package com.mibenia.activity.dialog.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.searchHouse.bean.RoomTypeBean;

public class ItemConditionsScreeningAdapter extends BaseQuickAdapter<RoomTypeBean, BaseViewHolder> {

    public ItemConditionsScreeningAdapter() {
        super(R.layout.item_item_conditions_screening);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomTypeBean item) {
        CheckBox name = helper.getView(R.id.name);
        name.setChecked(item.isCheck());
        helper.setText(R.id.name, item.getValue());
    }

    /**
     * Stays 0 until setTag is called; a click handler can read it from the adapter to learn which
     * category was tapped.
     */
    private int tag;//类别

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
