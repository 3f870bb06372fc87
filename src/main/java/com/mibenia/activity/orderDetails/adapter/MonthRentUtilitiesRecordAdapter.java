/*
 * Lists utilities meter records. Each row shows whether the readings were taken at check-in or
 * checkout, when the record was created, and a horizontal strip of its photos that can be tapped
 * for a full-screen preview.
 */
package com.mibenia.activity.orderDetails.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.orderDetails.bean.MonthMeteringBean;

public class MonthRentUtilitiesRecordAdapter extends BaseQuickAdapter<MonthMeteringBean, BaseViewHolder> {
    public MonthRentUtilitiesRecordAdapter() {
        super(R.layout.item_month_rent_utilities_record);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MonthMeteringBean model) {
        // Type 0 means the check-in record; every other value is treated as checkout.
        if (model.getType() == 0) {
            baseViewHolder.setText(R.id.utilities_record_type,"入住时水电气费记录");
        } else {
            baseViewHolder.setText(R.id.utilities_record_type,"退房时水电气费记录");
        }
        baseViewHolder.setText(R.id.utilities_record_time, model.getDateCreatedStr());
        // A new layout manager and ImageBigAdapter are created on each bind and replace whatever
        // the recycled row's inner list held, so photos from an earlier record are not shown.
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        ImageBigAdapter adapter = new ImageBigAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewInstance(model.getImages());
    }
}
