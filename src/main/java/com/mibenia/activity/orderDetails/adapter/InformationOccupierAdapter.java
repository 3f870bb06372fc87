/*
 * Shows one check-in person per row as a single text: name and phone separated by two spaces, then
 * the ID card number on a second line.
 */
package com.mibenia.activity.orderDetails.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.personalCenter.regularOccupier.CheckInPersonBean;

public class InformationOccupierAdapter extends BaseQuickAdapter<CheckInPersonBean, BaseViewHolder> {
    public InformationOccupierAdapter() {
        super(R.layout.item_information_occupier);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CheckInPersonBean model) {
        // String concatenation renders any null field as the text "null".
        baseViewHolder.setText(R.id.stay_in_person, model.getName() + "  " + model.getPhone() + "\n" + model.getIdCardNumber());
    }
}
