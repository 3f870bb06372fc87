/*
 * Holds one city's id, name, pinyin, hot-city flag and hot-city image. The three constructors
 * fill, respectively, just the name, nothing, or the id, name and pinyin, and setters fill the
 * rest. The list adapters read the name, id and pinyin, and the star flag decides whether a city
 * lands in the hot list.
 */
package com.mibenia.activity.searchCity.bean;

import java.util.Objects;

public class CityBean {
    // 城市的id
    private String CityId;
    // 城市名称
    private String CityName;
    // 城市名的拼音
    private String Pinyin;
    // 是否是热门城市
    private boolean IsStarBoolean;
    // 热门城市的图片
    private String StarImage;

    public CityBean(String cityName) {
        CityName = cityName;
    }

    public CityBean() {

    }

    public CityBean(String id, String name, String pinyin) {
        CityName = name;
        Pinyin = pinyin;
        CityId = id;
    }


    /**
     * Equality and hashCode use only CityName. For example, two beans named "Beijing" with ids "1"
     * and "2" are equal, so collection lookups or removals by equals treat them as the same city.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CityBean cityBean = (CityBean) o;
        return Objects.equals(CityName, cityBean.CityName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(CityName);
    }

    public String getStarImage() {
        return StarImage;
    }

    public void setStarImage(String starImage) {
        StarImage = starImage;
    }

    public String getCityId() {
        return CityId;
    }

    public void setCityId(String cityId) {
        CityId = cityId;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getPinyin() {
        return Pinyin;
    }

    public void setPinyin(String pinyin) {
        Pinyin = pinyin;
    }

    public boolean isStarBoolean() {
        return IsStarBoolean;
    }

    public void setStarBoolean(boolean starBoolean) {
        IsStarBoolean = starBoolean;
    }
}
