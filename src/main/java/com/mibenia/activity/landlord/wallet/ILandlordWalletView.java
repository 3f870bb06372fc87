/*
 * Callbacks the presenter makes into the wallet screen: the loaded balance, one page of revenue
 * records, or the code and message when loading a page fails.
 */
package com.mibenia.activity.landlord.wallet;

import com.mibenia.activity.landlord.wallet.bean.BalanceBean;
import com.mibenia.activity.landlord.wallet.bean.DividedIntoRecordBean;
import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface ILandlordWalletView extends IBaseView {

    void getLandlordWallet(BalanceBean data);

    void getDividedIntoRecord(List<DividedIntoRecordBean> data);

    void getDividedIntoRecordFail(int code, String msg);
}
