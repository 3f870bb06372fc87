/*
 * Sends the check-in screen's two server requests and reports their results to the view. Each call
 * gets its observable from MyApplication.createApi(), applies Transformer.switchSchedulers(), and
 * handles the outcome in a DataObserver. Both callbacks hide the loading indicator and then reach
 * the view through weakReference, skipping the call if the view has already been collected.
 * getArrange posts the guest rows for an order number. getHotelOrderPeer loads the existing rows
 * for an order id.
 */
package com.mibenia.activity.hotel.CheckInInformation;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.hotel.CheckInInformation.bean.HotelCheckInInformationBean;
import com.mibenia.activity.hotel.CheckInInformation.bean.HotelCheckInInformationBody;
import com.mibenia.activity.hotel.CheckInInformation.bean.LatitudeAndLongitude;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;

import java.util.List;

public class HotelCheckInInformationPresenter extends BasePresenter<IHotelCheckInInformationView> {

    public void getArrange(String orderNumber,List<HotelCheckInInformationBody> bodies) {
        // The rows are wrapped in HotelCheckInInformationBean and turned into a request body by
        // GsonUtils.getBody, so the JSON shape follows that bean's fields.
        HotelCheckInInformationBean hotelCheckInInformationBean = new HotelCheckInInformationBean(bodies);
        MyApplication.createApi().getArrange(orderNumber, GsonUtils.getBody(hotelCheckInInformationBean))
                .compose(Transformer.<ObjectData<LatitudeAndLongitude>>switchSchedulers())
                .subscribe(new DataObserver<ObjectData<LatitudeAndLongitude>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                        // Only code 2 goes on to the view's failure path; any other error code
                        // just shows the message.
                        if (code == 2){
                            if (weakReference.get() != null)
                                weakReference.get().rowHouseFail(msg);
                        }
                    }

                    @Override
                    protected void onSuccess(ObjectData<LatitudeAndLongitude> data) {
                        hideLoading();
                        // Passes only the inner payload, the location result, to the view.
                        if (weakReference.get() != null) weakReference.get().getHotelCheckInInformation(data.getData());
                    }
                });
    }

    public void getHotelOrderPeer(int orderId) {
        MyApplication.createApi().getHotelOrderPeer(orderId)
                .compose(Transformer.<ArrayData<HotelCheckInInformationBody>>switchSchedulers())
                .subscribe(new DataObserver<ArrayData<HotelCheckInInformationBody>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ArrayData<HotelCheckInInformationBody> data) {
                        hideLoading();
                        // The loaded list goes to the view, which replaces its current rows with
                        // it.
                        if (weakReference.get() != null) weakReference.get().getHotelOrderPeer(data.getData());
                    }
                });
    }
}
