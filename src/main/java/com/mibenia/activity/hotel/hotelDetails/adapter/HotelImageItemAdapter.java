/*
 * Shows album thumbnails in a grid and routes taps by one adapter-wide type: type 1 treats each
 * string as a video address, any other type as a photo. A video tap opens CustomWebVideoActivity
 * with that string. A photo tap opens PhotoHelper's preview over every string in the adapter,
 * starting at the tapped cell. The type must be set before binding, which HotelImageAdapter does.
 */
package com.mibenia.activity.hotel.hotelDetails.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.member.CustomWebVideoActivity;
import com.veldazo.library.helper.GlideHelper;
import com.veldazo.library.helper.picture.PhotoHelper;
import com.veldazo.library.helper.picture.Picture;

import java.util.ArrayList;
import java.util.List;

public class HotelImageItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    // 1 = video items, otherwise photos
    private int type;

    public HotelImageItemAdapter() {
        super(R.layout.item_hotel_image_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        // setGone with false shows the play overlay for video grids; the else branch hides it
        // again for photo grids, since cells are recycled.
        if (type == 1) {
            baseViewHolder.setGone(R.id.play_video, false);
        } else {
            baseViewHolder.setGone(R.id.play_video, true);
        }
        GlideHelper.loadImage(s, (ImageView) baseViewHolder.getView(R.id.image));
        // A new listener is set on every bind, replacing the one from the cell's previous item; it
        // reads type when tapped, not when bound.
        baseViewHolder.getView(R.id.rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    CustomWebVideoActivity.startActivity(getContext(), s);
                } else {
                    // The cast requires the adapter's context to be an AppCompatActivity. The
                    // start index is the holder's position, so tapping the third cell previews the
                    // full list from index 2.
                    PhotoHelper.previewPhoto((AppCompatActivity) getContext(), getPreviewData(), baseViewHolder.getPosition());
                }
            }
        });
    }

    /**
     * Builds a new Picture list from all adapter strings in order, so its indexes match adapter
     * positions; an adapter with no data yields an empty list.
     */
    public List<Picture> getPreviewData() {
        List<Picture> pictureList = new ArrayList<>();
        for (String photo : getData()) {
            Picture picture = new Picture();
            picture.setUrl(photo);
            pictureList.add(picture);
        }
        return pictureList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
