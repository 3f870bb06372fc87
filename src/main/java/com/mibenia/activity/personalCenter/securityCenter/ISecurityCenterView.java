/*
 * Callback contract through which SecurityCenterPresenter hands the loaded emergency-contact data
 * to its screen.
 */
package com.mibenia.activity.personalCenter.securityCenter;

import com.mibenia.activity.personalCenter.setContacts.ContactsBean;
import com.veldazo.library.base.IBaseView;

public interface ISecurityCenterView extends IBaseView {

    void getContacts(ContactsBean data);
}
