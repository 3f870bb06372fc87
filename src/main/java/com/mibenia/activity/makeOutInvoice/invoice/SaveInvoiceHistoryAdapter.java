/*
 * Lists saved invoice history strings, one per row, and carries a tag that InvoiceActivity reads
 * to decide which field a tapped entry fills.
 */
package com.mibenia.activity.makeOutInvoice.invoice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;

public class SaveInvoiceHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Compared with "name_entity" in InvoiceActivity; any other value targets the tax-number
     * field.
     */
    private String tag;

    public SaveInvoiceHistoryAdapter() {
        super(R.layout.item_save_invoice_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.company_name, item);
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
