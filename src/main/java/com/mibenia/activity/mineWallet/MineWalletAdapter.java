/*
 * Renders each wallet transaction into item_mine_wallet: a title, the display time, the signed
 * amount and the status, all strings taken from the transaction as they are. The title is the
 * server's description when present, otherwise a fixed label chosen from the bill type.
 */
package com.mibenia.activity.mineWallet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.veldazo.library.utils.StringUtils;

/**
 * 钱包交易记录
 */
public class MineWalletAdapter extends BaseQuickAdapter<WalletBean.TransactionBean, BaseViewHolder> {

    public MineWalletAdapter() {
        super(R.layout.item_mine_wallet);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletBean.TransactionBean item) {
        // E.g. an empty description with BillType 2 shows 充值, and an unknown type such as 7 shows
        // 其他.
        helper.setText(R.id.bill_title, StringUtils.isEmpty(item.getDescription()) ? getTypeName(item.getBillType()) : item.getDescription());
        helper.setText(R.id.bill_time, item.getDateCreatedStr());
        // 金额自带正负号
        helper.setText(R.id.bill_money, item.getBill());
        helper.setText(R.id.bill_status, item.getStatus());
    }

    /**
     * 账单类型：1 提现，2 充值，3 支付，4 退款
     */
    private String getTypeName(int billType) {
        switch (billType) {
            case 1:
                return "提现";
            case 2:
                return "充值";
            case 3:
                return "支付";
            case 4:
                return "退款";
            default:
                return "其他";
        }
    }
}
