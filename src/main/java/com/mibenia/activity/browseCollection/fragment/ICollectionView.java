/*
 * Callbacks through which CollectionPresenter delivers results to the fragment: two list
 * deliveries, each of which puts its own adapter on screen, and four collect or cancel
 * confirmations for houses and hotels.
 */
package com.mibenia.activity.browseCollection.fragment;

import com.mibenia.activity.hotel.searchHouse.bean.SearchHotelBean;
import com.mibenia.activity.searchHouse.bean.CollectBean;
import com.mibenia.activity.searchHouse.bean.SearchHouseBean;
import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface ICollectionView extends IBaseView {
    /**
     * Receives both the collection list and the browsing list of houses.
     */
    void getCollectionList(List<SearchHouseBean> collectionList);

    /**
     * 收藏民宿/民宿短租
     *
     * @param collectBean
     */
    void collectHouse(CollectBean collectBean);
    /**
     * 取消收藏/民宿/民宿短租
     *
     * @param collectBean
     */
    void cancelCollectHouse(CollectBean collectBean);

    /**
     * Receives the hotel list for whichever record set was requested.
     */
    void  getHotelCollectionBrowsing(List<SearchHotelBean> data);

    /**
     * 收藏酒店
     * @param collectBean
     */
    void collectHotel(CollectBean collectBean);

    /**
     * 取消收藏酒店
     *
     * @param collectBean
     */
    void cancelCollectHotel(CollectBean collectBean);
}
