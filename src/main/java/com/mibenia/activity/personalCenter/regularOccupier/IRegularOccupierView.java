/*
 * Callbacks through which a presenter hands the screen the results of loading, modifying and
 * deleting check-in persons and guardians, including two error callbacks and one for adding hotel
 * order peers.
 */
package com.mibenia.activity.personalCenter.regularOccupier;

import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.searchHouse.bean.CollectBean;
import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface IRegularOccupierView extends IBaseView {
    void modifyCheckInPerson(LoginModel data);
    void getOftenCheckInPersonList(List<CheckInPersonBean> list);
    void getUserGuardian(List<CheckInPersonBean> list);
    void modifyCheckInPersonError(String errmsg);
    void modifyCheckInPersonError1(String errmsg);
    void deleteOftenCheckInPerson(String id);
    void hotelOrderPeerSet(CollectBean data);//添加酒店订单常用联系人
}
