/*
 * Pairs one house with its manager, as returned in the list that ContactCondoActivity requests.
 * The adapter reads the house image and name and the manager's name and phone, and the call action
 * reads the phone again. The two nested beans are plain holders with a getter and setter for each
 * field and a toString that prints every field.
 */
package com.mibenia.activity.landlord.contactCondo;

import java.io.Serializable;

public class HouseManageModel {

    /**
     * Read by ContactCondoAdapter for the row's image and title without a null check, so it must
     * be set on every item the adapter binds.
     */
    private HouseBean House;
    /**
     * Supplies the name and phone for the row label and the phone for the call action, so like
     * House it must be set on every item shown.
     */
    private HouseManagerBean HouseManager;

    public HouseBean getHouse() {
        return House;
    }

    public void setHouse(HouseBean house) {
        House = house;
    }

    public HouseManagerBean getHouseManager() {
        return HouseManager;
    }

    public void setHouseManager(HouseManagerBean houseManager) {
        HouseManager = houseManager;
    }

    /**
     * Prints both nested beans through their own toString methods, so the output nests their field
     * lists.
     */
    @Override
    public String toString() {
        return "HouseManageModel{" +
                "House=" + House +
                ", HouseManager=" + HouseManager +
                '}';
    }

    /**
     * Contact details of one manager. The phone string goes unchanged to AndroidHelper.call when
     * the row's call view is tapped.
     */
    public static class HouseManagerBean implements Serializable {
        private String Name;
        private String Phone;
        private String AvatarUrl;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        public String getAvatarUrl() {
            return AvatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            AvatarUrl = avatarUrl;
        }

        /**
         * String fields are wrapped in single quotes, so a null value prints as 'null'.
         */
        @Override
        public String toString() {
            return "HouseManagerBean{" +
                    "Name='" + Name + '\'' +
                    ", Phone='" + Phone + '\'' +
                    ", AvatarUrl='" + AvatarUrl + '\'' +
                    '}';
        }
    }

    /**
     * Describes one house. In the code here only Image and HouseName are displayed, while the
     * location, capacity and feature fields are kept alongside them.
     */
    public static class HouseBean implements Serializable {

        private String HouseId;
        private String Province;
        private String CityName;
        private String Address;
        private String Image;
        private String CityId;
        /**
         * Latitude and Longitude are the only non-string fields. As primitive doubles they read
         * 0.0 when never set, rather than null.
         */
        private double Latitude;
        private double Longitude;
        /**
         * Person and room counts are stored as strings, so any arithmetic on them needs parsing
         * first.
         */
        private String FitPersonCount;
        private String RoomCount;
        private String HouseName;
        private String FeatureNames;

        public String getHouseId() {
            return HouseId;
        }

        public void setHouseId(String houseId) {
            HouseId = houseId;
        }

        public String getProvince() {
            return Province;
        }

        public void setProvince(String province) {
            Province = province;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String cityName) {
            CityName = cityName;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String image) {
            Image = image;
        }

        public String getCityId() {
            return CityId;
        }

        public void setCityId(String cityId) {
            CityId = cityId;
        }

        public String getFitPersonCount() {
            return FitPersonCount;
        }

        public void setFitPersonCount(String fitPersonCount) {
            FitPersonCount = fitPersonCount;
        }

        public String getRoomCount() {
            return RoomCount;
        }

        public void setRoomCount(String roomCount) {
            RoomCount = roomCount;
        }

        public String getHouseName() {
            return HouseName;
        }

        public void setHouseName(String houseName) {
            HouseName = houseName;
        }

        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double latitude) {
            Latitude = latitude;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double longitude) {
            Longitude = longitude;
        }

        public String getFeatureNames() {
            return FeatureNames;
        }

        public void setFeatureNames(String featureNames) {
            FeatureNames = featureNames;
        }

        /**
         * Coordinates print without quotes and every string field prints quoted, which keeps an
         * unset coordinate (0.0) distinct from a null string ('null').
         */
        @Override
        public String toString() {
            return "HouseBean{" +
                    "HouseId='" + HouseId + '\'' +
                    ", Province='" + Province + '\'' +
                    ", CityName='" + CityName + '\'' +
                    ", Address='" + Address + '\'' +
                    ", Image='" + Image + '\'' +
                    ", CityId='" + CityId + '\'' +
                    ", FitPersonCount='" + FitPersonCount + '\'' +
                    ", RoomCount='" + RoomCount + '\'' +
                    ", HouseName='" + HouseName + '\'' +
                    ", Latitude=" + Latitude +
                    ", Longitude=" + Longitude +
                    ", FeatureNames='" + FeatureNames + '\'' +
                    '}';
        }
    }
}
