// Stand-in for AMap 3D map SDK (not served): icons from drawable resources.
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        // Only the id is kept, unlike AMap, which decodes the drawable into a bitmap.
        return new BitmapDescriptor(resourceId);
    }
}
