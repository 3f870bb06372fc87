/*
 * Keeps app state in one MMKV store with the ID "app". That state covers the login flag and user
 * profile, the agreement and first-launch flags, rent-type choices, location and city selection,
 * search histories and other lists. Each setter opens the store and writes one key. Lists and the
 * user model are turned into JSON with GsonUtils and read back with getArray or getObject. Most
 * null arguments store an empty string, which the matching getter treats as unset and replaces
 * with a default: an empty list, a new LoginModel, "" or a fixed fallback value. setUserInfo also
 * writes the login flag and the "UserLabel" key.
 */
package com.mibenia.activity.utils;

import com.mibenia.activity.home.bean.BottomBannerEntity;
import com.mibenia.activity.home.bean.OpenCityBean;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.searchBusinessCircle.bean.SearchBusinessDefaultCircleBean;
import com.mibenia.activity.searchCity.bean.CityBean;
import com.tencent.mmkv.MMKV;
import com.veldazo.library.httpapi.utils.GsonUtils;
import com.veldazo.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CacheUtil {
    /**
     * A null model clears the stored JSON, sets the login flag to false and resets UserLabel to 0.
     * A non-null model is stored as JSON and its getUserLabel value is copied to UserLabel. The
     * login flag is left unchanged in that case, so setting it to true is left to setIsLogin.
     */
    public static void setUserInfo(LoginModel userInfo) {
        MMKV kv = MMKV.mmkvWithID("app");
        if (userInfo == null) {
            kv.encode("userInfo", "");
            setIsLogin(false);
            setFirstSingleStay(0);
        } else {
            String json = GsonUtils.getString(userInfo);
            kv.encode("userInfo", json);
            setFirstSingleStay(userInfo.getUserLabel());
        }
    }

    /**
     * An absent or empty entry yields a fresh LoginModel with default fields rather than null. A
     * missing profile therefore can't be told apart by a null check; getIsLogin holds that state.
     */
    public static LoginModel getUserInfo() {
        MMKV kv = MMKV.mmkvWithID("app");
        String value = kv.decodeString("userInfo");
        if (StringUtils.isEmpty(value)) {
            return new LoginModel();
        }
        return GsonUtils.getObject(value, LoginModel.class);
    }

    public static boolean getIsLogin() {
        MMKV kv = MMKV.mmkvWithID("app");
        return kv.decodeBool("login", false);
    }

    public static void setIsLogin(boolean isLogin) {
        MMKV kv = MMKV.mmkvWithID("app");
        kv.encode("login", isLogin);
    }

    public static boolean getIsAgreement() {
        MMKV kv = MMKV.mmkvWithID("app");
        return kv.decodeBool("agreement", false);
    }

    public static void setIsAgreement(boolean isAgreement) {
        MMKV kv = MMKV.mmkvWithID("app");
        kv.encode("agreement", isAgreement);
    }

    /**
     * Defaults to true, so a fresh install with no "launch" key counts as a first launch until
     * false is written.
     */
    public static boolean getIsFirstLauncher() {
        MMKV kv = MMKV.mmkvWithID("app");
        return kv.decodeBool("launch", true);
    }

    public static void setIsFirstLauncher(boolean isFirstLauncher) {
        MMKV kv = MMKV.mmkvWithID("app");
        kv.encode("launch", isFirstLauncher);
    }

    public static void setRentType(int rentType) {
        MMKV kv = MMKV.mmkvWithID("app");
        kv.encode("RentType", rentType);
    }

    /**
     * Returns 1 when "RentType" was never written.
     */
    public static int getRentType() {
        MMKV kv = MMKV.mmkvWithID("app");
        return kv.decodeInt("RentType", 1);
    }

    public static void setHotelRentType(int rentType) {
        MMKV kv = MMKV.mmkvWithID("app");
        kv.encode("HotelRentType", rentType);
    }

    /**
     * Reads its own "HotelRentType" key, also defaulting to 1, so the two rent choices are stored
     * independently.
     */
    public static int getHotelRentType() {
        MMKV kv = MMKV.mmkvWithID("app");
        return kv.decodeInt("HotelRentType", 1);
    }

    /**
     * Replaces the whole stored history, with no merging or dedup here, so callers pass the full
     * list. Null stores "", which the getter reads back as an empty list.
     */
    public static void setSearchHistoryCity(List<CityBean> cstWordCartModel) {
        MMKV kv = MMKV.mmkvWithID("app");
        if (cstWordCartModel == null) {
            kv.encode("historyCity", "");
        } else {
            String json = GsonUtils.getString(cstWordCartModel);
            kv.encode("historyCity", json);
        }
    }

    /**
     * An unset or cleared key gives a new empty ArrayList. Otherwise the JSON is decoded element
     * by element into CityBean through GsonUtils.getArray. The other list getters follow the same
     * pattern.
     */
    public static List<CityBean> getSearchHistoryCity() {
        MMKV kv = MMKV.mmkvWithID("app");
        String value = kv.decodeString("historyCity");
        if (StringUtils.isEmpty(value)) {
            return new ArrayList<>();
        }
        return GsonUtils.getArray(value, CityBean.class);
    }

    /**
     * Same write pattern as the city history, but under the "openCity" key.
     */
    public static void setOpenCityList(List<OpenCityBean> cstWordCartModel) {
        MMKV kv = MMKV.mmkvWithID("app");
        if (cstWordCartModel == null) {
            kv.encode("openCity", "");
        } else {
            String json = GsonUtils.getString(cstWordCartModel);
            kv.encode("openCity", json);
        }
    }

    public static List<OpenCityBean> getOpenCityList() {
        MMKV kv = MMKV.mmkvWithID("app");
        String value = kv.decodeString("openCity");
        if (StringUtils.isEmpty(value)) {
            return new ArrayList<>();
        }
        return GsonUtils.getArray(value, OpenCityBean.class);
    }

    /**
     * Stores the business-circle history as one JSON array under its own key; null clears it to
     * "".
     */
    public static void setSearchHistoryBusinessCircle(List<SearchBusinessDefaultCircleBean.CityitemEntity> cstWordCartModel) {
        MMKV kv = MMKV.mmkvWithID("app");
        if (cstWordCartModel == null) {
            kv.encode("historyBusinessCircle", "");
        } else {
            String json = GsonUtils.getString(cstWordCartModel);
            kv.encode("historyBusinessCircle", json);
        }
    }

    public static List<SearchBusinessDefaultCircleBean.CityitemEntity> getSearchHistoryBusinessCircle() {
        MMKV kv = MMKV.mmkvWithID("app");
        String value = kv.decodeString("historyBusinessCircle");
        if (StringUtils.isEmpty(value)) {
            return new ArrayList<>();
        }
        return GsonUtils.getArray(value, SearchBusinessDefaultCircleBean.CityitemEntity.class);
    }

    /**
     * The value is kept as the caller's string with no parsing or range check.
     */
    public static void setLongitude(String longitude) {
        MMKV kv = MMKV.mmkvWithID("app");
        if (longitude == null) {
            kv.encode("longitude", "");
        } else {
            kv.encode("longitude", longitude);
        }
    }

    /**
     * With nothing stored, returns a fixed fallback coordinate string instead of "".
     */
    public static String getLongitude() {
        MMKV kv = MMKV.mmkvWithID("app");
        String value = kv.decodeString("longitude");
        if (StringUtils.isEmpty(value)) {
            return "113.768796";
        }
        return value;
    }

    public static void setLatitude(String latitude) {
        MMKV kv = MMKV.mmkvWithID("app");
        if (latitude == null) {
            kv.encode("latitude", "");
        } else {
            kv.encode("latitude", latitude);
        }
    }

    /**
     * Defaults separately from the longitude. A stored longitude with a cleared latitude therefore
     * pairs a real value with the fallback.
     */
    public static String getLatitude() {
        MMKV kv = MMKV.mmkvWithID("app");
        String value = kv.decodeString("latitude");
        if (StringUtils.isEmpty(value)) {
            return "34.755823";
        }
        return value;
    }

    /**
     * Unlike the other string setters, null stores a fixed default city name instead of "". After
     * setCityName(null), getCityName returns that name.
     */
    public static void setCityName(String cityName) {
        MMKV kv = MMKV.mmkvWithID("app");
        if (cityName == null) {
            kv.encode("cityName", "郑州");
        } else {
            kv.encode("cityName", cityName);
        }
    }

    /**
     * Returns "" only if the key was never written or was stored empty.
     */
    public static String getCityName() {
        MMKV kv = MMKV.mmkvWithID("app");
        String value = kv.decodeString("cityName");
        if (StringUtils.isEmpty(value)) {
            return "";
        }
        return value;
    }
    public static void setLocationName(String locationName) {
        MMKV kv = MMKV.mmkvWithID("app");
        if (locationName == null) {
            kv.encode("locationName", "");
        } else {
            kv.encode("locationName", locationName);
        }
    }

    /**
     * Empty when unset; unlike the coordinates, there is no fallback.
     */
    public static String getLocationName() {
        MMKV kv = MMKV.mmkvWithID("app");
        String value = kv.decodeString("locationName");
        if (StringUtils.isEmpty(value)) {
            return "";
        }
        return value;
    }
    public static void setCityId(String cityId) {
        MMKV kv = MMKV.mmkvWithID("app");
        if (cityId == null) {
            kv.encode("cityId", "");
        } else {
            kv.encode("cityId", cityId);
        }
    }

    /**
     * Falls back to the fixed id "410100" when unset or cleared, so it never returns empty.
     * getCityName has no such fallback, so a fresh install gets a default id with an empty name.
     */
    public static String getCityId() {
        MMKV kv = MMKV.mmkvWithID("app");
        String value = kv.decodeString("cityId");
        if (StringUtils.isEmpty(value)) {
            return "410100";
        }
        return value;
    }

    /**
     * Reads a JSON array of strings under "name_entity"; an unset key gives a new empty list.
     */
    public static List<String> getNameEntity() {
        MMKV kv = MMKV.mmkvWithID("app");
        String value = kv.decodeString("name_entity");
        if (StringUtils.isEmpty(value)) {
            return new ArrayList<>();
        }
        return GsonUtils.getArray(value, String.class);
    }

    public static void setNameEntity(List<String> nameEntity) {
        MMKV kv = MMKV.mmkvWithID("app");
        if (nameEntity == null) {
            kv.encode("name_entity", "");
        } else {
            String json = GsonUtils.getString(nameEntity);
            kv.encode("name_entity", json);
        }
    }

    /**
     * Same storage scheme as getNameEntity, but under the "ratepayer" key.
     */
    public static List<String> getRatepayer() {
        MMKV kv = MMKV.mmkvWithID("app");
        String value = kv.decodeString("ratepayer");
        if (StringUtils.isEmpty(value)) {
            return new ArrayList<>();
        }
        return GsonUtils.getArray(value, String.class);
    }

    public static void setRatepayer(List<String> ratepayer) {
        MMKV kv = MMKV.mmkvWithID("app");
        if (ratepayer == null) {
            kv.encode("ratepayer", "");
        } else {
            String json = GsonUtils.getString(ratepayer);
            kv.encode("ratepayer", json);
        }
    }

    /**
     * Dates are kept as opaque strings; nothing here parses or validates them.
     */
    public static void setLastUserSystemDate(String lastUserSystemDate) {
        MMKV kv = MMKV.mmkvWithID("app");
        if (lastUserSystemDate == null) {
            kv.encode("last_user_system_date", "");
        } else {
            kv.encode("last_user_system_date", lastUserSystemDate);
        }
    }

    /**
     * "" means no date has been recorded yet.
     */
    public static String getLastUserSystemDate() {
        MMKV kv = MMKV.mmkvWithID("app");
        String value = kv.decodeString("last_user_system_date");
        if (StringUtils.isEmpty(value)) {
            return "";
        }
        return value;
    }

    public static void setLastUserActivityDate(String lastUserActivityDate) {
        MMKV kv = MMKV.mmkvWithID("app");
        if (lastUserActivityDate == null) {
            kv.encode("last_user_activity_date", "");
        } else {
            kv.encode("last_user_activity_date", lastUserActivityDate);
        }
    }

    public static String getLastUserActivityDate() {
        MMKV kv = MMKV.mmkvWithID("app");
        String value = kv.decodeString("last_user_activity_date");
        if (StringUtils.isEmpty(value)) {
            return "";
        }
        return value;
    }

    /**
     * Null stores "", which getHouseListBanner turns into an empty list.
     */
    public static void setHouseListBanner(List<BottomBannerEntity> bannerEntityList) {
        MMKV kv = MMKV.mmkvWithID("app");
        if (bannerEntityList == null) {
            kv.encode("HouseListBanner", "");
        } else {
            String json = GsonUtils.getString(bannerEntityList);
            kv.encode("HouseListBanner", json);
        }
    }

    public static List<BottomBannerEntity> getHouseListBanner() {
        MMKV kv = MMKV.mmkvWithID("app");
        String value = kv.decodeString("HouseListBanner");
        if (StringUtils.isEmpty(value)) {
            return new ArrayList<>();
        }
        return GsonUtils.getArray(value, BottomBannerEntity.class);
    }

    /**
     * Shares the "UserLabel" key with setUserInfo, which writes the model's label or 0. A direct
     * call after setUserInfo overrides that value.
     */
    public static void setFirstSingleStay(int label) {
        MMKV kv = MMKV.mmkvWithID("app");
        kv.encode("UserLabel",label);
    }

    /**
     * Returns 0 when never written, the same value setUserInfo(null) stores.
     */
    public static int getFirstSingleStay() {
        MMKV kv = MMKV.mmkvWithID("app");
        return kv.decodeInt("UserLabel",0);
    }

}
