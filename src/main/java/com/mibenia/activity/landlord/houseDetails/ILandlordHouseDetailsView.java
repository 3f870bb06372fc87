/*
 * Declares the callbacks a presenter uses to hand loaded house details and a share image URL back
 * to its screen.
 */
package com.mibenia.activity.landlord.houseDetails;

import com.mibenia.activity.landlord.houseDetails.model.HouseDetailModel;
import com.veldazo.library.base.IBaseView;

public interface ILandlordHouseDetailsView extends IBaseView {

    void getLandlordHouseDetails(HouseDetailModel houseDetailModel);

    void getShareHouseImg(String houseImg);

}
