/*
 * Fetches the data for the profile screen and hands it to the view. Both requests use the cached
 * user id and go through Transformer.switchSchedulers. On failure, they hide loading and show the
 * error message as a toast. On success, the result reaches the IMineView callback only if the weak
 * reference still holds a view.
 */
package com.mibenia.activity.mine;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;
import com.veldazo.library.httpapi.observer.DataObserver;

public class MinePresenter extends BasePresenter<IMineView> {

    /**
     * The home response is unwrapped with getData before it reaches the view.
     */
    public void getUserInfo() {
        MyApplication.createApi()
                .home(CacheUtil.getUserInfo().getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<MineBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<MineBean> mineBeanObjectData) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().getUserInfo(mineBeanObjectData.getData());
                        }
                    }
                });
    }

    /**
     * CommonObserver delivers the MemberBean itself, and the view then reads its code to choose a
     * screen.
     */
    public void getMemberInfo() {
        MyApplication.createApi()
                .getMemberInfo(CacheUtil.getUserInfo().getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<MemberBean>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(MemberBean data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().getMemberInfo(data);
                        }
                    }
                });
    }
}
