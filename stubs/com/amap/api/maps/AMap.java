// Stand-in for AMap 3D map SDK (not served): the map of a MapView. It keeps the markers and lines added
// to it and the last camera move; its own-location layer takes fixes through the location stand-in.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final AMapLocationClient locationClient;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private OnMyLocationChangeListener onMyLocationChangeListener;
    private CameraUpdate camera;

    AMap(Context context) {
        locationClient = new AMapLocationClient(context);
        locationClient.setLocationListener(location -> {
            if (onMyLocationChangeListener != null) {
                onMyLocationChangeListener.onMyLocationChange(location);
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /**
     * Only stores the update in this stub; the real AMap moves the visible map.
     */
    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (!enabled) {
            locationClient.stopLocation();
        }
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        onMyLocationChangeListener = listener;
    }

    /**
     * 地图显示时（MapView.onResume）开始定位
     */
    void startMyLocation() {
        if (myLocationEnabled) {
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setInterval(myLocationStyle.getInterval());
            locationClient.setLocationOption(option);
            locationClient.startLocation();
        }
    }

    void stopMyLocation() {
        locationClient.stopLocation();
    }

    void clear() {
        locationClient.onDestroy();
        markers.clear();
        polylines.clear();
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }
}
