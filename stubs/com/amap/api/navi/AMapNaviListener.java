// Stand-in for AMap navigation SDK (not served).
package com.amap.api.navi;

public interface AMapNaviListener {
    void onCalculateRouteSuccess();
}
