/*
 * Binds each withdrawal detail to a row: the status sets the label, then the creation date and the
 * negated amount are written.
 */
package com.mibenia.activity.landlord.wallet.withdrawalSubsidiary;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;

public class WithdrawalSubsidiaryAdapter extends BaseQuickAdapter<WithdrawalSubsidiaryBean.DetailsEntity, BaseViewHolder> {

    public WithdrawalSubsidiaryAdapter() {
        super(R.layout.item_withdrawal_subsidiary);
    }

    @Override
    protected void convert(BaseViewHolder holder, WithdrawalSubsidiaryBean.DetailsEntity item) {
        // Every branch sets the label's visibility because rows are recycled. A row hidden for
        // status 2 must be shown again for status 1 or for any other value, which reads as failed.
        if (item.getStatus() == 1) {
            holder.setGone(R.id.OrderStatus, false);
            holder.setText(R.id.OrderStatus, "等待处理");
        } else if (item.getStatus() == 2) {
            holder.setGone(R.id.OrderStatus, true);
            holder.setText(R.id.OrderStatus, "提现成功");
        } else {
            holder.setGone(R.id.OrderStatus, false);
            holder.setText(R.id.OrderStatus, "提现失败");
        }

        holder.setText(R.id.CreateDate, item.getDateCreated());
        // The amount is concatenated as a double, so 50 prints as "-50.0".
        holder.setText(R.id.Price, "-" + item.getAmount());
    }
}
