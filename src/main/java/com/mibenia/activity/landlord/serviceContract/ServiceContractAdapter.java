/*
 * Binds one house per grid cell, showing its first image and its name.
 */
package com.mibenia.activity.landlord.serviceContract;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.landlord.home.PublicHouseBean;
import com.veldazo.library.helper.GlideHelper;

public class ServiceContractAdapter extends BaseQuickAdapter<PublicHouseBean, BaseViewHolder> {
    public ServiceContractAdapter() {
        super(R.layout.item_landlod_service_contract);
    }

    /**
     * Cells are recycled, so clearing the drawable when a house has no images keeps the previous
     * house's picture from showing in its cell.
     */
    @Override
    protected void convert(BaseViewHolder holder, PublicHouseBean model) {
        // The first image is the cover; a house without images loads none.
        if (model.getImages() != null && model.getImages().size() != 0) {
            GlideHelper.loadImage(model.getImages().get(0), (ImageView) holder.getView(R.id.image));
        } else {
            ((ImageView) holder.getView(R.id.image)).setImageDrawable(null);
        }
        holder.setText(R.id.house_name, model.getHouseName());
    }
}
