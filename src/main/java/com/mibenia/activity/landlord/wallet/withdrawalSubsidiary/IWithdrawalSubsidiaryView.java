/*
 * Contract the withdrawal-record screen implements so its presenter can hand back the list fetched
 * for one month.
 */
package com.mibenia.activity.landlord.wallet.withdrawalSubsidiary;

import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface IWithdrawalSubsidiaryView extends IBaseView {

    /**
     * 获取提现明细
     * @param data
     */
    void getWithdrawalSubsidiaryList(List<WithdrawalSubsidiaryBean> data);

}
