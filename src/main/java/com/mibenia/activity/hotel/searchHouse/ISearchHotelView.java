/*
 * Callbacks the search-hotel presenter uses to return results to the screen: a page of hotels, the
 * list of areas, a failure code with its message, and the outcome of collecting or uncollecting a
 * hotel.
 */
package com.mibenia.activity.hotel.searchHouse;

import com.mibenia.activity.hotel.searchHouse.bean.SearchHotelBean;
import com.mibenia.activity.searchHouse.bean.CollectBean;
import com.mibenia.activity.searchHouse.bean.LocationAreaBean;
import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface ISearchHotelView extends IBaseView {
    void getSearchHotelList(List<SearchHotelBean> list);
    void getLocationAreaList(List<LocationAreaBean> list);
    void getSearchHotelFail(int code,String msg);
    void collectHotel(CollectBean bean);
    void cancelCollectHotel(CollectBean bean);
}
