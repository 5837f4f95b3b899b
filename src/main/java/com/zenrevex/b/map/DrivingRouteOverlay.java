/*
 * Draws one driving route on an AMap map and records every marker and polyline it adds, so
 * removeFromMap can take them all off again. The two setters only take effect if they are called
 * before addToMap. addToMap places the start, end and via markers, optional step node markers and
 * a single polyline for the whole path. zoomToSpan fits the camera to the start, the end and every
 * path point, with a 50 dp margin.
 */
package com.zenrevex.b.map;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.zenrevex.b.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 在地图上画出一条驾车路线：起终点、途经点、节点和路线
 */
public class DrivingRouteOverlay {
    private final AMap mAMap;
    private final DrivePath mDrivePath;
    private final LatLng mStartPoint;
    private final LatLng mEndPoint;
    private final List<LatLonPoint> mThroughPoints;
    /**
     * Camera margin in pixels: 50 dp at density 3.0 gives 150.5, truncated to 150.
     */
    private final int mPadding;
    private boolean mNodeIconVisible = true;
    private boolean mIsColorfulline = true;
    /**
     * Only markers and polylines listed here are removed by removeFromMap; calling addToMap twice
     * draws and lists everything twice.
     */
    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<Polyline> mPolylines = new ArrayList<>();

    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath drivePath, LatLonPoint start, LatLonPoint end, List<LatLonPoint> throughPoints) {
        mAMap = aMap;
        mDrivePath = drivePath;
        mStartPoint = toLatLng(start);
        mEndPoint = toLatLng(end);
        mThroughPoints = throughPoints;
        mPadding = ScreenUtil.dip2px(context, 50);
    }

    /**
     * 是否显示路线节点图标
     */
    public void setNodeIconVisibility(boolean visible) {
        mNodeIconVisible = visible;
    }

    /**
     * 是否用颜色展示路况（路线不带路况信息时按畅通显示）
     */
    public void setIsColorfulline(boolean isColorfulline) {
        mIsColorfulline = isColorfulline;
    }

    public void addToMap() {
        mMarkers.add(mAMap.addMarker(new MarkerOptions().position(mStartPoint).title("起点")));
        mMarkers.add(mAMap.addMarker(new MarkerOptions().position(mEndPoint).title("终点")));
        // A null via-point list just means no via markers.
        if (mThroughPoints != null) {
            for (LatLonPoint point : mThroughPoints) {
                mMarkers.add(mAMap.addMarker(new MarkerOptions().position(toLatLng(point)).title("途经点")));
            }
        }
        List<LatLonPoint> polyline = mDrivePath.getPolyline();
        if (mNodeIconVisible) {
            // A path with one step or none gets no node markers; with four steps, markers go at
            // the first points of steps 1 to 3.
            List<DriveStep> steps = mDrivePath.getSteps();
            for (int i = 1; i < steps.size(); i++) {//每一段路的起点一个节点（第一段的起点已有起点标记）
                mMarkers.add(mAMap.addMarker(new MarkerOptions().position(toLatLng(steps.get(i).getPolyline().get(0)))));
            }
        }
        // The whole path is one line in one colour: green when colourful lines are on, blue
        // otherwise.
        PolylineOptions options = new PolylineOptions().color(mIsColorfulline ? Color.GREEN : Color.BLUE).width(18);
        for (LatLonPoint point : polyline) {
            options.add(toLatLng(point));
        }
        mPolylines.add(mAMap.addPolyline(options));
    }

    public void removeFromMap() {
        for (Marker marker : mMarkers) {
            marker.remove();
        }
        for (Polyline polyline : mPolylines) {
            polyline.remove();
        }
        // Clearing the lists lets the same overlay be added again without removing old objects a
        // second time.
        mMarkers.clear();
        mPolylines.clear();
    }

    /**
     * 移动镜头使整条路线可见
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = LatLngBounds.builder().include(mStartPoint).include(mEndPoint);
        // Via points fall inside the bounds only where the path polyline passes them.
        for (LatLonPoint point : mDrivePath.getPolyline()) {
            builder.include(toLatLng(point));
        }
        mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), mPadding));
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
