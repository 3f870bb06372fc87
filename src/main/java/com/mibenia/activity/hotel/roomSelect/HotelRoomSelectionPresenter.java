/*
 * Loads the room arrangement for an order and hands it to the view. The request goes through the
 * shared API with Transformer's scheduler switching. In both outcomes the loading indicator is
 * hidden. Errors are shown as a toast, and success data goes to getArrangeInfo only while the view
 * reference is still alive.
 */
package com.mibenia.activity.hotel.roomSelect;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.hotel.roomSelect.bean.HotelRoomSelectionBean;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

public class HotelRoomSelectionPresenter extends BasePresenter<IHotelRoomSelectionView> {

    /**
     * @Desc 房间安排信息
     */
    public void getArrangeInfo(String orderNumber){
        MyApplication.createApi().arrangeInfo(orderNumber)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<HotelRoomSelectionBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        hideLoading();
                        toast(errorMessage);
                    }

                    @Override
                    protected void onSuccess(ObjectData<HotelRoomSelectionBean> objectData) {
                        hideLoading();
                        // The view is held weakly, so a closed screen is skipped rather than
                        // updated.
                        if (weakReference.get()!=null)
                            weakReference.get().getArrangeInfo(objectData.getData());
                    }
                });
    }
}
