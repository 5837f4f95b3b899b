// Stand-in for AMap search SDK (not served): one drive route, its points, length (m) and time (s).
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class DrivePath {
    private final List<LatLonPoint> polyline;
    private final float distance;
    private final long duration;

    public DrivePath(List<LatLonPoint> polyline, float distance, long duration) {
        this.polyline = polyline;
        this.distance = distance;
        this.duration = duration;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }
}
