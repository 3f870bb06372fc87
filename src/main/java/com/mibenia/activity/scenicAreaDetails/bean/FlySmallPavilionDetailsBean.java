/*
 * Holds the detail payload for one place: a MyFlyHouseData record plus a list of HousesInfoBean
 * entries. At both levels each setter stores the given value or list reference unchanged and each
 * getter returns it, with no checks or copies, so changing a returned list changes the bean's own
 * list. Until its setter runs, an object or list field is null, an int is 0 and a double is 0.0.
 * Readers must therefore null-check HouseData and the image lists before iterating them.
 */
package com.mibenia.activity.scenicAreaDetails.bean;

import com.mibenia.activity.flySmallPavilion.bean.FlyHouseFoodImagessEntity;
import com.mibenia.activity.flySmallPavilion.bean.FlyHouseImagessEntity;
import com.mibenia.activity.home.bean.HousesInfoBean;

import java.util.List;

public class FlySmallPavilionDetailsBean {

    private MyFlyHouseData FlyHouseData;//飞栋小院
    private List<HousesInfoBean> HouseData;//同价房源
    public MyFlyHouseData getFlyHouseData() {
        return FlyHouseData;
    }

    public void setFlyHouseData(MyFlyHouseData FlyHouseData) {
        this.FlyHouseData = FlyHouseData;
    }

    public List<HousesInfoBean> getHouseData() {
        return HouseData;
    }

    public void setHouseData(List<HousesInfoBean> HouseData) {
        this.HouseData = HouseData;
    }


    /**
     * The record for the place itself, holding scalar details and two image lists. Ticket and
     * Fraction are Strings, so they are displayed as given, and any numeric use needs parsing
     * first.
     */
    public static class MyFlyHouseData {

        private int Status;
        private String Ticket;
        private String Description;
        private String Address;
        /**
         * This is the only field whose name starts lowercase; its accessors are still getDistance
         * and setDistance. It defaults to 0.0, so a zero reading alone does not show that the
         * value was supplied.
         */
        private double distance;
        /**
         * Opening and closing times stay raw Strings; nothing in this class parses them or checks
         * their format.
         */
        private String FirstCloseTime;
        private String FirstOpenTime;
        private String Fraction;
        /**
         * Latitude and Longitude default to 0.0, so an unset pair reads as the point 0,0.
         */
        private double Latitude;
        private double Longitude;
        private String Name;
        /**
         * OpenState and Status are bare ints with no constants defined here. Both read 0 until
         * set, so callers cannot tell an unset value from an explicit 0.
         */
        private int OpenState;
        private int CityId;
        private int Id;
        /**
         * This list has the element type DishesAdapter binds, so it can be handed to that adapter
         * as its data. It may be null.
         */
        private List<FlyHouseFoodImagessEntity> FlyHouseFoodImagess;
        /**
         * This list has the element type FlySmallPavilionAdapter casts its first image to. It may
         * be null or empty.
         */
        private List<FlyHouseImagessEntity> FlyHouseImagess;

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

        public void setFlyHouseFoodImagess(List<FlyHouseFoodImagessEntity> FlyHouseFoodImagess) {
            this.FlyHouseFoodImagess = FlyHouseFoodImagess;
        }

        public void setFirstCloseTime(String FirstCloseTime) {
            this.FirstCloseTime = FirstCloseTime;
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

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setFlyHouseImagess(List<FlyHouseImagessEntity> FlyHouseImagess) {
            this.FlyHouseImagess = FlyHouseImagess;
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

        public List<FlyHouseFoodImagessEntity> getFlyHouseFoodImagess() {
            return FlyHouseFoodImagess;
        }

        public String getFirstCloseTime() {
            return FirstCloseTime;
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

        public int getId() {
            return Id;
        }

        public List<FlyHouseImagessEntity> getFlyHouseImagess() {
            return FlyHouseImagess;
        }

    }
}
