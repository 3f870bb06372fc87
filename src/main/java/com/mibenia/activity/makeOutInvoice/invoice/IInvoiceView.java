/*
 * Callbacks the invoice presenter uses to hand server results back to the invoice form screen.
 */
package com.mibenia.activity.makeOutInvoice.invoice;

import com.mibenia.activity.login.bean.LoginModel;
import com.veldazo.library.base.IBaseView;

public interface IInvoiceView extends IBaseView {
    void showApplyInvoiceInfo(LoginModel data);

    void append(String data);
}
