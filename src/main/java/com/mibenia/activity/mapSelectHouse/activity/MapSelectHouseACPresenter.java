/*
 * Loads the groups of houses to place on the map for the cached city and hands them to the view.
 * The regular version reads a bare list through CommonObserver. The hotel version reads an
 * ArrayData wrapper and unwraps it with getData. Both end in the same getMapSelectHouseList view
 * call, so the screen treats either result alike.
 */
package com.mibenia.activity.mapSelectHouse.activity;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.mapSelectHouse.bean.MapSelectHouseBean;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;
import com.veldazo.library.httpapi.observer.DataObserver;

import java.util.List;

public class MapSelectHouseACPresenter extends BasePresenter<IMapSelectHouseACView> {

    /**
     * 地图查房列表
     */
    public void getMapSelectHouseList() {
        // The rent type is turned into a string by concatenating it with an empty string; the
        // hotel call uses the separate cached hotel rent type instead.
        MyApplication.createApi().getMapSelectHouseList(CacheUtil.getCityId(), CacheUtil.getRentType() + "")
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<MapSelectHouseBean>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(List<MapSelectHouseBean> s) {
                        hideLoading();
                        // hideLoading runs first on both outcomes, and the list is dropped if the
                        // view reference has been cleared.
                        if (weakReference.get() != null) {
                            weakReference.get().getMapSelectHouseList(s);
                        }
                    }
                });
    }

    /**
     * 酒店地图查房列表
     */
    public void getHotelMapSearchHouseList() {
        MyApplication.createApi().getHotelMapSearchHouseList(CacheUtil.getCityId(), CacheUtil.getHotelRentType() + "")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<MapSelectHouseBean>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ArrayData<MapSelectHouseBean> s) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            // The activity ignores a null or empty unwrapped list and keeps its
                            // current markers.
                            weakReference.get().getMapSelectHouseList(s.getData());
                        }
                    }
                });
    }

}
