/*
 * Asks the server for houses to place on the map, either for the general rent type or for hotels,
 * and passes the list to the attached view. Both methods combine the cached city id, coordinates,
 * user id and rent type with the fifteen filter strings from the caller. On success each passes
 * beans.getData() to the view's getMapSelectHouseList, and on error it hides loading and shows the
 * message. Both feed the same view callback, so the view cannot tell from the call which request
 * produced the list.
 */
package com.mibenia.activity.mapSelectHouse.home;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.mapSelectHouse.bean.MapSelectHouseBean;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

public class MapSelectHousePresenter extends BasePresenter<IMapSelectHouseView> {

    // 地图查找房源
    public void getMapSelectHouseList(String search_houses, String rent_style, String meet_activity, String meet_room_class, String meet_device, String use_fee, String marriage, String divorce_listener, String famous_room, String health_two_year, String wash_machine, String hot_spring, String sub, String register, String activity_money) {
		// The cached rent type is made a String by joining it with "", so 2 is sent as "2". The
		// caller's filters follow the user id and search text in the same order as the parameters.
		MyApplication.createApi().getMapSearchHouseList(CacheUtil.getCityId(), CacheUtil.getLatitude(), CacheUtil.getLongitude(), CacheUtil.getUserInfo().getUserId(), search_houses, CacheUtil.getRentType() + "", rent_style, meet_activity, meet_room_class, meet_device, use_fee, marriage, divorce_listener, famous_room, health_two_year, wash_machine, hot_spring, sub, register, activity_money)
				.compose(Transformer.switchSchedulers())
				.subscribe(new DataObserver<ArrayData<MapSelectHouseBean>>() {
					@Override
					protected void onError(int errorCode, String msg) {
						// Loading is hidden on both outcomes, so the indicator stops whether or
						// not the request succeeded.
						hideLoading();
						toast(msg);
					}

					@Override
					protected void onSuccess(ArrayData<MapSelectHouseBean> beans) {
						hideLoading();
						// The view is held weakly; if it has been released before the response
						// arrives, the list is dropped.
						if (weakReference.get() != null) {
							weakReference.get().getMapSelectHouseList(beans.getData());
						}
					}
				});
    }

	// 地图查找房源
	public void getHotelMapSearchHouseList(String search_houses, String rent_style, String meet_activity, String meet_room_class, String meet_device, String use_fee, String marriage, String divorce_listener, String famous_room, String health_two_year, String wash_machine, String hot_spring, String sub, String register, String activity_money) {
		// Differs from the method above only in the endpoint and in sending the hotel rent type.
		MyApplication.createApi().getHotelMapSearchHouseList(CacheUtil.getCityId(), CacheUtil.getLatitude(), CacheUtil.getLongitude(), CacheUtil.getUserInfo().getUserId(), search_houses, CacheUtil.getHotelRentType() + "", rent_style, meet_activity, meet_room_class, meet_device, use_fee, marriage, divorce_listener, famous_room, health_two_year, wash_machine, hot_spring, sub, register, activity_money)
				.compose(Transformer.switchSchedulers())
				.subscribe(new DataObserver<ArrayData<MapSelectHouseBean>>() {
					@Override
					protected void onError(int errorCode, String msg) {
						hideLoading();
						toast(msg);
					}

					@Override
					protected void onSuccess(ArrayData<MapSelectHouseBean> beans) {
						hideLoading();
						if (weakReference.get() != null) {
							weakReference.get().getMapSelectHouseList(beans.getData());
						}
					}
				});
	}

}
