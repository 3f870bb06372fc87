/*
 * Issues the hotel-search network requests and passes the results to the attached
 * ISearchHotelView. Each public method builds its call through MyApplication.createApi() and fills
 * in the user id from CacheUtil. getSearchHotels and getLocationAreaList also fill in the city id
 * from CacheUtil, and getSearchHotels adds the cached coordinates. Each call then applies
 * Transformer.switchSchedulers() and subscribes an observer. Both callbacks hide loading and toast
 * errors. On success, data goes to the view held in weakReference, which is checked for null each
 * time because the view may be gone when the response arrives. The four methods are independent
 * and share only that view reference.
 */
package com.mibenia.activity.hotel.searchHouse;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.hotel.searchHouse.bean.SearchHotelBean;
import com.mibenia.activity.searchHouse.bean.CollectBean;
import com.mibenia.activity.searchHouse.bean.LocationAreaBean;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;
import com.veldazo.library.httpapi.observer.DataObserver;

import java.util.List;

public class SearchHotelPresenter extends BasePresenter<ISearchHotelView> {

    /**
     * 获取酒店数据列表
     *
     */
    public void getSearchHotels(String keywords,String minmax_price,String star_level,String mobile_number,String areaId,String tags,int page) {
        // City id, longitude, latitude and user id are read from CacheUtil when the call is made,
        // not passed in, so results follow whatever the cache holds at that moment.
        MyApplication.
                createApi().
                getSearchHotels(keywords,CacheUtil.getCityId(),minmax_price,star_level,mobile_number,CacheUtil.getLongitude(),
                        CacheUtil.getLatitude(),CacheUtil.getUserInfo().getUserId(),areaId,tags,page).
                compose(Transformer.switchSchedulers()).
                subscribe(new DataObserver<ArrayData<SearchHotelBean>>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        hideLoading();
                        toast(msg);
                        // getSearchHotels is the only method here that reports a failure to the
                        // view, passing the error code and message to getSearchHotelFail.
                        if (weakReference.get()!=null){
                            weakReference.get().getSearchHotelFail(errorCode,msg);
                        }
                    }

                    @Override
                    protected void onSuccess(ArrayData<SearchHotelBean> data) {
                        hideLoading();
                        if (weakReference.get()!=null){
                            // Unwraps the list from the ArrayData envelope before handing it to
                            // the view.
                            weakReference.get().getSearchHotelList(data.getData());
                        }

                    }
                });
    }

    /**
     * 获取地区列表
     * */
    public void getLocationAreaList() {
        MyApplication.
                createApi().
                getLocationAreaList(CacheUtil.getCityId()).
                compose(Transformer.switchSchedulers()).
                subscribe(new CommonObserver<List<LocationAreaBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        // A failure is only toasted; the view is not told, so whatever area list
                        // it already shows stays unchanged.
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(List<LocationAreaBean> object) {
                        hideLoading();
                        if (weakReference.get()!=null){
                            weakReference.get().getLocationAreaList(object);
                            }
                        }
                });
    }

    /**
     * 添加房源收藏
     *
     * */
    public void collectHotel( String type, String hotelId) {
        // collectHotel and cancelCollectHotel send the same user id, type and hotel id and differ
        // only in the endpoint and the view callback they reach.
        MyApplication.
                createApi().
                collectHotel(CacheUtil.getUserInfo().getUserId(), type, hotelId).
                compose(Transformer.switchSchedulers()).
                subscribe(new DataObserver<ObjectData<CollectBean>>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<CollectBean> data) {
                        hideLoading();
                        if (weakReference.get()!=null){
                            // Passes the unwrapped CollectBean so the view can update the
                            // collected state of the matching hotel.
                            weakReference.get().collectHotel(data.getData());
                        }

                    }
                });

    }

    /**
     * 取消房源收藏
     *
     * */
    public void cancelCollectHotel(String type, String hotelId) {

        MyApplication.
                createApi().
                cancelCollectHotel(CacheUtil.getUserInfo().getUserId(), type, hotelId).
                compose(Transformer.switchSchedulers()).
                subscribe(new DataObserver<ObjectData<CollectBean>>() {

                    @Override
                    protected void onError(int errorCode, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<CollectBean> data) {
                        hideLoading();
                        if (weakReference.get()!=null){
                            // The cancel result goes to a separate view callback, so the view can
                            // tell adding apart from removing.
                            weakReference.get().cancelCollectHotel(data.getData());
                        }
                    }
                });

    }

}
