/*
 * Callback contract, extending IBaseView, through which a view receives open-city lists,
 * advertising, home data, collect and cancel-collect results, member info, a registration signal
 * and an Integer for labels.
 */
package com.mibenia.activity.home.IntelligentHomeStayFacility;

import com.mibenia.activity.home.bean.AdvertisingBean;
import com.mibenia.activity.home.bean.HomeBean;
import com.mibenia.activity.home.bean.OpenCityBean;
import com.mibenia.activity.mine.MemberBean;
import com.mibenia.activity.searchHouse.bean.CollectBean;
import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface IIntelligentHomeStayFacilityView extends IBaseView {

    void getOpenCityList(List<OpenCityBean> data);

    void getAdvertising(AdvertisingBean data);

    void getHomeInfo(HomeBean data);

    void collectHouse(CollectBean data);

    void cancelCollectHouse(CollectBean data);

    void getMemberInfo(MemberBean data);

    void getRegister();

    void getLabelRes(Integer data);

}
