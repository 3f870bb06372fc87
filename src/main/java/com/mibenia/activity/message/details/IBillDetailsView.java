/*
 * Callback through which the bill-detail presenter hands over the loaded bill.
 */
package com.mibenia.activity.message.details;

import com.veldazo.library.base.IBaseView;

public interface IBillDetailsView extends IBaseView {
  void getBillDetails(TransactionDetailBean data);
}
