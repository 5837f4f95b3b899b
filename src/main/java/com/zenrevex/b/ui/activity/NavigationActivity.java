/*
 * Starts driving navigation between two points passed in the launching intent. actionStart stores
 * them under "start" and "end", and initViews reads them back under those same keys, registers
 * this activity as listener and asks for a driving route. onCalculateRouteSuccess then starts
 * navigation, and onDestroy releases the map view and the navigator.
 */
package com.zenrevex.b.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.model.NaviLatLng;
import com.zenrevex.b.R;
import com.zenrevex.b.base.BaseActivity;

/**
 * 从司机位置导航到客户位置
 */
public class NavigationActivity extends BaseActivity implements AMapNaviListener {
    @BindView(R.id.navi_view)
    AMapNaviView mAMapNaviView;
    AMapNavi mAMapNavi;

    public static void actionStart(Context context, NaviLatLng start, NaviLatLng end) {
        context.startActivity(new Intent(context, NavigationActivity.class).putExtra("start", start).putExtra("end", end));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_navigation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires mAMapNaviView to be bound by the time super.onCreate returns, or this call hits
        // a null field.
        mAMapNaviView.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        // Registering before calculateDriveRoute lets the success callback reach this activity.
        mAMapNavi.addAMapNaviListener(this);
        mAMapNavi.calculateDriveRoute((NaviLatLng) getIntent().getSerializableExtra("start"),
                (NaviLatLng) getIntent().getSerializableExtra("end"));
    }

    @Override
    public void onCalculateRouteSuccess() {
        mAMapNavi.startNavi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAMapNaviView.onDestroy();
        mAMapNavi.destroy();
    }
}
