/*
 * Renders the action buttons built by ModelHelper, one per ModelBean, showing only its label and
 * not its action code.
 */
package com.mibenia.activity.orderDetails.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.orderDetails.bean.ModelBean;

public class OrderModelAdapter extends BaseQuickAdapter<ModelBean, BaseViewHolder> {
    public OrderModelAdapter() {
        super(R.layout.item_order_model);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ModelBean model) {
        baseViewHolder.setText(R.id.name, model.getName());
    }
}
