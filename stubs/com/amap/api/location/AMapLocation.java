// Stand-in for AMap location SDK (not served): a fix with the city it lies in, or a failed result with its error code (0: success).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private String city;
    private int errorCode;

    public AMapLocation(Location location) {
        super(location);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
