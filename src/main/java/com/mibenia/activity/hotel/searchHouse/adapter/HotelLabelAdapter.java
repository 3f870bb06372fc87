/*
 * Fills item_hotel_label rows from HotelLabelBean items, showing each label's name on a checkbox
 * whose state is taken from the bean.
 */
package com.mibenia.activity.hotel.searchHouse.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.hotel.searchHouse.bean.HotelLabelBean;

public class HotelLabelAdapter extends BaseQuickAdapter<HotelLabelBean, BaseViewHolder>{

    public HotelLabelAdapter() {
        super(R.layout.item_hotel_label);
    }

    @Override
    protected void convert(BaseViewHolder holder, HotelLabelBean bean) {

        CheckBox type_name=holder.getView(R.id.type_name);

        holder.setText(R.id.type_name,bean.getName());
        // The checked state is reset from the bean on each bind, so a recycled row does not keep
        // another label's state.
        type_name.setChecked(bean.isCheck());
    }
}
