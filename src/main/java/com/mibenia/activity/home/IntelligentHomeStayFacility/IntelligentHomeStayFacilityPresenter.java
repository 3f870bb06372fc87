/*
 * Sends the home screen's network requests and hands each result to a view held through a weak
 * reference. Each public method builds one call from MyApplication.createApi(), composes it with
 * Transformer.switchSchedulers() and subscribes an anonymous observer. On failure the observer
 * hides the loading indicator and shows the error message as a toast; on success it hides the
 * indicator and passes the result to the matching view callback, but only if the view is still
 * referenced. Several requests read the user id cached in CacheUtil, and getUserId fills that id
 * when it is empty before it signals the view through getRegister.
 */
package com.mibenia.activity.home.IntelligentHomeStayFacility;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.home.bean.AdvertisingBean;
import com.mibenia.activity.home.bean.HomeBean;
import com.mibenia.activity.home.bean.OpenCityBean;
import com.mibenia.activity.login.bean.DeviceBody;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.mine.MemberBean;
import com.mibenia.activity.searchHouse.bean.CollectBean;
import com.mibenia.activity.searchHouse.bean.CollectBody;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;
import com.veldazo.library.utils.StringUtils;

import java.util.List;

/**
 * None of these methods starts the loading indicator, but every callback hides it on both the
 * error and the success path, so whatever the view shows before a request is cleared however the
 * request ends.
 */
public class IntelligentHomeStayFacilityPresenter extends BasePresenter<IIntelligentHomeStayFacilityView> {
    /**
     * CommonObserver hands onSuccess the list itself, so no ObjectData wrapper has to be unwrapped
     * here, unlike the DataObserver requests below.
     */
    public void getOpenCityList() {
        MyApplication.createApi().getOpenCityList().compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<OpenCityBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(List<OpenCityBean> model) {
                        hideLoading();
                        // The view is held weakly and may already be gone when the response
                        // arrives; in that case the result is dropped and nothing else happens.
                        if (null != weakReference.get()) {
                            weakReference.get().getOpenCityList(model);
                        }
                    }
                });
    }

    /**
     * All five strings go to the API unchanged; no value is checked or defaulted here.
     */
    public void getHomeInfo(String cityId, String latitude, String longitude, String youke, String kefu) {
        MyApplication.createApi().getHomeInfo(cityId, latitude, longitude, youke, kefu).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<HomeBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<HomeBean> model) {
                        hideLoading();
                        if (null != weakReference.get()) {
                            // DataObserver delivers the ObjectData envelope, so the HomeBean is
                            // taken out with getData() before it reaches the view.
                            weakReference.get().getHomeInfo(model.getData());
                        }
                    }
                });
    }

    /**
     * Its result goes to the same view callback as getHomeInfo, so the view renders the hotel home
     * data and the home stay home data through one path.
     */
    public void getHotelHomeInfo(String hotelDistrictId, String latitude,
                                 String longitude, String youke, String kefu) {
        MyApplication.createApi().getHotelHomeInfo(hotelDistrictId, longitude, latitude
                , kefu, youke).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<HomeBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<HomeBean> model) {
                        hideLoading();
                        if (null != weakReference.get()) {
                            weakReference.get().getHomeInfo(model.getData());
                        }
                    }
                });
    }

    public void getMemberInfo() {
        // The user id is read from the cache when the request is built, so it must already be
        // stored; getUserId below is the method here that stores it.
        MyApplication.createApi().getMemberInfo(CacheUtil.getUserInfo().getUserId()).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<MemberBean>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(MemberBean model) {
                        hideLoading();
                        if (null != weakReference.get()) {
                            weakReference.get().getMemberInfo(model);
                        }
                    }
                });
    }

    public void collectHouse(String houseId, String unitId) {
        // The two ids are wrapped in a CollectBody and serialized by GsonUtils.getBody as the
        // request body, while the user id goes as a separate argument.
        CollectBody collectBody = new CollectBody(houseId, unitId);
        MyApplication.createApi().collectHouse(CacheUtil.getUserInfo().getUserId(), GsonUtils.getBody(collectBody)).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<CollectBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<CollectBean> model) {
                        hideLoading();
                        if (null != weakReference.get()) {
                            weakReference.get().collectHouse(model.getData());
                        }
                    }
                });
    }

    /**
     * Builds the same body as collectHouse but calls the cancel endpoint, and reports to the
     * view's cancelCollectHouse callback.
     */
    public void cancelCollectHouse(String houseId, String unitId) {
        CollectBody collectBody = new CollectBody(houseId, unitId);
        MyApplication.createApi().cancelCollectHouse(CacheUtil.getUserInfo().getUserId(), GsonUtils.getBody(collectBody)).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<CollectBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<CollectBean> model) {
                        hideLoading();
                        if (null != weakReference.get()) {
                            weakReference.get().cancelCollectHouse(model.getData());
                        }
                    }
                });
    }

    /**
     * The image detail type is passed through unchanged, and the AdvertisingBean reaches the view
     * without an envelope because the observer is a CommonObserver.
     */
    public void getAdvertising(String imgDetailType) {
        MyApplication.createApi().getAdvertising(imgDetailType).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<AdvertisingBean>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(AdvertisingBean model) {
                        hideLoading();
                        if (null != weakReference.get()) {
                            weakReference.get().getAdvertising(model);
                        }
                    }
                });
    }

    public void getLabelRes() {
        // The response carries a single Integer inside ObjectData, and that unwrapped number is
        // what the view's getLabelRes receives.
        MyApplication.createApi().getLabelRes(CacheUtil.getUserInfo().getUserId()).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<Integer>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<Integer> model) {
                        hideLoading();
                        if (null != weakReference.get()) {
                            weakReference.get().getLabelRes(model.getData());
                        }
                    }
                });
    }

    public void collectHotel(String hotelId, String roomId) {
        // Unlike collectHouse, the hotel and room ids are passed to the API as separate arguments
        // and no JSON body is built.
        MyApplication.createApi().collectHotel(CacheUtil.getUserInfo().getUserId(), hotelId, roomId).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<CollectBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<CollectBean> model) {
                        hideLoading();
                        if (null != weakReference.get()) {
                            // Hotel results reuse the view's collectHouse callback, so one view
                            // method handles the collect result for both houses and hotels.
                            weakReference.get().collectHouse(model.getData());
                        }
                    }
                });
    }

    public void cancelCollectHotel(String hotelId, String roomId) {
        MyApplication.createApi().cancelCollectHotel(CacheUtil.getUserInfo().getUserId(), hotelId, roomId).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<CollectBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<CollectBean> model) {
                        hideLoading();
                        if (null != weakReference.get()) {
                            // As in collectHotel, the cancel result for a hotel goes to the same
                            // view callback that cancelCollectHouse uses.
                            weakReference.get().cancelCollectHouse(model.getData());
                        }
                    }
                });
    }

    /**
     * Makes sure a user id is cached before the view goes on: the view's getRegister is called
     * either after a new id is stored or at once if one already exists.
     */
    public void getUserId(String deviceId) {
        // A network request is made only when the cached user id is empty; otherwise the else
        // branch runs without touching the network.
        if (StringUtils.isEmpty(CacheUtil.getUserInfo().getUserId())) {
            DeviceBody deviceBody = new DeviceBody(deviceId);
            // The device body is sent as JSON, as SettingActivity sends it.
            MyApplication.createApi().getUserId(GsonUtils.getBody(deviceBody)).compose(Transformer.switchSchedulers())
                    .subscribe(new DataObserver<ObjectData<LoginModel>>() {
                        @Override
                        protected void onError(int errorCode, String errorMsg) {
                            // On failure nothing is cached and getRegister is not called, so the
                            // view is not told to continue.
                            hideLoading();
                            toast(errorMsg);
                        }

                        @Override
                        protected void onSuccess(ObjectData<LoginModel> model) {
                            hideLoading();
                            // The login data is stored before the view is notified, so any request
                            // the view starts from getRegister already finds the new user id in
                            // the cache.
                            CacheUtil.setUserInfo(model.getData());
                            if (null != weakReference.get()) {
                                weakReference.get().getRegister();
                            }
                        }
                    });
        } else {
            // With an id already cached, the view is signalled in the same call, with no request,
            // so its getRegister may run before this method returns.
            if (null != weakReference.get()) {
                weakReference.get().getRegister();
            }
        }
    }
}
