/*
 * Binds each image URL string to one item cell, loads it through GlideHelper, and on tap opens a
 * full-screen preview of the adapter's whole list, starting at the tapped image.
 */
package com.mibenia.activity.orderDetails.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.veldazo.library.helper.GlideHelper;
import com.veldazo.library.helper.picture.PhotoHelper;
import com.veldazo.library.helper.picture.Picture;

import java.util.ArrayList;
import java.util.List;

public class ImageBigAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageBigAdapter() {
        super(R.layout.item_big_image);
    }

    /**
     * A new click listener is set on every bind and reads the holder's position only when tapped.
     * The cast of getContext() requires the list to sit in an AppCompatActivity, or the tap throws
     * ClassCastException.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        GlideHelper.loadImage(s, (ImageView) baseViewHolder.getView(R.id.image));
        baseViewHolder.getView(R.id.image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoHelper.previewPhoto((AppCompatActivity) getContext(), getPreviewData(), baseViewHolder.getPosition());
            }
        });
    }

    //转成大图预览集合
    public List<Picture> getPreviewData() {
        // Builds a fresh Picture list in the same order as getData(), so the holder position
        // passed to previewPhoto points at the tapped image. Empty data gives an empty list.
        List<Picture> pictures = new ArrayList<>();
        for (String path : getData()) {
            Picture picture = new Picture();
            picture.setUrl(path);
            pictures.add(picture);
        }
        return pictures;
    }
}
