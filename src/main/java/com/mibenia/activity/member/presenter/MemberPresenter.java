/*
 * Fetches member information for the cached user id and passes it to the view's getMemberInfo.
 * Loading is hidden on both outcomes, and errors are toasted.
 */
package com.mibenia.activity.member.presenter;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.member.view.IMemberView;
import com.mibenia.activity.mine.MemberBean;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;

public class MemberPresenter extends BasePresenter<IMemberView> {

    /**
     * 获取会员信息
     */
    public void getMemberInfo() {
        MyApplication.createApi().getMemberInfo(CacheUtil.getUserInfo().getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<MemberBean>() {
                    @Override
                    protected void onError(int errorCode, String message) {
                        hideLoading();
                        toast(message);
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
