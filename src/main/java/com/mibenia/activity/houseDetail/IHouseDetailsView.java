/*
 * Defines the callbacks through which HouseDetailsPresenter delivers each network result to the
 * house detail screen. There is one method per presenter request, and each receives the unwrapped
 * payload of the response.
 */
package com.mibenia.activity.houseDetail;

import com.mibenia.activity.flySmallPavilion.bean.FlySmallPavilionBean;
import com.mibenia.activity.houseDetail.bean.HouseDetailBean;
import com.mibenia.activity.houseDetail.bean.RecreationBean;
import com.mibenia.activity.searchHouse.bean.CollectBean;
import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface IHouseDetailsView extends IBaseView {
    void getHouseDetails(HouseDetailBean houseDetailBean);

    void getFlySmallPavilionList(List<FlySmallPavilionBean> list);
    void getRecreationList(List<RecreationBean> list);
    void getShareHouseImg(String result);

    void collectHouse(CollectBean data);
    void cancelCollectHouse(CollectBean data);

}
