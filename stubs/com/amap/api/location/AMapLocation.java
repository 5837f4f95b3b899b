// Stand-in for AMap location SDK (not served): a fix with the city it lies in.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private String city;

    public AMapLocation(Location location) {
        super(location);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
