/*
 * Callbacks that a search-house presenter calls on its view. They deliver map markers, nearby
 * houses, a failure code with its message, and the result of a collect or uncollect request.
 */
package com.mibenia.activity.searchHouse;

import com.mibenia.activity.searchHouse.bean.CollectBean;
import com.mibenia.activity.searchHouse.bean.LocationAreaBean;
import com.mibenia.activity.searchHouse.bean.SearchHouseBean;
import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface ISearchHouseView extends IBaseView {
    /**
     * 获取所有的地图标点
     */
    void getLocationAreaList(List<LocationAreaBean> list);

    /**
     * 获取所有的附近房源
     */
    void getSearchHouseList(List<SearchHouseBean> list);

    /**获取失败*/
    void getSearchHouseFail(int code, String msg);

    /**删除收藏*/
    void cancelCollectHouse(CollectBean collectBean);

    /**收藏*/
    void collectHouse(CollectBean collectBean);
}
