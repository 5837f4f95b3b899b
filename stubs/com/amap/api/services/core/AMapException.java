// Stand-in for AMap search SDK (not served): the search's result codes.
package com.amap.api.services.core;

public class AMapException extends Exception {
    /** 检索成功的返回码 */
    public static final int CODE_AMAP_SUCCESS = 1000;
}
