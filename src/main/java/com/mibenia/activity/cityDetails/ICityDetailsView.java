/*
 * Defines the success callbacks CityDetailsPresenter calls, one per request, each carrying that
 * response's unwrapped payload for CityDetailsActivity to display.
 */
package com.mibenia.activity.cityDetails;

import com.mibenia.activity.cityDetails.bean.CityDetailsBean;
import com.mibenia.activity.flySmallPavilion.bean.FlySmallPavilionBean;
import com.mibenia.activity.houseDetail.bean.RecreationBean;
import com.mibenia.activity.scenicSpot.bean.ScenicSpotBean;
import com.mibenia.activity.searchHouse.bean.CollectBean;
import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface ICityDetailsView extends IBaseView {
    void getCityDetails(CityDetailsBean bean);

    void getRecreationList(List<RecreationBean> data);

    void getFlySmallPavilionList(List<FlySmallPavilionBean> data);

    void getScenicSpotList(List<ScenicSpotBean> data);

    /**
     * Both collection callbacks receive the server's reply; the activity only redraws on them.
     */
    void collectHouse(CollectBean bean);

    void cancelCollectHouse(CollectBean bean);
}
