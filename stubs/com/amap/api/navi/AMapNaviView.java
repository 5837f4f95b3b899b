// Stand-in for AMap navigation SDK (not served): a plain view that shows the route being navigated.
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.navi.model.NaviLatLng;

import java.util.List;

public class AMapNaviView extends FrameLayout {
    private AMapNavi navi;
    private List<NaviLatLng> route;

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        navi = AMapNavi.getInstance(getContext());
        navi.naviView = this;
    }

    public void onDestroy() {
        navi.naviView = null;
        route = null;
    }

    /**
     * Only keeps the route for getRoute; nothing is drawn, unlike AMap's map-rendering view.
     */
    void showRoute(List<NaviLatLng> route) {
        this.route = route;
        invalidate();
    }

    public List<NaviLatLng> getRoute() {
        return route;
    }
}
