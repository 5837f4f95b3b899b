// Stand-in for AMap 3D map SDK (not served): an icon, kept as its drawable resource.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
