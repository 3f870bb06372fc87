/*
 * Stores an order number, coordinates and an optional photo, set only at construction. With
 * private fields and no accessors, the values can be read only through reflection.
 */
package com.mibenia.activity.brushFacePayOrder.brushFace.model;

public class ParameterBody {

    private String orderNo;
    private String Latitude;
    private String Longitude;
    private String photo;

    /**
     * Leaves photo null; the four-argument constructor sets it.
     */
    public ParameterBody(String orderNo, String latitude, String longitude) {
        this.orderNo = orderNo;
        // The capitalised fields are assigned without this because their names differ in case from
        // the parameters latitude and longitude.
        Latitude = latitude;
        Longitude = longitude;
    }

    public ParameterBody(String orderNo, String latitude, String longitude, String photo) {
        this.orderNo = orderNo;
        Latitude = latitude;
        Longitude = longitude;
        this.photo = photo;
    }
}
