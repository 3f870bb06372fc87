/*
 * Renders each saved invoice title into item_invoice_title_management: a checkbox that mirrors
 * isCheck, the heading kind, the company name, the tax number, the phone and the email. The type
 * passed to the constructor hides the checkbox when it is 1 and shows it otherwise, matching the
 * activity's mode.
 */
package com.mibenia.activity.makeOutInvoice.invoiceTitleManagement;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;

public class InvoiceTitleManagementAdapter extends BaseQuickAdapter<InvoiceTitleManagementBean, BaseViewHolder> {

    private int type;

    public InvoiceTitleManagementAdapter(int type) {
        super(R.layout.item_invoice_title_management);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceTitleManagementBean item) {
        CheckBox isSelect = helper.getView(R.id.is_select);
        // Set on every bind, so a recycled row does not keep a stale check state.
        isSelect.setChecked(item.isCheck());
        if (type == 1) {
            isSelect.setVisibility(View.GONE);
        } else {
            isSelect.setVisibility(View.VISIBLE);
        }
        // Type "1" is a personal heading and hides the company_ll block. getType() must not be
        // null here, or equals throws.
        if (item.getType().equals("1")) {
            helper.setText(R.id.title_type, "个人发票抬头");
            helper.setGone(R.id.company_ll, true);
        } else {
            helper.setText(R.id.title_type, "单位发票抬头");
            helper.setGone(R.id.company_ll, false);
        }
        helper.setText(R.id.name_organization, "单位名称：" + item.getName());
        helper.setText(R.id.taxpayer_identification_number, "纳税人识别号：" + item.getTaxNumber());
        helper.setText(R.id.phone, "收票手机号：" + item.getPhone());
        helper.setText(R.id.email, "收票邮箱：" + item.getEmail());

    }
}
