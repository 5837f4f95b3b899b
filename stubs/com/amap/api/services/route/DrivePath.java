// Stand-in for AMap search SDK (not served): one drive route: the points it passes, and its steps
// (the stand-in's route is straight lines, so each step runs from one point to the next).
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DrivePath {
    private final List<LatLonPoint> polyline;

    public DrivePath(List<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    public List<DriveStep> getSteps() {
        List<DriveStep> steps = new ArrayList<>();
        for (int i = 1; i < polyline.size(); i++) {
            steps.add(new DriveStep(polyline.subList(i - 1, i + 1)));
        }
        return steps;
    }
}
