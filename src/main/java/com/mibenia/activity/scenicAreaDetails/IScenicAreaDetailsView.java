/*
 * Callbacks through which ScenicAreaDetailsPresenter hands server results to the details screen;
 * each request method of the presenter ends in exactly one of these, and only while its
 * weakReference still returns a view.
 */
package com.mibenia.activity.scenicAreaDetails;

import com.mibenia.activity.flySmallPavilion.bean.FlySmallPavilionBean;
import com.mibenia.activity.houseDetail.bean.RecreationBean;
import com.mibenia.activity.scenicAreaDetails.bean.FlySmallPavilionDetailsBean;
import com.mibenia.activity.scenicAreaDetails.bean.LeisureEntertainmentDetailsBean;
import com.mibenia.activity.scenicAreaDetails.bean.ScenicSpotDetailsBean;
import com.mibenia.activity.searchHouse.bean.CollectBean;
import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface IScenicAreaDetailsView extends IBaseView {
    void getFlySmallPavilionDetails(FlySmallPavilionDetailsBean flySmallPavilionDetailsBean);

    void getRecreation(LeisureEntertainmentDetailsBean leisureEntertainmentDetailsBean);

    void getScenicSpot(ScenicSpotDetailsBean scenicSpotDetailsBean);

    void getFlySmallPavilionList(List<FlySmallPavilionBean> flySmallPavilionList);

    void getRecreationList(List<RecreationBean> leisureEntertainmentList);

    /**
     * Collect and cancel both deliver a CollectBean, from the collect and cancel endpoints
     * respectively.
     */
    void collectHouse(CollectBean collectBean);

    void cancelCollectHouse(CollectBean collectBean);
}
