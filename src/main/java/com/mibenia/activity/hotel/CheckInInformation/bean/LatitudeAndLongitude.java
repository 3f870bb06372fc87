/*
 * Carries an address string with a latitude and longitude as doubles. Unset coordinates read back
 * as 0.0 rather than null, so a missing position cannot be told apart from the point 0,0.
 */
package com.mibenia.activity.hotel.CheckInInformation.bean;

public class LatitudeAndLongitude {
    private String Address;
    private double Latitude;
    private double Longitude;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }
}
