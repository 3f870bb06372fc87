/*
 * Holds the detail payload for one scenic spot: a MyScenicSpotDetailsBean record plus a list of
 * HousesInfoBean entries. Setters store values and list references unchanged, and getters return
 * them with no validation, conversion or copying. Fields are null, 0 or 0.0 until set. Callers
 * must null-check RecommendationData, HouseData and the image list before use.
 */
package com.mibenia.activity.scenicAreaDetails.bean;

import com.mibenia.activity.home.bean.HousesInfoBean;
import com.mibenia.activity.scenicSpot.bean.RecommendationImagesesEntity;

import java.util.List;

/**
 * Unlike the other two detail beans, this one declares HouseData before the details record. Field
 * order has no effect on the accessors.
 */
public class ScenicSpotDetailsBean {
    private List<HousesInfoBean> HouseData;
    private MyScenicSpotDetailsBean RecommendationData;
    public List<HousesInfoBean> getHouseData() {
        return HouseData;
    }

    public void setHouseData(List<HousesInfoBean> HouseData) {
        this.HouseData = HouseData;
    }

    public MyScenicSpotDetailsBean getRecommendationData() {
        return RecommendationData;
    }

    public void setRecommendationData(MyScenicSpotDetailsBean RecommendationData) {
        this.RecommendationData = RecommendationData;
    }

    /**
     * This record shares most scalar fields with the other detail records. It adds CityName and a
     * single IndexImages String and has no Status field. Its images come in one list of
     * RecommendationImagesesEntity.
     */
    public static class MyScenicSpotDetailsBean {

        /**
         * Distance defaults to 0.0. It is the one field with a lowercase name, and its accessors
         * are getDistance and setDistance.
         */
        private double distance;
        private String Address;
        private String Ticket;
        private String Description;
        private String ScenicSpot;
        private String FirstCloseTime;
        /**
         * IndexImages is a single String, separate from the RecommendationImageses list. Nothing
         * here splits it or relates it to that list.
         */
        private String IndexImages;
        private String FirstOpenTime;
        /**
         * Fraction and Ticket are Strings, so they are shown as stored and must be parsed before
         * any arithmetic.
         */
        private String Fraction;
        /**
         * Latitude and Longitude default to 0.0, so an unset pair reads as 0,0.
         */
        private double Latitude;
        private String CityName;
        private double Longitude;
        private String Name;
        /**
         * OpenState is a bare int with no named values here, and it reads 0 until set.
         */
        private int OpenState;
        private int CityId;
        private int Id;
        /**
         * This list may be null when never set. The setter keeps the caller's reference rather
         * than a copy.
         */
        private List<RecommendationImagesesEntity> RecommendationImageses;

        public String getAddress() {
            return Address;
        }

        /**
         * The lowercase parameter name still writes the Address field. Its getter is placed with
         * it, while the other getters come after all setters.
         */
        public void setAddress(String address) {
            this.Address = address;
        }

        public void setTicket(String Ticket) {
            this.Ticket = Ticket;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public void setRecommendationImageses(List<RecommendationImagesesEntity> RecommendationImageses) {
            this.RecommendationImageses = RecommendationImageses;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setScenicSpot(String ScenicSpot) {
            this.ScenicSpot = ScenicSpot;
        }

        public void setFirstCloseTime(String FirstCloseTime) {
            this.FirstCloseTime = FirstCloseTime;
        }

        public void setIndexImages(String IndexImages) {
            this.IndexImages = IndexImages;
        }

        public void setFirstOpenTime(String FirstOpenTime) {
            this.FirstOpenTime = FirstOpenTime;
        }

        public void setFraction(String Fraction) {
            this.Fraction = Fraction;
        }

        public void setLatitude(double Latitude) {
            this.Latitude = Latitude;
        }

        /**
         * CityName is stored alongside CityId, and nothing here keeps the two consistent with each
         * other.
         */
        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public void setLongitude(double Longitude) {
            this.Longitude = Longitude;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setOpenState(int OpenState) {
            this.OpenState = OpenState;
        }

        public void setCityId(int CityId) {
            this.CityId = CityId;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getTicket() {
            return Ticket;
        }

        public String getDescription() {
            return Description;
        }

        public List<RecommendationImagesesEntity> getRecommendationImageses() {
            return RecommendationImageses;
        }

        public double getDistance() {
            return distance;
        }

        public String getScenicSpot() {
            return ScenicSpot;
        }

        public String getFirstCloseTime() {
            return FirstCloseTime;
        }

        public String getIndexImages() {
            return IndexImages;
        }

        public String getFirstOpenTime() {
            return FirstOpenTime;
        }

        public String getFraction() {
            return Fraction;
        }

        public double getLatitude() {
            return Latitude;
        }

        public String getCityName() {
            return CityName;
        }

        public double getLongitude() {
            return Longitude;
        }

        public String getName() {
            return Name;
        }

        public int getOpenState() {
            return OpenState;
        }

        public int getCityId() {
            return CityId;
        }

        public int getId() {
            return Id;
        }
    }
}
