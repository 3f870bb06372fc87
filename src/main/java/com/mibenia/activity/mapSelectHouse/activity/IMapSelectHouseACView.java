/*
 * View contract for the map screen, receiving the house groups to draw as markers.
 */
package com.mibenia.activity.mapSelectHouse.activity;

import com.mibenia.activity.mapSelectHouse.bean.MapSelectHouseBean;
import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface IMapSelectHouseACView extends IBaseView {

    void getMapSelectHouseList(List<MapSelectHouseBean> houseInfoBeans);

}
