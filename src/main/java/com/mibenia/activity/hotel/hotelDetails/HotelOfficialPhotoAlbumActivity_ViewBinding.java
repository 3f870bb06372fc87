/*
 * Connects the two RecyclerViews of HotelOfficialPhotoAlbumActivity's layout to its fields and
 * clears them again on unbind. No click listeners are set here.
 */
package com.mibenia.activity.hotel.hotelDetails;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class HotelOfficialPhotoAlbumActivity_ViewBinding implements Unbinder {
    private HotelOfficialPhotoAlbumActivity target;

    public HotelOfficialPhotoAlbumActivity_ViewBinding(HotelOfficialPhotoAlbumActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HotelOfficialPhotoAlbumActivity_ViewBinding(HotelOfficialPhotoAlbumActivity target, View source) {
        this.target = target;

        target.image_label_recyclerView = Utils.findRequiredViewAsType(source, R.id.image_label_recyclerView, "field 'image_label_recyclerView'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    /**
     * A second unbind throws IllegalStateException, since the first call nulls this.target before
     * it clears the activity's fields.
     */
    @Override
    public void unbind() {
        HotelOfficialPhotoAlbumActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image_label_recyclerView = null;
        target.recyclerView = null;
    }
}
