/*
 * Fetches the data for a house detail screen from the app's API and hands each result to an
 * attached IHouseDetailsView. Every public method follows one pattern. It builds the request
 * arguments from its parameters and from values cached in CacheUtil and MyApplication, then
 * switches schedulers through Transformer. It subscribes a DataObserver whose callbacks hide the
 * loading indicator and then either toast the error message or pass the unwrapped payload to the
 * matching view method. The view is read through weakReference from BasePresenter and skipped when
 * it has been cleared, so responses that arrive after the screen is gone are dropped.
 */
package com.mibenia.activity.houseDetail;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.flySmallPavilion.bean.FlySmallPavilionBean;
import com.mibenia.activity.houseDetail.bean.HouseDetailBean;
import com.mibenia.activity.houseDetail.bean.RecreationBean;
import com.mibenia.activity.searchHouse.bean.CollectBean;
import com.mibenia.activity.searchHouse.bean.CollectBody;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.DateUtils;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;

public class HouseDetailsPresenter extends BasePresenter<IHouseDetailsView> {


    /**
     * Requests details for house id. Because equals is called on type, type must not be null. The
     * check-in date normally comes from MyApplication.getStayInTime(), but for type "3" it is
     * replaced by today's date from DateUtils. The check-out value always comes from
     * MyApplication.getOutRoomTime(), and the user id and coordinates come from CacheUtil.
     */
    public void getHouseDetails(String id,String type) {
        String checkInTime = MyApplication.getStayInTime();
        if (type.equals("3")){
            checkInTime = DateUtils.getCurrentYMD();
        }
        MyApplication.createApi().getHouseDetail(id, CacheUtil.getUserInfo().getUserId(),type,checkInTime,MyApplication.getOutRoomTime(),
                CacheUtil.getLongitude(),CacheUtil.getLatitude())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<HouseDetailBean>>() {
                    @Override
                    protected void onError(int errCode, String msg) {
                        // hideLoading runs first in both callbacks, so the indicator is cleared
                        // whether the request fails or succeeds.
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<HouseDetailBean> data) {
                        hideLoading();
                        // The view may already be cleared when the response arrives; this null
                        // check drops the result instead of calling into a screen that no longer
                        // exists.
                        if (weakReference.get() != null) {
                            weakReference.get().getHouseDetails(data.getData());
                        }

                    }
                });
    }

    /**
     * Loads the fly small pavilion list for the cached city id and position. The trailing "1" is
     * passed unchanged to the API, and the result goes to getFlySmallPavilionList.
     */
    public void getFlyHouseList() {
        MyApplication.createApi().flyHouseList(CacheUtil.getCityId(),CacheUtil.getLongitude(),CacheUtil.getLatitude(),"1")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<FlySmallPavilionBean>>() {
                    @Override
                    protected void onError(int errCode, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ArrayData<FlySmallPavilionBean> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().getFlySmallPavilionList(data.getData());
                        }

                    }
                });
    }

    /**
     * Uses the same request shape as getFlyHouseList, but calls recreationList and delivers the
     * result to the view's getRecreationList.
     */
    public void getRecreationList() {
        MyApplication.createApi().recreationList(CacheUtil.getCityId(),CacheUtil.getLongitude(),CacheUtil.getLatitude(),"1")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<RecreationBean>>() {
                    @Override
                    protected void onError(int errCode, String msg) {
                        hideLoading();
                        toast(msg);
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
     * Fetches a single string result for house id and passes it unchanged to the view's
     * getShareHouseImg.
     */
    public void getShareHouseImg(String id) {
        MyApplication.createApi().getShareHouseImg(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int errCode, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().getShareHouseImg(data.getData());
                        }

                    }
                });
    }

    /**
     * Wraps id and type in a CollectBody, serializes it with GsonUtils.getBody and posts it under
     * the cached user id. The returned CollectBean goes to the view's collectHouse.
     */
    public void collectHouse(String id, String type) {
        CollectBody body = new CollectBody(id,type);
        MyApplication.createApi().collectHouse(CacheUtil.getUserInfo().getUserId(), GsonUtils.getBody(body))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<CollectBean>>() {
                    @Override
                    protected void onError(int errCode, String msg) {
                        hideLoading();
                        toast(msg);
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
     * Builds the same body as collectHouse but calls cancelCollectHouse, on both the API and the
     * view.
     */
    public void cancelCollectHouse(String id, String type) {
        CollectBody body = new CollectBody(id,type);
        MyApplication.createApi().cancelCollectHouse(CacheUtil.getUserInfo().getUserId(), GsonUtils.getBody(body))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<CollectBean>>() {
                    @Override
                    protected void onError(int errCode, String msg) {
                        hideLoading();
                        toast(msg);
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
}
