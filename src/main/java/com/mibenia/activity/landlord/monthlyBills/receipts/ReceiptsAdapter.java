/*
 * Binds each BillReceiptsModel to one item_receipts row: the amount with a currency sign and two
 * decimals, a category label from getType, the remark, and a nested horizontal strip of its
 * images.
 */
package com.mibenia.activity.landlord.monthlyBills.receipts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.houseDetail.adapter.ImageAdapter;

import java.util.List;

public class ReceiptsAdapter extends BaseQuickAdapter<BillReceiptsModel, BaseViewHolder> {
    public ReceiptsAdapter() {
        super(R.layout.item_receipts);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BillReceiptsModel item) {
        // The %.2f format always shows two decimals, so an amount of 3.5 shows as ¥3.50 and 7 as
        // ¥7.00.
        holder.setText(R.id.money, "¥" + String.format("%.2f", item.getAmount()) );
        holder.setText(R.id.type, getType(item.getType()) );
        holder.setText(R.id.note, "备注：" + item.getRemark());
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        List<String> images = item.getImages();

        // A new layout manager and ImageAdapter are made on each bind, so a reused row does not
        // keep the previous item's images.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        ImageAdapter imageAdapter = new ImageAdapter();
        recyclerView.setAdapter(imageAdapter);
        // Visibility is set in both branches because row views are reused; a null or empty image
        // list hides the strip.
        if (images==null || images.size()==0){
            recyclerView.setVisibility(View.GONE);
        }else {
            recyclerView.setVisibility(View.VISIBLE);
            imageAdapter.setNewInstance(images);
        }

    }

    /**
     * Codes 1 to 4 map to the electricity, water, gas and heating labels; any other code,
     * including 0, falls through to the label for other costs.
     */
    private String getType(int type){
        if (type == 1){
            return "电费";
        }else if(type == 2){
            return "水费";
        }else if (type == 3){
            return "燃气费";
        }else if (type == 4){
            return "暖气费";
        }else {
            return "其他";
        }
    }
}
