/*
 * Lists ChargeItemsBean charges, each with a label and a yen-prefixed price; the type field
 * chooses how the label is built.
 */
package com.mibenia.activity.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.writeOrder.bean.ChargeItemsBean;
import com.veldazo.library.utils.StringUtils;

public class OrderDetailAdapter extends BaseQuickAdapter<ChargeItemsBean, BaseViewHolder> {

    /**
     * 0 shows the item's name as the label; any other value shows its date, plus the remark when
     * there is one. Set it before items bind, since rows already drawn keep their old label until
     * they are rebound.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public OrderDetailAdapter() {
        super(R.layout.item_order_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeItemsBean item) {
        if (type == 0) {
            helper.setText(R.id.time, item.getName());
        } else {
            if (StringUtils.isEmpty(item.getRemark())) {
                helper.setText(R.id.time, item.getDateStr());
            } else {
                // Two spaces separate the date from the remark.
                helper.setText(R.id.time, item.getDateStr() + "  " + item.getRemark());
            }
        }

        // The price is appended after ¥ without formatting, so the text shown is exactly what
        // getPrice() returns.
        helper.setText(R.id.price, "¥" + item.getPrice());
    }


}
