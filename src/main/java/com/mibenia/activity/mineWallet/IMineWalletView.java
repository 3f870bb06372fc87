package com.mibenia.activity.mineWallet;

import com.veldazo.library.base.IBaseView;

/**
 * Callbacks from MineWalletPresenter.
 */
public interface IMineWalletView extends IBaseView {

    /**
     * One page of transactions, with the current balance.
     */
    void getTransactionList(WalletBean data);

    void getTransactionListFail(int code, String msg);
}
