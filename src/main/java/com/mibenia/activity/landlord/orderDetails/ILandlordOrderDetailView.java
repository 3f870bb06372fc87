/*
 * View contract for the landlord order detail screen; the presenter delivers the loaded
 * SelfRoomOrderDetailModel here.
 */
package com.mibenia.activity.landlord.orderDetails;

import com.veldazo.library.base.IBaseView;

public interface ILandlordOrderDetailView extends IBaseView {
     void getLandlordTenantOrderDetail(SelfRoomOrderDetailModel model);
}
