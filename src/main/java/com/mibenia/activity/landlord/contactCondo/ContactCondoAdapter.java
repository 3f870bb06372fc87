/*
 * Binds each HouseManageModel to one item_contact_condo row, loading the house image through
 * GlideHelper and showing the house name.
 */
package com.mibenia.activity.landlord.contactCondo;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.veldazo.library.helper.GlideHelper;

public class ContactCondoAdapter extends BaseQuickAdapter<HouseManageModel, BaseViewHolder> {

    public ContactCondoAdapter() {
        super(R.layout.item_contact_condo);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HouseManageModel model) {

        GlideHelper.loadImage(model.getHouse().getImage(), (ImageView) holder.getView(R.id.house_image));
        holder.setText(R.id.house_name, model.getHouse().getHouseName());
        // Builds a two-line label: a prefix with the manager's name, a line break, then a prefix
        // with the phone. A null name or phone is printed as the text "null".
        holder.setText(R.id.house_management, "客服：" + model.getHouseManager().getName() + "\n电话：" + model.getHouseManager().getPhone());
    }
}
