/*
 * Sends the search-screen requests (house search, area list, collect and un-collect) through
 * MyApplication.createApi() and passes the results to the ISearchHouseView held in weakReference.
 * City id, coordinates, user id and rent type are read from CacheUtil when each call is made.
 * Every request is composed with Transformer.switchSchedulers(), and every callback hides the
 * loading indicator on both success and error. Errors are shown with toast. The view is called
 * only while the weak reference still yields it. Both list requests report failure through
 * getSearchHouseFail, while the collect calls report nothing to the view on failure.
 */
package com.mibenia.activity.searchHouse;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.searchHouse.bean.CollectBean;
import com.mibenia.activity.searchHouse.bean.CollectBody;
import com.mibenia.activity.searchHouse.bean.LocationAreaBean;
import com.mibenia.activity.searchHouse.bean.SearchHouseBean;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;

import okhttp3.RequestBody;

import java.util.List;

public class SearchHousePresenter extends BasePresenter<ISearchHouseView> {
    /**
     * The caller's filter strings are passed on unchanged, in this order, after the cached city
     * id, latitude, longitude and user id. The list that comes back goes to the view's
     * getSearchHouseList.
     */
    public void getSearchHouseList(String search, String in, String check_out, String order, String price_from, String price_to, String look, String type
            , String disc, String lift, String dis_set,
                                   String phase, String shopping, String sort) {
        // CacheUtil.getRentType() + "" turns the rent type into text so that it fits the string
        // parameters of the API call.
        MyApplication.createApi().getSearchHouseList(CacheUtil.getCityId(), CacheUtil.getLatitude(), CacheUtil.getLongitude(), CacheUtil.getUserInfo().getUserId(),
                search, CacheUtil.getRentType() + "", in, check_out, order, price_from, price_to, look, type, disc, lift, dis_set, phase, shopping, sort)
                .compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<List<SearchHouseBean>>() {
                                                                       @Override
                                                                       protected void onError(int errorCode, String errorMsg) {
                                                                           // hideLoading and toast run before the view check,
                                                                           // so they take place even when the screen is gone.
                                                                           hideLoading();
                                                                           toast(errorMsg);
                                                                           // If the screen has been released, the result is
                                                                           // dropped and no view method is called.
                                                                           if (weakReference.get() != null) {
                                                                               weakReference.get().getSearchHouseFail(errorCode, errorMsg);
                                                                           }
                                                                       }

                                                                       @Override
                                                                       protected void onSuccess(List<SearchHouseBean> data) {
                                                                           hideLoading();
                                                                           if (weakReference.get() != null) {
                                                                               weakReference.get().getSearchHouseList(data);
                                                                           }
                                                                       }
                                                                   }
                );
    }

    /**
     * Loads the areas for the cached city. A failure here uses the same getSearchHouseFail
     * callback as the house search, so that callback alone does not show which request failed.
     */
    public void getLocationAreaList() {
        MyApplication.createApi().getLocationAreaList(CacheUtil.getCityId())
                .compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<List<LocationAreaBean>>() {
                                                                       @Override
                                                                       protected void onError(int errorCode, String errorMsg) {
                                                                           hideLoading();
                                                                           toast(errorMsg);
                                                                           if (weakReference.get() != null) {
                                                                               weakReference.get().getSearchHouseFail(errorCode, errorMsg);
                                                                           }
                                                                       }

                                                                       @Override
                                                                       protected void onSuccess(List<LocationAreaBean> data) {
                                                                           hideLoading();
                                                                           if (weakReference.get() != null) {
                                                                               weakReference.get().getLocationAreaList(data);
                                                                           }
                                                                       }
                                                                   }
                );
    }

    //收藏
    public void collectHouse(String houseId, String rentTypeId) {
        // The house id and rent-type id are wrapped in a CollectBody and turned into the request
        // body. The user id is sent separately as its own argument.
        CollectBody collectBody = new CollectBody(houseId, rentTypeId);
        RequestBody body = GsonUtils.getBody(collectBody);
        MyApplication.createApi().collectHouse(CacheUtil.getUserInfo().getUserId(), body).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<CollectBean>>() {
                               @Override
                               protected void onError(int errorCode, String errorMsg) {
                                   // A failed collect is only toasted. The view is not told, so
                                   // any collected state it shows stays as it was.
                                   hideLoading();
                                   toast(errorMsg);

                               }

                               @Override
                               protected void onSuccess(ObjectData<CollectBean> data) {
                                   hideLoading();
                                   if (weakReference.get() != null) {
                                       weakReference.get().collectHouse(data.getData());
                                   }
                               }
                           }
                );

    }

    //取消收藏
    public void cancelCollectHouse(String houseId, String rentTypeId) {
        // Builds the same body shape as collectHouse. Only the endpoint and the view callback
        // differ.
        CollectBody collectBody = new CollectBody(houseId, rentTypeId);
        RequestBody body = GsonUtils.getBody(collectBody);
        MyApplication.createApi().cancelCollectHouse(CacheUtil.getUserInfo().getUserId(), body).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<CollectBean>>() {
                               @Override
                               protected void onError(int errorCode, String errorMsg) {
                                   hideLoading();
                                   toast(errorMsg);
                               }

                               @Override
                               protected void onSuccess(ObjectData<CollectBean> data) {
                                   hideLoading();
                                   if (weakReference.get() != null) {
                                       weakReference.get().cancelCollectHouse(data.getData());
                                   }
                               }
                           }
                );
    }
}
