/*
 * Renders each PublicHouseBean as a grid cell from item_landlord_bill_management. Each cell shows
 * the first image and the house name, and the clearing mode decides whether the settlement label
 * and its view appear.
 */
package com.mibenia.activity.landlord.monthlyBills;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.landlord.home.PublicHouseBean;
import com.veldazo.library.helper.GlideHelper;

public class LandlordBillManagementAdapter extends BaseQuickAdapter<PublicHouseBean, BaseViewHolder> {

    public LandlordBillManagementAdapter() {
        super(R.layout.item_landlord_bill_management);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicHouseBean item) {
        // Only the first image is loaded; a null or empty list loads nothing.
        if (item.getImages() != null && item.getImages().size() != 0){
            GlideHelper.loadImage(item.getImages().get(0),(ImageView)helper.getView(R.id.image));
        }
        helper.setText(R.id.house_name,item.getHouseName());

        // Rows are recycled, so both branches set all three properties. Mode 1 shows
        // settlement_type and view with the name in col_BFBFBF; any other value hides both and
        // uses col_333333.
        if (item.getClearingMode() == 1){
            helper.setGone(R.id.settlement_type,false);
            helper.setGone(R.id.view,false);
            helper.setTextColorRes(R.id.house_name,R.color.col_BFBFBF);
        }else {
            helper.setGone(R.id.settlement_type,true);
            helper.setGone(R.id.view,true);
            helper.setTextColorRes(R.id.house_name,R.color.col_333333);
        }
    }
}
