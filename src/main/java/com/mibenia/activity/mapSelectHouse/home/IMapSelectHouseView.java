/*
 * View callback, extending IBaseView, through which a list of MapSelectHouseBean results is handed
 * to the screen.
 */
package com.mibenia.activity.mapSelectHouse.home;

import com.mibenia.activity.mapSelectHouse.bean.MapSelectHouseBean;
import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface IMapSelectHouseView extends IBaseView {

    void getMapSelectHouseList(List<MapSelectHouseBean> mapSelectHouseBeanList);
}
