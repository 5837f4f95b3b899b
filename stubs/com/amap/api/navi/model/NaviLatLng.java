// Stand-in for AMap navigation SDK (not served): a navigation point given in degrees.
package com.amap.api.navi.model;

import java.io.Serializable;

public class NaviLatLng implements Serializable {
    private double latitude;
    private double longitude;

    public NaviLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
