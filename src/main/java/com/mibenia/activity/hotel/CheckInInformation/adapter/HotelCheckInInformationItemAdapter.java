/*
 * Draws one guest line as name, two spaces, then phone. The change_occupant marker appears only
 * when the adapter was built with isChangeOccupant true. The divider is hidden on the last row, so
 * with three guests only the first two show it.
 */
package com.mibenia.activity.hotel.CheckInInformation.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.personalCenter.regularOccupier.CheckInPersonBean;

public class HotelCheckInInformationItemAdapter extends BaseQuickAdapter<CheckInPersonBean, BaseViewHolder> {

    private boolean isChangeOccupant;

    public HotelCheckInInformationItemAdapter(boolean isChangeOccupant) {
        super(R.layout.item_hotel_check_in_information_item);
        this.isChangeOccupant = isChangeOccupant;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CheckInPersonBean item) {
        holder.setText(R.id.name, item.getName() + "  " + item.getPhone());
        if (isChangeOccupant){
            holder.setGone(R.id.change_occupant,false);
        }else {
            holder.setGone(R.id.change_occupant,true);
        }

        // Compares against the current data size, so the divider's visibility is right only for
        // rows bound after the list last changed.
        if (holder.getPosition() == getData().size() -1){
            holder.setGone(R.id.view_line,true);
        }else {
            holder.setGone(R.id.view_line,false);
        }
    }


}
