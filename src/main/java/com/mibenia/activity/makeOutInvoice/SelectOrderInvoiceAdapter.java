/*
 * Draws each homestay order in the select-order list: house image, house name, formatted stay
 * dates, total duration and amount, plus a checkbox labelled with the city and ticked from
 * isCheck.
 */
package com.mibenia.activity.makeOutInvoice;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.utils.DateUtils;
import com.veldazo.library.helper.GlideHelper;

public class SelectOrderInvoiceAdapter extends BaseQuickAdapter<ListInvoiceBean, BaseViewHolder> {
    public SelectOrderInvoiceAdapter() {
        super(R.layout.item_make_out_invoice);
    }

    @Override
    protected void convert(BaseViewHolder holder, ListInvoiceBean item) {
        // getHouse() is read three times per bind with no null check, so every row has to carry a
        // house.
        GlideHelper.loadImage(item.getHouse().getImage(), (ImageView) holder.getView(R.id.house_image));
        holder.setText(R.id.house_address_details, item.getHouse().getHouseName());
        // Both dates go through DateUtils.setStringTime and are joined by "至".
        holder.setText(R.id.time, DateUtils.setStringTime(item.getCheckinDate()) + "至" +
                DateUtils.setStringTime(item.getCheckoutDate()));
        holder.setText(R.id.day, "共" + item.getDisplayLivingDurationWithUnit());
        holder.setText(R.id.amount, "¥" + item.getAmount());
        CheckBox checkBox = (CheckBox) holder.getView(R.id.house_address);
        checkBox.setText(item.getHouse().getCityName());
        checkBox.setChecked(item.isCheck());
    }
}
