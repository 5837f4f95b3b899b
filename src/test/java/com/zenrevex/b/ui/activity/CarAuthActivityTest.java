/*
 * Drives the car authentication form against the local test server. One test makes a full submit,
 * reads the stored fields back and checks they are shown again on reopen. One updates an existing
 * auth, keeping the earlier qualification photos and appending a new one. One checks the order in
 * which empty fields block a submit. Each test logs in a fresh driver, then opens the form from
 * the main screen and waits for its picker and service data.
 */
package com.zenrevex.b.ui.activity;

import android.view.View;

import com.zenrevex.b.AppTestSupport;
import com.zenrevex.b.R;
import com.zenrevex.b.bean.MyCarAuthBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 车辆认证：选择器、服务类型、照片，以 multipart 提交到替身服务器；再进来显示已存的认证
 */
@RunWith(RobolectricTestRunner.class)
public class CarAuthActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.server();
    }

    /**
     * 从主页侧栏的“认证信息”打开，等车型与服务类型到达
     */
    static CarAuthActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.click(main.findViewById(R.id.ll_auth_info));
        CarAuthActivity form = Robolectric.buildActivity(CarAuthActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppTestSupport.waitUntil(() -> form.pvOptionsModel != null && form.gvServeProject.getCount() > 0);
        return form;
    }

    /**
     * 点选择器弹窗的“确定”（取各列当前项）
     */
    static void submitPicker() {
        ArrayList<View> found = new ArrayList<>();
        // Searches the dialog's whole decor view by text and clicks the first match, so the test
        // needs no id for the picker's button.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        AppTestSupport.click(found.get(0));
    }

    @Test
    public void driverSubmitsCarAuthAndSeesItSavedNextTime() throws Exception {
        String token = AppTestSupport.loggedIn().getToken();
        CarAuthActivity form = open();
        form.etCarNo.setText("京A12345");
        // Accepting each picker's defaults gives the category b_common, the model checked below
        // and today's date.
        for (View picker : new View[]{form.tvCategory, form.tvModel, form.tvDate}) {
            AppTestSupport.click(picker);
            submitPicker();
        }
        // Positions 0 and 2 become services 拖车 and 换胎 on the server, and ids 101 and 103 on
        // reopen.
        form.gvServeProject.performItemClick(null, 0, 0);
        form.gvServeProject.performItemClick(null, 2, 2);
        for (View photo : new View[]{form.ivCerFront, form.ivCerBack, form.ivCarLicense, form.ivDriveFirst, form.ivDriveSecond}) {
            AppTestSupport.pickPhotos(form, photo, 1);
        }
        // Cell 0 of the qualification grid opens the picker, and the two photos come back through
        // ClipData.
        AppTestSupport.pickPhotos(form, form.selectPicAdapter.getView(0, null, form.gvFixQua).findViewById(R.id.iv_select_pic), 2);
        AppTestSupport.click(form.findViewById(R.id.tv_sure));
        // A successful submit opens RegisterSuccessActivity, so waiting for it also waits for the
        // upload.
        AppTestSupport.waitForStarted(form, RegisterSuccessActivity.class);

        MyCarAuthBean.MyCarAuthItem saved = AppTestSupport.api().getMyCarAuth(token).toBlocking().first().getUserChildMap();
        assertEquals(form.getString(R.string.b_common), saved.getCar_type());
        assertEquals("牵引车解放J6", saved.getBrand());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), saved.getCar_regist_date());
        assertEquals(Arrays.asList("拖车", "换胎"), saved.getRescue_project());
        assertEquals(2, saved.getQualification().size());
        // The stored URL points at the local server, showing the photo was uploaded there.
        assertEquals(true, saved.getTravel_deputy_picture().startsWith("http://127.0.0.1"));

        CarAuthActivity again = open();
        AppTestSupport.waitUntil(() -> "京A12345".equals(again.etCarNo.getText().toString()));
        assertEquals("牵引车解放J6", again.tvModel.getText().toString());
        assertEquals(Arrays.asList("101", "103"), again.selectServeIds);
        // Two saved photos plus the add cell.
        assertEquals(3, again.selectPicAdapter.getCount());
    }

    @Test
    public void updateKeepsSavedQualificationPhotosAndAddsNewOnes() throws Exception {
        String token = AppTestSupport.loggedIn().getToken();
        // Saves an auth directly through the API, with two one-byte qualification files and
        // without the form.
        MultipartBody.Builder saved = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("token", token)
                .addFormDataPart("cardNumber", "粤B8K2M7").addFormDataPart("carType", "普通").addFormDataPart("brand", "11")
                .addFormDataPart("carRegistDate", "2020-01-01").addFormDataPart("rescueProject", "[\"101\"]");
        for (int i = 0; i < 2; i++) {
            saved.addFormDataPart("qualificationFiles", "q.png", RequestBody.create(MediaType.parse("image/*"), new byte[]{1}));
        }
        assertEquals(0, AppTestSupport.api().carAuth(saved.build()).toBlocking().first().getCode());
        List<String> savedPhotos = AppTestSupport.api().getMyCarAuth(token).toBlocking().first().getUserChildMap().getQualification();

        CarAuthActivity form = open();
        // Three cells: the two saved photos, then the add cell at index 2, which is tapped below.
        AppTestSupport.waitUntil(() -> form.selectPicAdapter.getCount() == 3);
        form.etCarNo.setText("粤B8K2M8");
        AppTestSupport.pickPhotos(form, form.selectPicAdapter.getView(2, null, form.gvFixQua).findViewById(R.id.iv_select_pic), 1);
        AppTestSupport.click(form.findViewById(R.id.tv_sure));
        AppTestSupport.waitForStarted(form, RegisterSuccessActivity.class);

        MyCarAuthBean.MyCarAuthItem updated = AppTestSupport.api().getMyCarAuth(token).toBlocking().first().getUserChildMap();
        assertEquals("粤B8K2M8", updated.getCard_number());
        assertEquals(3, updated.getQualification().size());
        // The earlier URLs must survive unchanged and in order, with the new photo appended after
        // them.
        assertEquals(savedPhotos, updated.getQualification().subList(0, 2));
    }

    @Test
    public void eachMissingFieldStopsTheFormWithItsToast() throws Exception {
        String token = AppTestSupport.loggedIn().getToken();
        CarAuthActivity form = open();
        // Each step fills one more field, and the text views are set directly rather than through
        // the pickers. Attempt i therefore fails on the first field still missing: with nothing
        // filled it gives the number hint, and once the date is set the service check fires.
        Runnable[] fill = {() -> {}, () -> form.etCarNo.setText("京A12345"), () -> form.tvCategory.setText("普通"),
                () -> form.tvModel.setText("牵引车解放J6"), () -> form.tvDate.setText("2020-01-01"),
                () -> {//选中再取消
                    form.gvServeProject.performItemClick(null, 0, 0);
                    form.gvServeProject.performItemClick(null, 0, 0);
                }};
        // Step 5 selects a service and then deselects it, so it expects the same toast as step 4.
        String[] toasts = {form.getString(R.string.c_no_hint), form.getString(R.string.c_category_hint), form.getString(R.string.c_model_hint),
                form.getString(R.string.c_date_hint), "请至少选中一种服务类型", "请至少选中一种服务类型"};
        for (int i = 0; i < fill.length; i++) {
            fill[i].run();
            AppTestSupport.click(form.findViewById(R.id.tv_sure));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        form.gvServeProject.performItemClick(null, 0, 0);
        View[] photos = {form.ivCerFront, form.ivCerBack, form.ivCarLicense, form.ivDriveFirst, form.ivDriveSecond};
        String[] photoToasts = {"请上传正面身份证", "请上传反面身份证", "请上传驾驶证照片", "请上传行驶证主页", "请上传行驶证副页"};
        // Each pass submits, expects the toast for the next missing photo and then supplies that
        // photo, so the five photo checks are proved to run in this order.
        for (int i = 0; i < photos.length; i++) {
            AppTestSupport.click(form.findViewById(R.id.tv_sure));
            assertEquals(photoToasts[i], ShadowToast.getTextOfLatestToast());
            AppTestSupport.pickPhotos(form, photos[i], 1);
        }
        // This click must leave the agreement unticked, the last check before submitting.
        AppTestSupport.click(form.selectAgreement);
        AppTestSupport.click(form.findViewById(R.id.tv_sure));
        assertEquals("请勾选服务协议", ShadowToast.getTextOfLatestToast());
        // The auth lookup for this fresh driver must still return code 1006 after all these
        // blocked attempts.
        assertEquals(1006, AppTestSupport.api().getMyCarAuth(token).toBlocking().first().getCode());
    }
}
