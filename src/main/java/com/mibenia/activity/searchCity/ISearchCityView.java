/*
 * Callback through which SearchCityPresenter delivers the cities matching a query to the screen.
 */
package com.mibenia.activity.searchCity;

import com.mibenia.activity.searchCity.bean.CityBean;
import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface ISearchCityView extends IBaseView {
    void getCityList(List<CityBean> list);
}
