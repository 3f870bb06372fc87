/*
 * Success callbacks for the data-center presenter: one takes the summary bean, the other takes the
 * landlord's house list.
 */
package com.mibenia.activity.landlord.dataCenter;

import com.mibenia.activity.landlord.dataCenter.bean.DataCenterBean;
import com.mibenia.activity.landlord.home.PublicHouseBean;
import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface IDataCenterPresenterView extends IBaseView {
    void getSummary(DataCenterBean result);

    void getHouseList(List<PublicHouseBean> result);

}
