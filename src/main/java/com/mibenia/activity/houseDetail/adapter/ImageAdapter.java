/*
 * Shows image URLs in a row and opens a preview when one is tapped. The click handler rebuilds the
 * preview list from the adapter's current data and passes the tapped position, so the preview
 * opens on the image that was tapped.
 */
package com.mibenia.activity.houseDetail.adapter;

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

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String imgUrl) {
        GlideHelper.loadImage(imgUrl, (ImageView) baseViewHolder.getView(R.id.image));
        baseViewHolder.getView(R.id.image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the adapter's context to be an AppCompatActivity. The position
                // is read when the click happens, not when the row is bound.
                PhotoHelper.previewPhoto((AppCompatActivity) getContext(), getPreviewData(), baseViewHolder.getPosition());
            }
        });
    }

    /**
     * 图片预览
     */
    public List<Picture> getPreviewData() {
        // Wraps each URL in a Picture, in list order, so preview indices match adapter positions.
        List<Picture> pictureList = new ArrayList<>();
        for (String item : getData()) {
            Picture picture = new Picture();
            picture.setUrl(item);
            pictureList.add(picture);
        }
        return pictureList;
    }
}
