// Stand-in for AMap search SDK (not served): a drive route search that answers, on the main thread,
// a straight path from start to end in a few points.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    private static final int SEGMENTS = 4;
    private final Handler handler;
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        LatLonPoint from = query.getFromAndTo().getFrom();
        LatLonPoint to = query.getFromAndTo().getTo();
        // This stub always answers with a straight line of five evenly spaced points (SEGMENTS 4
        // gives i = 0..4) and reports success, unlike the AMap service, which returns a road route
        // computed by its server.
        List<LatLonPoint> points = new ArrayList<>();
        for (int i = 0; i <= SEGMENTS; i++) {
            points.add(new LatLonPoint(from.getLatitude() + (to.getLatitude() - from.getLatitude()) * i / SEGMENTS,
                    from.getLongitude() + (to.getLongitude() - from.getLongitude()) * i / SEGMENTS));
        }
        DriveRouteResult result = new DriveRouteResult(Collections.singletonList(new DrivePath(points)));
        handler.post(() -> listener.onDriveRouteSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;

        public DriveRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    public interface OnRouteSearchListener {
        void onDriveRouteSearched(DriveRouteResult result, int errorCode);
    }
}
