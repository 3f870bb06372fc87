/*
 * Callback contract through which the presenter hands the loaded scenic spot list to the screen.
 */
package com.mibenia.activity.scenicSpot;

import com.mibenia.activity.scenicSpot.bean.ScenicSpotBean;
import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface IScenicSpotView extends IBaseView {

    void getScenicSpotList(List<ScenicSpotBean> scenicSpotList);
}
