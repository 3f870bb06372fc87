/*
 * Sends the collection and browsing requests through the API object from MyApplication, reading
 * the user id from CacheUtil on each call. Every request passes through
 * Transformer.switchSchedulers and is subscribed with an observer. On error the observer hides
 * loading and toasts the message. On success it hides loading and hands the result to the view.
 * The view is reached through weakReference, checked on each success, so a result that arrives
 * after the view is gone is dropped. House lists arrive as plain lists through CommonObserver,
 * while collect, cancel and hotel results arrive wrapped in ObjectData or ArrayData and are
 * unwrapped with getData.
 */
package com.mibenia.activity.browseCollection.fragment;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.hotel.searchHouse.bean.SearchHotelBean;
import com.mibenia.activity.searchHouse.bean.CollectBean;
import com.mibenia.activity.searchHouse.bean.CollectBody;
import com.mibenia.activity.searchHouse.bean.SearchHouseBean;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;

import java.util.List;

public class CollectionPresenter extends BasePresenter<ICollectionView> {
    /**
     * 获取收藏列表
     */
    public void getCollectionList() {
        // Collections and browsing history both go to the view's getCollectionList, so the
        // fragment shows them the same way.
        MyApplication.createApi()
                .getCollectList(CacheUtil.getUserInfo().getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<SearchHouseBean>>() {
                    @Override
                    protected void onError(int errorType, String message) {
                        // Loading is hidden on failure as well as success, and the server or
                        // transport message is shown as is.
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(List<SearchHouseBean> data) {
                        hideLoading();
                        // get() is called again inside the check. Each success callback follows
                        // this same pattern.
                        if (weakReference.get() != null) {
                            weakReference.get().getCollectionList(data);
                        }
                    }
                });
    }
    /**
     * Same flow as getCollectionList, but requesting the user's browsing history.
     */
    public void getBrowsingList() {
        MyApplication.createApi()
                .getBrowsingList(CacheUtil.getUserInfo().getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<SearchHouseBean>>() {
                    @Override
                    protected void onError(int errorType, String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(List<SearchHouseBean> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().getCollectionList(data);
                        }
                    }
                });
    }

    /**
     * 收藏
     */
    public void collectHouse(String houseId,String rentType) {
        // House requests send houseId and rentType as a CollectBody turned into a request body by
        // GsonUtils.getBody. The hotel requests below pass the ids as separate arguments instead.
        CollectBody body=new CollectBody(houseId,rentType);
        MyApplication.createApi()
                .collectHouse(CacheUtil.getUserInfo().getUserId(),GsonUtils.getBody(body))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<CollectBean>>() {
                    @Override
                    protected void onError(int errorType, String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(ObjectData<CollectBean> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            // The unwrapped CollectBean goes to the view, which ignores it and
                            // just reloads its list.
                            weakReference.get().collectHouse(data.getData());
                        }
                    }
                });
    }

    /**
     * 取消收藏
     */
    public void cancelCollectHouse(String houseId,String rentType) {
        // Same body as collectHouse, sent to the cancel endpoint.
        CollectBody body=new CollectBody(houseId,rentType);
        MyApplication.createApi()
                .cancelCollectHouse(CacheUtil.getUserInfo().getUserId(),GsonUtils.getBody(body))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<CollectBean>>() {
                    @Override
                    protected void onError(int errorType, String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(ObjectData<CollectBean> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().cancelCollectHouse(data.getData());
                        }
                    }
                });
    }


    /**
     * 获取酒店收藏/浏览记录列表
     */
    public void getCollectionBrowsing(String type) {
        // type is the fragment's record set string ("0" or "1"). The cached longitude and latitude
        // go along with each hotel list request.
        MyApplication.createApi()
                .getCollectionBrowsing(CacheUtil.getUserInfo().getUserId(),type,CacheUtil.getLongitude(),CacheUtil.getLatitude())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<SearchHotelBean>>() {
                    @Override
                    protected void onError(int errorType, String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(ArrayData<SearchHotelBean> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().getHotelCollectionBrowsing(data.getData());
                        }
                    }
                });
    }

    /**
     * 收藏酒店
     */
    public void collectHotel(String hotelId,String rentType) {
        // The hotel id and rent type go straight to the API call without a body object.
        MyApplication.createApi()
                .collectHotel(CacheUtil.getUserInfo().getUserId(),hotelId,rentType)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<CollectBean>>() {
                    @Override
                    protected void onError(int errorType, String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(ObjectData<CollectBean> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().collectHotel(data.getData());
                        }
                    }
                });
    }
    /**
     * 取消收藏酒店
     */
    public void cancelCollectHotel(String hotelId,String rentType) {
        // Mirrors collectHotel against the cancel endpoint.
        MyApplication.createApi()
                .cancelCollectHotel(CacheUtil.getUserInfo().getUserId(),hotelId,rentType)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<CollectBean>>() {
                    @Override
                    protected void onError(int errorType, String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(ObjectData<CollectBean> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().cancelCollectHotel(data.getData());
                        }
                    }
                });
    }

}
