/*
 * Registers a shop through RegisterActivityTest.registerAs, follows the intent it starts to
 * ShopAuthActivity, fills the form, picks a service item and one photo for each image slot, and
 * submits as multipart to the local server. Submission is refused with a toast while the agreement
 * box is off. After success, the server's personal info for the saved token reports the shop role.
 */
package com.zenrevex.b.ui.activity;

import android.content.Intent;
import android.view.View;

import com.zenrevex.b.AppTestSupport;
import com.zenrevex.b.R;
import com.zenrevex.b.utils.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * 门店认证：以门店注册后填表、选服务类型、上传照片，以 multipart 提交到替身服务器
 */
@RunWith(RobolectricTestRunner.class)
public class ShopAuthActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.server();
    }

    @Test
    public void shopRegistersThenSubmitsItsAuth() throws Exception {
        RegisterActivity register = RegisterActivityTest.registerAs(R.id.tv_service_station, AppTestSupport.newMobile());
        // waitForStarted returns the intent the registration screen started, which is then used to
        // build the auth screen.
        Intent next = AppTestSupport.waitForStarted(register, ShopAuthActivity.class);
        ShopAuthActivity shop = Robolectric.buildActivity(ShopAuthActivity.class, next).setup().get();
        // The service type grid is filled from the server, so it must have items before one can be
        // chosen.
        AppTestSupport.waitUntil(() -> shop.gvServeProject.getCount() > 0);
        shop.etName.setText("老王汽修");
        shop.etAddress.setText("建国路88号");
        shop.etPhone.setText("01088886666");
        AppTestSupport.click(shop.tvRoomUnoffer);
        // Passing a null view at position 1, id 1 selects the second service type.
        shop.gvServeProject.performItemClick(null, 1, 1);
        for (View photo : new View[]{shop.ivCerFront, shop.ivCerBack, shop.ivBusiLicense, shop.ivShopPhoto}) {
            AppTestSupport.pickPhotos(shop, photo, 1);
        }
        // The qualification photo slot lives inside the grid adapter, so its view for position 0
        // is built and its picture button is used.
        AppTestSupport.pickPhotos(shop, shop.selectPicAdapter.getView(0, null, shop.gvFixQua).findViewById(R.id.iv_select_pic), 1);
        //不勾选服务协议不提交
        AppTestSupport.click(shop.selectAgreement);
        AppTestSupport.click(shop.findViewById(R.id.tv_sure));
        assertEquals("请勾选服务协议", ShadowToast.getTextOfLatestToast());
        AppTestSupport.click(shop.selectAgreement);
        AppTestSupport.click(shop.findViewById(R.id.tv_sure));
        AppTestSupport.waitForStarted(shop, RegisterSuccessActivity.class);
        String token = SPUtils.getInstance(shop).getToken();
        // The role text comes from the server's own record, so it proves the submission reached
        // it.
        assertEquals("救援门店", AppTestSupport.api().getBPersonalInfo(token).toBlocking().first().getReslut().getCarType());
    }
}
