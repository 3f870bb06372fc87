/*
 * Binds one facility name per grid cell inside a dialog facility group and shows or hides the
 * is_free view according to the item's free flag.
 */
package com.mibenia.activity.hotel.hotelDetails.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.hotel.hotelDetails.bean.DialogFacilitiesBean;

public class HotelDialogFacilitiesItemAdapter extends BaseQuickAdapter<DialogFacilitiesBean, BaseViewHolder> {


    public HotelDialogFacilitiesItemAdapter() {
        super(R.layout.item_hotel_dialog_facilities_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DialogFacilitiesBean item) {
        helper.setText(R.id.name, item.getName());
        // Free facilities hide the is_free view and others show it; both branches set visibility
        // so a recycled cell does not keep a stale state.
        if (item.isFree()) {
            helper.setVisible(R.id.is_free, false);
        } else {
            helper.setVisible(R.id.is_free, true);
        }
    }
}
