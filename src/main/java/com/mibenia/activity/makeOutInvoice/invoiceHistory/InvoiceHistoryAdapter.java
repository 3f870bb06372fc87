/*
 * Renders one InvoiceRecordBean per item_invoice_history row: house name, creation date, invoice
 * heading, email, amount and tax number. Type "1" shows a fixed personal heading and hides the
 * tax-number line. Any other type, including null, shows the record's Name and keeps the
 * tax-number line visible.
 */
package com.mibenia.activity.makeOutInvoice.invoiceHistory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;

public class InvoiceHistoryAdapter extends BaseQuickAdapter<InvoiceRecordBean, BaseViewHolder> {

    public InvoiceHistoryAdapter() {
        super(R.layout.item_invoice_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceRecordBean item) {

        helper.setText(R.id.house_name, item.getHouseName());
        helper.setText(R.id.date, item.getDateCratedStr());

        if("1".equals(item.getType())){
            helper.setText(R.id.invoice_type,"发票抬头：个人");
            // Visibility is set in both branches, so a recycled row never keeps the previous
            // item's state.
            helper.setGone(R.id.ratepaying_number,true);
        }else{
            helper.setText(R.id.invoice_type,"发票抬头："+item.getName());
            helper.setGone(R.id.ratepaying_number,false);
        }

        helper.setText(R.id.email,"收票邮箱："+item.getEmail());
        helper.setText(R.id.amount,"开票金额："+item.getAmountStr());
        helper.setText(R.id.ratepaying_number,"纳税号："+item.getTaxNumber());

    }
}
