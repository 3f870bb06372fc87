/*
 * Stand-in for the lljjcoder city picker's OnCityItemClickListener (com.lljjcoder), written for
 * this build since the library is not served by Maven. It has only the members the app calls.
 */
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

/**
 * 城市选择结果:确定时 onSelected 收到省、市、区;取消时 onCancel。
 */
public abstract class OnCityItemClickListener {
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    public void onCancel() {
    }
}
