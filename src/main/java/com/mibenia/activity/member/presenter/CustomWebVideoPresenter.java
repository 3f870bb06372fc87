/*
 * Asks the server for the cached user's remaining video-watch chances and hands the returned
 * NewHomeActiveBean to the view. On either outcome the loading indicator is hidden; failures only
 * show a toast with the returned message.
 */
package com.mibenia.activity.member.presenter;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.member.bean.NewHomeActiveBean;
import com.mibenia.activity.member.view.ICustomWebVideoView;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

public class CustomWebVideoPresenter extends BasePresenter<ICustomWebVideoView> {

    /**
     * 新人看视频请求次数
     */
    public void requestChance() {
        // Only the user id from the cached user info is sent; the caller passes nothing.
        MyApplication.createApi().requestChance(CacheUtil.getUserInfo().getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<NewHomeActiveBean>>() {
                    @Override
                    protected void onError(int errorCode, String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(ObjectData<NewHomeActiveBean> data) {
                        hideLoading();
                        // The view is held weakly. If it has been cleared, the result is dropped
                        // rather than delivered.
                        if (weakReference.get() != null) {
                            weakReference.get().showRequestChanceInfo(data.getData());
                        }
                    }
                });
    }

}
