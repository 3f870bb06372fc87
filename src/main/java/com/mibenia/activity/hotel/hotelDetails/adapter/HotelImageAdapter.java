/*
 * Groups album media by category. Each row shows the category title with its image count and a
 * two-column grid driven by a HotelImageItemAdapter, whose type decides whether a tap opens a
 * video or a photo preview.
 */
package com.mibenia.activity.hotel.hotelDetails.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.hotel.hotelDetails.bean.HotelOfficialPhotoAlbumBean;

public class HotelImageAdapter extends BaseQuickAdapter<HotelOfficialPhotoAlbumBean, BaseViewHolder> {

    public HotelImageAdapter() {
        super(R.layout.item_hotel_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelOfficialPhotoAlbumBean item) {
        // Example: title "Rooms" with 12 images gives "Rooms(12)". getImages() must not be null
        // here or the size call throws.
        helper.setText(R.id.title, item.getTitle() + "(" + item.getImages().size() + ")");
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        HotelImageItemAdapter hotelImageItemAdapter = new HotelImageItemAdapter();
        // Type is set before the data so each cell's first bind already knows whether to show the
        // play icon.
        hotelImageItemAdapter.setType(item.getType());
        recyclerView.setAdapter(hotelImageItemAdapter);
        hotelImageItemAdapter.setNewInstance(item.getImages());
    }
}
