/*
 * View callback the presenter calls with the response data after a successful phone change.
 */
package com.mibenia.activity.setting.modifyMobile;

import com.veldazo.library.base.IBaseView;

public interface IModifyMobileView extends IBaseView {

    void getChangePhone(String data);
}
