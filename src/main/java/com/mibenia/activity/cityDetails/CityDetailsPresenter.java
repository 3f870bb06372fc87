/*
 * Issues the city screen's network requests and hands each result to ICityDetailsView. Every
 * method builds a call from MyApplication.createApi(), with city id, coordinates, rent type or
 * user id read from CacheUtil at call time, composes Transformer.switchSchedulers and subscribes a
 * DataObserver. On error it hides loading and toasts the message; on success it hides loading and,
 * only while the view is still referenced, passes the unwrapped payload to the view method of the
 * same name. The two collection methods post a CollectBody built from house id and rent type.
 */
package com.mibenia.activity.cityDetails;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.cityDetails.bean.CityDetailsBean;
import com.mibenia.activity.flySmallPavilion.bean.FlySmallPavilionBean;
import com.mibenia.activity.houseDetail.bean.RecreationBean;
import com.mibenia.activity.scenicSpot.bean.ScenicSpotBean;
import com.mibenia.activity.searchHouse.bean.CollectBean;
import com.mibenia.activity.searchHouse.bean.CollectBody;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;

public class CityDetailsPresenter extends BasePresenter<ICityDetailsView> {
    public void getCityDetails(String homeCityId) {
        // Sends the passed city id alongside the cached city id, the cached coordinates, the rent
        // type as a string and the current user's id.
        MyApplication.createApi().getCityDetails(homeCityId, CacheUtil.getLongitude(), CacheUtil.getLatitude(), CacheUtil.getRentType() + "", CacheUtil.getUserInfo().getUserId(), CacheUtil.getCityId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<CityDetailsBean>>() {
                    @Override
                    protected void onError(int errCode, String errMsg) {
                        hideLoading();
                        toast(errMsg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<CityDetailsBean> data) {
                        hideLoading();
                        // The view may be released before the response arrives; the null check
                        // then skips delivery instead of calling into a gone screen.
                        if (weakReference.get() != null) {
                            weakReference.get().getCityDetails(data.getData());
                        }
                    }
                });
    }

    public void getFlyHouseList() {
        // Uses the cached city id, not the id the screen was opened with; the last argument is
        // always "1".
        MyApplication.createApi().flyHouseList(CacheUtil.getCityId(), CacheUtil.getLongitude(), CacheUtil.getLatitude(), "1")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<FlySmallPavilionBean>>() {
                    @Override
                    protected void onError(int errCode, String errMsg) {
                        hideLoading();
                        toast(errMsg);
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

    public void getRecreationList() {
        MyApplication.createApi().recreationList(CacheUtil.getCityId(), CacheUtil.getLongitude(), CacheUtil.getLatitude(), "1")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<RecreationBean>>() {
                    @Override
                    protected void onError(int errCode, String errMsg) {
                        hideLoading();
                        toast(errMsg);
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
     * type is forwarded as given; the activity passes "1".
     */
    public void getScenicSpotList(String type) {
        MyApplication.createApi().getScenicSpotList(CacheUtil.getCityId(), CacheUtil.getLongitude(), CacheUtil.getLatitude(), type)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<ScenicSpotBean>>() {
                    @Override
                    protected void onError(int errCode, String errMsg) {
                        hideLoading();
                        toast(errMsg);
                    }

                    @Override
                    protected void onSuccess(ArrayData<ScenicSpotBean> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().getScenicSpotList(data.getData());
                        }
                    }
                });

    }

    //收藏房源
    public void collectHouse(String homeId, String workType) {

        // The body is serialized with GsonUtils.getBody and sent with the cached user's id; by
        // this point the activity has already flipped the house's flag.
        CollectBody collectBody = new CollectBody(homeId, workType);

        MyApplication.createApi().collectHouse(CacheUtil.getUserInfo().getUserId(), GsonUtils.getBody(collectBody))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<CollectBean>>() {
                    @Override
                    protected void onError(int errCode, String errMsg) {
                        hideLoading();
                        toast(errMsg);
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

    //取消收藏
    public void cancelCollectHouse(String homeId, String workType) {

        // Same body as collectHouse, sent to the cancel call instead.
        CollectBody collectBody = new CollectBody(homeId, workType);

        MyApplication.createApi().cancelCollectHouse(CacheUtil.getUserInfo().getUserId(), GsonUtils.getBody(collectBody))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<CollectBean>>() {
                    @Override
                    protected void onError(int errCode, String errMsg) {
                        hideLoading();
                        toast(errMsg);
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
