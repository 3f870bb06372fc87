/*
 * Holds one listing's data as plain properties, each with a getter and a setter and no logic or
 * validation between them. Every field starts null until it is set. Numbers such as coordinates,
 * price and score are kept as text, so readers must parse them themselves. The two picture lists
 * are stored and handed out by reference.
 */
package com.mibenia.pojo;

import java.util.*;

/** The old version's Agritainment, written from its callers (the first commit lacks it): only the fields they use. */
public class Agritainment {
    /**
     * Text fields come back exactly as stored, and an unset field comes back null rather than
     * empty.
     */
    private String address;
    private String agentId;
    /**
     * bad, good and normal are independent strings; nothing here derives one from another or from
     * score.
     */
    private String bad;
    private String cityId;
    private String cityName;
    private String comments;
    private String coverImg;
    private String good;
    private String id;
    private String introduction;
    /**
     * lat and lng are separate strings, so a caller needing numbers must parse each one and handle
     * null.
     */
    private String lat;
    private String lng;
    private String locationIntroduction;
    private String markerId;
    /**
     * mcstate and mpstate are free text; no values are checked or enumerated here.
     */
    private String mcstate;
    private String mpstate;
    private String normal;
    private String onlineQQ;
    /**
     * picUrlList and thumbPicUrlList are separate lists, and nothing here keeps their sizes or
     * order in step.
     */
    private List<String> picUrlList;
    /**
     * price stays a string, so any formatting in it passes through unchanged.
     */
    private String price;
    private String regionId;
    private String regionName;
    private String saleInfo;
    private String scenicSpots;
    /**
     * score is text as well, so comparing two scores as strings does not order them numerically.
     */
    private String score;
    private String status;
    private String surroundingIntroduction;
    private String tel;
    private List<String> thumbPicUrlList;
    private String title;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getBad() {
        return bad;
    }

    public void setBad(String bad) {
        this.bad = bad;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getGood() {
        return good;
    }

    public void setGood(String good) {
        this.good = good;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLocationIntroduction() {
        return locationIntroduction;
    }

    public void setLocationIntroduction(String locationIntroduction) {
        this.locationIntroduction = locationIntroduction;
    }

    public String getMarkerId() {
        return markerId;
    }

    public void setMarkerId(String markerId) {
        this.markerId = markerId;
    }

    public String getMcstate() {
        return mcstate;
    }

    public void setMcstate(String mcstate) {
        this.mcstate = mcstate;
    }

    public String getMpstate() {
        return mpstate;
    }

    public void setMpstate(String mpstate) {
        this.mpstate = mpstate;
    }

    public String getNormal() {
        return normal;
    }

    public void setNormal(String normal) {
        this.normal = normal;
    }

    public String getOnlineQQ() {
        return onlineQQ;
    }

    public void setOnlineQQ(String onlineQQ) {
        this.onlineQQ = onlineQQ;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every other holder of
     * this object.
     */
    public List<String> getPicUrlList() {
        return picUrlList;
    }

    /**
     * Keeps the caller's list rather than a copy, and accepts null.
     */
    public void setPicUrlList(List<String> picUrlList) {
        this.picUrlList = picUrlList;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getSaleInfo() {
        return saleInfo;
    }

    public void setSaleInfo(String saleInfo) {
        this.saleInfo = saleInfo;
    }

    public String getScenicSpots() {
        return scenicSpots;
    }

    public void setScenicSpots(String scenicSpots) {
        this.scenicSpots = scenicSpots;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSurroundingIntroduction() {
        return surroundingIntroduction;
    }

    public void setSurroundingIntroduction(String surroundingIntroduction) {
        this.surroundingIntroduction = surroundingIntroduction;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * Works like getPicUrlList: the stored list itself is returned, and it may be null.
     */
    public List<String> getThumbPicUrlList() {
        return thumbPicUrlList;
    }

    /**
     * Stores the given reference as is, with the same sharing as setPicUrlList.
     */
    public void setThumbPicUrlList(List<String> thumbPicUrlList) {
        this.thumbPicUrlList = thumbPicUrlList;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Overwrites the title with no trimming and no null check.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
