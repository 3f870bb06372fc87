/*
 * Callbacks through which the presenter delivers a page of listings, or an error code and message,
 * to the screen.
 */
package com.mibenia.activity.flySmallPavilion;

import com.mibenia.activity.flySmallPavilion.bean.FlySmallPavilionBean;
import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface IFlySmallPavilionView extends IBaseView {
    void getFlySmallPavilionList(List<FlySmallPavilionBean> data);

    void getFlySmallPavilionListFail(int errorCode, String errorMessage);
}
