/*
 * Requests cities whose names match a query from the app's API and moves the call onto the
 * schedulers set by Transformer. The result goes to the attached ISearchCityView.
 */
package com.mibenia.activity.searchCity;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.searchCity.bean.CityBean;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

public class SearchCityPresenter extends BasePresenter<ISearchCityView> {

    /**
     * An empty name is how the activity asks for the full list, which it then sorts by pinyin.
     */
    public void getCityList(String name) {
        MyApplication.createApi().getCityList(name)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<CityBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        // Shows the server's error message; the view gets no getCityList call, so
                        // the lists keep their previous state.
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ArrayData<CityBean> data) {
                        hideLoading();
                        // If the view has already been released, the result is dropped instead of
                        // delivered.
                        if (weakReference.get() != null) {
                            weakReference.get().getCityList(data.getData());
                        }
                    }
                });

    }
}
