/*
 * Callbacks through which the presenter hands results to the screen: one takes the city's default
 * circle list, the other the keyword search results.
 */
package com.mibenia.activity.searchBusinessCircle;

import com.mibenia.activity.searchBusinessCircle.bean.SearchBusinessCircleBean;
import com.mibenia.activity.searchBusinessCircle.bean.SearchBusinessDefaultCircleBean;
import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface ISearchBusinessCircleView extends IBaseView {
    void getCitySearchDefault(List<SearchBusinessDefaultCircleBean> list);
    void getCitySearchList(List<SearchBusinessCircleBean> list);
}
