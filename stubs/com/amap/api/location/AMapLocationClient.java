// Stand-in for AMap location SDK (not served): takes its fixes from Android's LocationManager
// (last known, then requested updates from the GPS and network providers) and the city from the fix's extras
// ("city") or else from Geocoder. With neither provider on it answers, as AMap does, a failed result
// (error code 13, latitude and longitude 0, no city).
package com.amap.api.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

@SuppressLint("MissingPermission")
public class AMapLocationClient implements LocationListener {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private final Context context;
    private final LocationManager locationManager;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        stopLocation();
        for (String provider : PROVIDERS) {
            Location last = locationManager.isProviderEnabled(provider) ? locationManager.getLastKnownLocation(provider) : null;
            if (last != null) {
                onLocationChanged(last);
                if (option.isOnceLocation()) {
                    return;
                }
                break;
            }
        }
        boolean enabled = false;
        for (String provider : PROVIDERS) {
            if (locationManager.isProviderEnabled(provider)) {
                locationManager.requestLocationUpdates(provider, option.getInterval(), 0, this, Looper.getMainLooper());
                enabled = true;
            }
        }
        if (!enabled && listener != null) {
            AMapLocation failed = new AMapLocation(new Location(""));
            failed.setErrorCode(13);//定位失败：GPS 不可用，也没有 WIFI、基站信息
            listener.onLocationChanged(failed);
        }
    }

    public void stopLocation() {
        locationManager.removeUpdates(this);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (option.isOnceLocation()) {
            stopLocation();
        }
        AMapLocation aMapLocation = new AMapLocation(location);
        String city = location.getExtras() != null ? location.getExtras().getString("city") : null;
        if (city == null) {
            try {
                List<Address> addresses = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    city = addresses.get(0).getLocality();
                }
            } catch (IOException e) {
                // 无法逆地理编码时不带城市
            }
        }
        aMapLocation.setCity(city);
        if (listener != null) {
            listener.onLocationChanged(aMapLocation);
        }
    }
}
