/*
 * Decides whether a located city name matches a city the app serves. The last character of the
 * name is dropped, and the shortened prefix is checked first against the cached current city and
 * then against each entry of the cached open-city list. A list match updates the cached city id
 * and is reported through the CityInfo callback; a match on the cached city only uploads the
 * location.
 */
package com.mibenia.activity.home.cityUtils;

import com.mibenia.activity.home.bean.OpenCityBean;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.UploadUserInfoUtils;
import com.veldazo.library.utils.StringUtils;

public class CityUtils {
    public static boolean matchingCity(String cityName, CityInfo callback) {
        if (CacheUtil.getOpenCityList().size() > 0) {
            String subCity = null;
            // An empty name leaves subCity null, so both checks below fail and the method returns
            // false. A one-character name yields an empty prefix, which every cached name
            // contains.
            if (cityName.length() > 0) {
                subCity = cityName.substring(0, cityName.length() - 1);
            }
            // This branch needs a non-empty cached city id as well as a name match; it returns
            // true without calling the callback.
            if (subCity != null && CacheUtil.getCityName().contains(subCity) && !StringUtils.isEmpty(CacheUtil.getCityId())) {
                UploadUserInfoUtils.uploadUserInfo("location", "", "cityName=" + cityName, "", "");
                return true;
            } else {
                // The first open city whose name contains the prefix wins, so list order decides
                // between several matches.
                for (OpenCityBean openCityBean : CacheUtil.getOpenCityList()) {
                    if (subCity != null && openCityBean.getCityName().contains(subCity)) {
                        CacheUtil.setCityId(openCityBean.getCityId());
                        callback.getCityInfo(openCityBean);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 选中城市 返回城市信息接口
     */
    public interface CityInfo {
        void getCityInfo(OpenCityBean openCityBean);
    }
}
