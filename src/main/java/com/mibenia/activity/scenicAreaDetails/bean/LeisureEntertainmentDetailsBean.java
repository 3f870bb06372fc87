/*
 * Holds the detail payload for one recreation place: a MyRecreationData record plus a list of
 * HousesInfoBean entries. Every accessor at both levels stores or returns the value as is, without
 * validation or copying, so a list obtained from a getter is the same list the bean keeps. Fields
 * default to null, 0 or 0.0 until their setters run. Callers must handle a null RecreationData,
 * HouseData or image list.
 */
package com.mibenia.activity.scenicAreaDetails.bean;

import com.mibenia.activity.home.bean.HousesInfoBean;
import com.mibenia.activity.leisureEntertainment.bean.RecreationImagessEntity;
import com.mibenia.activity.leisureEntertainment.bean.RecreationProjectImagessEntity;

import java.util.List;

/**
 * The outer shape mirrors FlySmallPavilionDetailsBean, with one details record and one HouseData
 * list. Only the type of the details record differs.
 */
public class LeisureEntertainmentDetailsBean {
    private MyRecreationData RecreationData;//休闲娱乐信息
    private List<HousesInfoBean> HouseData;//相似推荐 同家房源
    public MyRecreationData getRecreationData() {
        return RecreationData;
    }

    public void setRecreationData(MyRecreationData RecreationData) {
        this.RecreationData = RecreationData;
    }

    public List<HousesInfoBean> getHouseData() {
        return HouseData;
    }

    public void setHouseData(List<HousesInfoBean> HouseData) {
        this.HouseData = HouseData;
    }

    /**
     * This record carries the same scalar fields as MyFlyHouseData plus ScenicSpot. It has its own
     * pair of image lists typed for recreation entities.
     */
    public static class MyRecreationData {
        private int Status;
        private String Ticket;
        private String Description;
        private String Address;
        /**
         * Distance is the only lowercase field name, and it defaults to 0.0. A zero reading
         * therefore does not by itself prove the value was set.
         */
        private double distance;
        /**
         * Times are kept as unparsed Strings; no format is enforced here.
         */
        private String FirstCloseTime;
        /**
         * ScenicSpot is a plain String. LeisureEntertainmentAdapter prints the same-named value
         * after the score with no formatting.
         */
        private String ScenicSpot;
        private String FirstOpenTime;
        private String Fraction;
        /**
         * Both coordinates default to 0.0, so an unset location reads as 0,0.
         */
        private double Latitude;
        private double Longitude;
        private String Name;
        /**
         * OpenState and Status are raw ints with no named values in this class. Each reads 0 until
         * its setter runs.
         */
        private int OpenState;
        private int CityId;
        private int Id;
        /**
         * This list has the element type ProjectRecommendAdapter binds, so it can be passed to
         * that adapter as its data. It may be null.
         */
        private List<RecreationProjectImagessEntity> RecreationProjectImagess;//项目推荐图片
        /**
         * LeisureEntertainmentAdapter casts its first image to this element type. Callers should
         * check for null or empty before reading index 0.
         */
        private List<RecreationImagessEntity> RecreationImagess;//小院图片

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setTicket(String Ticket) {
            this.Ticket = Ticket;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setFirstCloseTime(String FirstCloseTime) {
            this.FirstCloseTime = FirstCloseTime;
        }

        public void setScenicSpot(String ScenicSpot) {
            this.ScenicSpot = ScenicSpot;
        }

        public void setFirstOpenTime(String FirstOpenTime) {
            this.FirstOpenTime = FirstOpenTime;
        }

        public void setLatitude(double Latitude) {
            this.Latitude = Latitude;
        }

        public void setFraction(String Fraction) {
            this.Fraction = Fraction;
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

        /**
         * The reference is stored directly, so later changes to the caller's list show up in this
         * bean.
         */
        public void setRecreationProjectImagess(List<RecreationProjectImagessEntity> RecreationProjectImagess) {
            this.RecreationProjectImagess = RecreationProjectImagess;
        }

        public void setRecreationImagess(List<RecreationImagessEntity> RecreationImagess) {
            this.RecreationImagess = RecreationImagess;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getStatus() {
            return Status;
        }

        public String getTicket() {
            return Ticket;
        }

        public String getDescription() {
            return Description;
        }

        public String getAddress() {
            return Address;
        }

        public double getDistance() {
            return distance;
        }

        public String getFirstCloseTime() {
            return FirstCloseTime;
        }

        public String getScenicSpot() {
            return ScenicSpot;
        }

        public String getFirstOpenTime() {
            return FirstOpenTime;
        }

        public double getLatitude() {
            return Latitude;
        }

        public String getFraction() {
            return Fraction;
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

        public List<RecreationProjectImagessEntity> getRecreationProjectImagess() {
            return RecreationProjectImagess;
        }

        public List<RecreationImagessEntity> getRecreationImagess() {
            return RecreationImagess;
        }

        public int getId() {
            return Id;
        }
    }
}
