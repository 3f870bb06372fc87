/*
 * Shows one contract image per cell and opens a full photo preview when an image is tapped. The
 * preview gets a Picture list rebuilt from every item in the adapter, plus the tapped cell's
 * position as the starting index.
 */
package com.mibenia.activity.landlord.serviceContract;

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

public class ServiceContractImageAdapter extends BaseQuickAdapter<ContractImagesBean, BaseViewHolder> {
    public ServiceContractImageAdapter() {
        super(R.layout.item_service_contract_image);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ContractImagesBean model) {
        GlideHelper.loadImage(model.getImageUrl(), (ImageView) baseViewHolder.getView(R.id.image));
        // The position is read when the click happens, not when the cell is bound, so a recycled
        // cell reports its current slot.
        baseViewHolder.getView(R.id.image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter's context must be an AppCompatActivity, or this cast throws.
                PhotoHelper.previewPhoto((AppCompatActivity) getContext(), getPreviewData(), baseViewHolder.getPosition());
            }
        });
    }

    /**
     * Builds one Picture per item in adapter order, so list indices match grid positions; with
     * three images, tapping the second opens the preview at index 1 of a three-item list.
     */
    public List<Picture> getPreviewData() {
        List<Picture> previewData = new ArrayList<>();
        for (ContractImagesBean bean : getData()) {
            Picture picture = new Picture();
            picture.setUrl(bean.getImageUrl());
            previewData.add(picture);
        }
        return previewData;
    }
}
