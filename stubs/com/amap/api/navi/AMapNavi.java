// Stand-in for AMap navigation SDK (not served): the navigation device. It plans a drive from start to end
// (answered on the main thread) and, once navigation starts, hands the route to the AMapNaviView shown.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;

import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AMapNavi {
    private static AMapNavi instance;
    private final Handler handler;
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private List<NaviLatLng> naviPath;
    AMapNaviView naviView;

    private AMapNavi(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi(context.getApplicationContext());
        }
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        listeners.add(listener);
    }

    public boolean calculateDriveRoute(NaviLatLng from, NaviLatLng to) {
        naviPath = Arrays.asList(from, to);
        handler.post(() -> {
            for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                listener.onCalculateRouteSuccess();
            }
        });
        return true;
    }

    public boolean startNavi() {
        if (naviPath == null || naviView == null) {
            return false;
        }
        naviView.showRoute(naviPath);
        return true;
    }

    public void destroy() {
        listeners.clear();
        instance = null;
    }
}
