/*
 * Plans driving routes with the AMap route search through one shared instance. search sends an
 * asynchronous query from start to end, and the answer arrives in onDriveRouteSearched, which
 * forwards it to the single registered listener. Unlike LocationTask, the shared instance is never
 * reset.
 */
package com.zenrevex.b.map;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;

/**
 * 驾车路径规划
 */
public class RouteTask implements RouteSearch.OnRouteSearchListener {
    private static RouteTask mRouteTask;
    private RouteSearch mRouteSearch;
    private OnRouteCalculateListener mOnRouteCalculateListener;

    private RouteTask(Context context) {
        mRouteSearch = new RouteSearch(context.getApplicationContext());
        mRouteSearch.setRouteSearchListener(this);
    }

    public static RouteTask getInstance(Context context) {
        // Later calls ignore their context and return the first instance.
        if (mRouteTask == null) {
            mRouteTask = new RouteTask(context);
        }
        return mRouteTask;
    }

    public void setmOnRouteCalculateListener(OnRouteCalculateListener onRouteCalculateListener) {
        mOnRouteCalculateListener = onRouteCalculateListener;
    }

    /**
     * 从起点到终点规划驾车路线
     */
    public void search(LatLonPoint startPoint, LatLonPoint endPoint) {
        mRouteSearch.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(new RouteSearch.FromAndTo(startPoint, endPoint)));
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        // Results are dropped silently on any error code, on a result with no paths or when no
        // listener is set, so callers get no failure callback.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS && driveRouteResult.getPaths().size() > 0 && mOnRouteCalculateListener != null) {
            mOnRouteCalculateListener.onRouteCalculate(driveRouteResult);
        }
    }

    public interface OnRouteCalculateListener {
        void onRouteCalculate(DriveRouteResult mDriveRouteResult);
    }
}
