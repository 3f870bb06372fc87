/*
 * Holds a city-details result as a nested MyCityDetailsData (the city's name, text and image
 * entries) alongside a list of HousesInfoBean records. Every member is a plain getter or setter
 * with no checks or copying, so a getter returns exactly the reference that was set and returns
 * null for any field never set.
 */
package com.mibenia.activity.cityDetails.bean;

import com.mibenia.activity.home.bean.HousesInfoBean;

import java.util.List;

public class CityDetailsBean {
    private MyCityDetailsData CityDetailsData;
    private List<HousesInfoBean> HouseData;

    public MyCityDetailsData getCityDetailsData() {
        return CityDetailsData;
    }

    public void setCityDetailsData(MyCityDetailsData cityDetailsData) {
        CityDetailsData = cityDetailsData;
    }

    public List<HousesInfoBean> getHouseData() {
        return HouseData;
    }

    public void setHouseData(List<HousesInfoBean> houseData) {
        HouseData = houseData;
    }

    /**
     * Declared static, so it can be created and filled without an enclosing CityDetailsBean
     * instance.
     */
    public static class MyCityDetailsData {
        private String CityContent;
        private String CityName;
        /**
         * Each entry pairs a city id with an image id, not an image URL.
         */
        private List<CityImagessEntity> CityImagess;

        public void setCityContent(String CityContent) {
            this.CityContent = CityContent;
        }

        public void setCityImagess(List<CityImagessEntity> CityImagess) {
            this.CityImagess = CityImagess;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public String getCityContent() {
            return CityContent;
        }

        public List<CityImagessEntity> getCityImagess() {
            return CityImagess;
        }

        public String getCityName() {
            return CityName;
        }
    }
}
