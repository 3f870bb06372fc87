/*
 * Fetches what the scenic-area details screen shows and handles collecting. Each public method
 * makes one request through MyApplication.createApi(), passes it through
 * Transformer.switchSchedulers(), and subscribes a DataObserver. On error the observer hides
 * loading and toasts the message; on success it hides loading and hands the unwrapped data to the
 * matching IScenicAreaDetailsView callback. Location, rent type, user id and city id are read from
 * CacheUtil at call time rather than passed in, and the view is reached through weakReference,
 * whose get() is checked for null before each delivery.
 */
package com.mibenia.activity.scenicAreaDetails;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.flySmallPavilion.bean.FlySmallPavilionBean;
import com.mibenia.activity.houseDetail.bean.RecreationBean;
import com.mibenia.activity.scenicAreaDetails.bean.FlySmallPavilionDetailsBean;
import com.mibenia.activity.scenicAreaDetails.bean.LeisureEntertainmentDetailsBean;
import com.mibenia.activity.scenicAreaDetails.bean.ScenicSpotDetailsBean;
import com.mibenia.activity.searchHouse.bean.CollectBean;
import com.mibenia.activity.searchHouse.bean.CollectBody;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;

public class ScenicAreaDetailsPresenter extends BasePresenter<IScenicAreaDetailsView> {
    /**
     * Detail request for one shop id. getScenicSpot and recreation use the same six-argument shape
     * (id, longitude, latitude, rent type, user id, city id) and differ only in endpoint and
     * result type.
     */
    public void getFlyHouse(String shopId) {
        // Appending "" sends the rent type in its string form, e.g. a value of 2 becomes "2";
        // CacheUtil.getUserInfo() is dereferenced directly, so cached user info must be present.
        MyApplication.createApi()
                .FlyHouse(shopId, CacheUtil.getLongitude(), CacheUtil.getLatitude(), CacheUtil.getRentType() + "",
                        CacheUtil.getUserInfo().getUserId(), CacheUtil.getCityId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<FlySmallPavilionDetailsBean>>() {
                    @Override
                    protected void onError(int code, String message) {
                        // hideLoading runs on both outcomes, so a loading indicator shown before
                        // the call is dismissed whether or not the request succeeds.
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(ObjectData<FlySmallPavilionDetailsBean> data) {
                        hideLoading();
                        // get() is called again for the delivery; the null check skips the
                        // callback when no view is attached.
                        if (weakReference.get() != null) {
                            weakReference.get().getFlySmallPavilionDetails(data.getData());
                        }
                    }
                });
    }

    /**
     * Scenic-spot detail request; the result goes to getScenicSpot on the view.
     */
    public void getScenicSpot(String shopId) {
        MyApplication.createApi()
                .scenicSpot(shopId, CacheUtil.getLongitude(), CacheUtil.getLatitude(), CacheUtil.getRentType() + "",
                        CacheUtil.getUserInfo().getUserId(), CacheUtil.getCityId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<ScenicSpotDetailsBean>>() {
                    @Override
                    protected void onError(int code, String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(ObjectData<ScenicSpotDetailsBean> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().getScenicSpot(data.getData());
                        }
                    }
                });
    }

    /**
     * The result type here is LeisureEntertainmentDetailsBean, delivered through getRecreation.
     */
    public void recreation(String id) {
        MyApplication.createApi()
                .recreation(id, CacheUtil.getLongitude(), CacheUtil.getLatitude(), CacheUtil.getRentType() + "",
                        CacheUtil.getUserInfo().getUserId(), CacheUtil.getCityId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<LeisureEntertainmentDetailsBean>>() {
                    @Override
                    protected void onError(int code, String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(ObjectData<LeisureEntertainmentDetailsBean> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().getRecreation(data.getData());
                        }
                    }
                });
    }

    /**
     * The list request sends city id and location with a fixed "1" as the last argument; no shop
     * id or user id is sent.
     */
    public void getFlyHouseList() {
        MyApplication.createApi()
                .flyHouseList(CacheUtil.getCityId(), CacheUtil.getLongitude(), CacheUtil.getLatitude(),"1")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<FlySmallPavilionBean>>() {
                    @Override
                    protected void onError(int code, String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(ArrayData<FlySmallPavilionBean> data) {
                        // data.getData() is passed on as is, so an empty or null list reaches the
                        // view unchanged.
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().getFlySmallPavilionList(data.getData());
                        }
                    }
                });
    }

    /**
     * Same request shape as getFlyHouseList, against the recreation list endpoint.
     */
    public void getRecreationList() {
        MyApplication.createApi()
                .recreationList(CacheUtil.getCityId(), CacheUtil.getLongitude(), CacheUtil.getLatitude(),"1")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<RecreationBean>>() {
                    @Override
                    protected void onError(int code, String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(ArrayData<RecreationBean> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().getRecreationList(data.getData());
                        }
                    }
                });
    }

    /**
     * Builds a CollectBody from the object id and type and sends it as a JSON request body via
     * GsonUtils.getBody, together with the cached user id.
     */
    public void collectHouse(String object_id, String object_type) {
        CollectBody collectBody = new CollectBody(object_id, object_type);
        MyApplication.createApi()
                .collectHouse(CacheUtil.getUserInfo().getUserId(), GsonUtils.getBody(collectBody))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<CollectBean>>() {
                    @Override
                    protected void onError(int code, String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(ObjectData<CollectBean> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().collectHouse(data.getData());
                        }
                    }
                });
    }

    /**
     * Reuses CollectBody for the cancel request, putting collect_id where collectHouse puts
     * object_id and type_id where it puts object_type.
     */
    public void cancelCollectHouse(String collect_id, String type_id) {
        CollectBody cancelCollectBody = new CollectBody(collect_id, type_id);
        MyApplication.createApi()
                .cancelCollectHouse(CacheUtil.getUserInfo().getUserId(), GsonUtils.getBody(cancelCollectBody))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<CollectBean>>() {
                    @Override
                    protected void onError(int code, String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(ObjectData<CollectBean> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            // Collect and cancel both deliver a CollectBean; the view tells them
                            // apart only by which callback receives it.
                            weakReference.get().cancelCollectHouse(data.getData());
                        }
                    }
                });
    }
}
