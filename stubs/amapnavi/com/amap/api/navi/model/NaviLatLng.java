// Stand-in for AMap navi's com.amap.api.navi.model.NaviLatLng (the navi SDK is not served and
// duplicates 3dmap); only the constructor the code calls.
package com.amap.api.navi.model;

/**
 * A navigation coordinate: latitude and longitude in degrees.
 */
public class NaviLatLng {
    private final double latitude;
    private final double longitude;

    public NaviLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
