/*
 * Loads the current user's subordinate member list and hands it to the attached view. The request
 * uses the cached user's id and runs through Transformer.switchSchedulers. Either outcome hides
 * the loading indicator. An error is shown as a toast, and a successful list is delivered only if
 * the view held by weakReference is still alive.
 */
package com.mibenia.activity.member.presenter;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.member.bean.SubordinateMemberBean;
import com.mibenia.activity.member.view.ISubordinateMemberView;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

public class SubordinateMemberPresenter extends BasePresenter<ISubordinateMemberView> {

    public void getSubordinateMemberList() {
        MyApplication.createApi()
                .getSubordinateMemberList(CacheUtil.getUserInfo().getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<SubordinateMemberBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ArrayData<SubordinateMemberBean> bean) {
                        hideLoading();
                        // The view is held weakly, so it may be gone after the screen closes;
                        // returning here drops the result instead of calling into a null view.
                        if (weakReference.get() == null) return;
                        weakReference.get().showSubordinateMemberInfo(bean.getData());
                    }
                });
    }
}
