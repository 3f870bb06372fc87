/*
 * Fetches the comments for one listing id from one of two API endpoints and delivers them to the
 * attached ICommentsView. Both requests switch schedulers through Transformer and hide the loading
 * view on success and on error; on error they also toast the message. The house endpoint yields a
 * bare list, while the hotel endpoint yields an ArrayData wrapper that is unwrapped with
 * getData(). Either way the view receives a List<CommentsBean>.
 */
package com.mibenia.activity.comments;

import com.mibenia.activity.MyApplication;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;
import com.veldazo.library.httpapi.observer.DataObserver;

import java.util.List;

public class CommentsPresenter extends BasePresenter<ICommentsView> {
    public void getCommentsList(String houseId) {
        MyApplication.createApi().getUserEvaluateList(houseId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<CommentsBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(List<CommentsBean> commentsBeanArrayData) {
                        hideLoading();
                        // The view is held through a weak reference, so a screen already collected
                        // when the response arrives is skipped instead of updated.
                        if (weakReference.get() != null) {
                            ((ICommentsView) weakReference.get()).getCommentsList(commentsBeanArrayData);
                        }
                    }
                });
    }
    public void getHotelCommentsList(String houseId) {
        MyApplication.createApi().getHotelCommentsList(houseId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<CommentsBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ArrayData<CommentsBean> commentsBeanArrayData) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            ((ICommentsView) weakReference.get()).getCommentsList(commentsBeanArrayData.getData());
                        }
                    }
                });
    }
}
