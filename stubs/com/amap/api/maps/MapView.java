// Stand-in for AMap 3D map SDK (not served): a plain view holding its AMap; it locates while shown.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private static final String KEY_MY_LOCATION = "amap_my_location_enabled";
    private AMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        map = new AMap(getContext());
        if (savedInstanceState != null) {
            map.setMyLocationEnabled(savedInstanceState.getBoolean(KEY_MY_LOCATION));
        }
    }

    public AMap getMap() {
        return map;
    }

    public void onResume() {
        map.startMyLocation();
    }

    public void onPause() {
        map.stopMyLocation();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(KEY_MY_LOCATION, map.isMyLocationEnabled());
    }

    public void onDestroy() {
        map.clear();
    }
}
