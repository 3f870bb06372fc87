/*
 * Callbacks for the landlord home screen: profile data, house list, and a share image string.
 */
package com.mibenia.activity.landlord.home;

import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface ILandlordHomeView extends IBaseView {

    void showLandlordMeInfo(LandlordMeModel result);

    void showLandlordHouseListInfo(List<PublicHouseBean> result);


    void getShareHouseImg(String result);
}
