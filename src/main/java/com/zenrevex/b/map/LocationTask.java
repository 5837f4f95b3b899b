/*
 * Wraps one AMap location client that is shared process-wide through getInstance. A caller sets
 * one listener and then starts either a one-shot or a repeating fix. Each successful fix is copied
 * into a PositionEntity and handed to that listener. onDestroy releases the client and drops the
 * shared instance, so the next getInstance builds a fresh client.
 */
package com.zenrevex.b.map;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 定位：单次定位或按间隔持续定位，结果回调给 OnLocationGetListener
 */
public class LocationTask implements AMapLocationListener {
    private static final long LOCATE_INTERVAL = 5000;//持续定位间隔
    private static LocationTask mLocationTask;
    private AMapLocationClient mLocationClient;
    private OnLocationGetListener mOnLocationGetListener;

    private LocationTask(Context context) {
        // Built with the application context, since the shared instance can outlive the caller.
        mLocationClient = new AMapLocationClient(context.getApplicationContext());
        mLocationClient.setLocationListener(this);
    }

    public static LocationTask getInstance(Context context) {
        // Only the first call's context is used; later calls return the same instance until
        // onDestroy.
        if (mLocationTask == null) {
            mLocationTask = new LocationTask(context);
        }
        return mLocationTask;
    }

    public void setOnLocationGetListener(OnLocationGetListener onLocationGetListener) {
        // One listener at a time: setting a new one replaces the old, and null silences results.
        mOnLocationGetListener = onLocationGetListener;
    }

    /**
     * 单次定位
     */
    public void startSingleLocate() {
        // Each start sets fresh options before starting, so the last start call decides the mode.
        mLocationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        mLocationClient.startLocation();
    }

    /**
     * 持续定位
     */
    public void startLocate() {
        mLocationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(false).setInterval(LOCATE_INTERVAL));
        mLocationClient.startLocation();
    }

    public void stopLocate() {
        mLocationClient.stopLocation();
    }

    public void onDestroy() {
        mLocationClient.onDestroy();
        mLocationTask = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (mOnLocationGetListener != null && aMapLocation.getErrorCode() == 0) {//定位失败（错误码非0）的结果不是位置
            PositionEntity entity = new PositionEntity();
            entity.latitue = aMapLocation.getLatitude();
            entity.longitude = aMapLocation.getLongitude();
            entity.city = aMapLocation.getCity();
            entity.direction = aMapLocation.getBearing();
            mOnLocationGetListener.onLocationGet(entity);
        }
    }

    public interface OnLocationGetListener {
        void onLocationGet(PositionEntity entity);
    }
}
