/*
 * Callbacks the activity implements to receive the title list, the result of a successful invoice
 * application, and a finished deletion by id.
 */
package com.mibenia.activity.makeOutInvoice.invoiceTitleManagement;

import com.mibenia.activity.login.bean.LoginModel;
import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface IInvoiceTitleManagementView extends IBaseView{

   void getInvoiceTitleManagement(List<InvoiceTitleManagementBean> invoiceTitleManagementBeans);
   void showApplyInvoiceInfo(LoginModel model);
   void del(String id);
}
