/*
 * Renders album category labels as check boxes, each reading "title(number)" and checked according
 * to the item's check flag.
 */
package com.mibenia.activity.hotel.hotelDetails.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.hotel.hotelDetails.bean.HotelOfficialPhotoAlbumItemBean;

public class HotelImageLabelAdapter extends BaseQuickAdapter<HotelOfficialPhotoAlbumItemBean, BaseViewHolder> {

    public HotelImageLabelAdapter() {
        super(R.layout.item_hotel_image_label);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelOfficialPhotoAlbumItemBean item) {
        CheckBox item1 = helper.getView(R.id.item);
        item1.setText(item.getTitle() + "(" + item.getNumber() + ")");
        // The checked state comes only from the bean, so code that changes the selection must
        // update isCheck on the items and refresh the adapter; this adapter handles no taps.
        item1.setChecked(item.isCheck());
    }
}
