/*
 * Checks the referral screen. Its WebView loads a page served by the local test server, and a
 * script injected after page load hooks the page's submit button to a JavaScript bridge. Calling
 * that bridge opens ShareDialog, from which the test first shares to the moments circle and then
 * shows a QR code. It verifies that the same server link is written to the share preferences and
 * decodes from the QR bitmap. The static server field, set in startServer, supplies the port that
 * page and share URLs must point at.
 */
package com.zenrevex.b.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zenrevex.b.AppTestSupport;
import com.zenrevex.b.R;
import com.zenrevex.b.bean.LoginBean;
import com.zenrevex.b.utils.dialog.ShareDialog;
import com.zenrevex.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 推荐有奖：推荐页、分享对话框经分享替身分享链接、二维码，页面与链接都来自替身服务器
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendActivityTest {
    /**
     * Kept so that URLs can be checked against server.port().
     */
    static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.server();
    }

    static String fetch(String url) throws Exception {
        // Plain blocking GET with a fresh OkHttpClient that returns the body as a string; used to
        // see what the server actually serves at a URL.
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
    }

    /** 页面上的按钮被点：注入的脚本调用 shareListener.share()，等分享对话框出来 */
    static ShareDialog tapShareButton(RecommendActivity activity) {
        // Clears Robolectric's record of shown dialogs so that the wait below can only match a
        // ShareDialog opened by this call, not one left over from an earlier share.
        ShadowDialog.reset();
        ((RecommendActivity.JavascriptInterface) shadowOf(activity.webView).getJavascriptInterface("shareListener")).share();
        // Robolectric runs no page scripts, so the bridge object registered as shareListener is
        // called directly, as the page button would call it; the test polls so that a dialog shown
        // after asynchronous work is still caught.
        AppTestSupport.waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ShareDialog));
        return (ShareDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ShareDialog).findFirst().get();
    }

    @Test
    public void sharePageShareAndQrCode() throws Exception {
        LoginBean.LoginItem me = AppTestSupport.loggedIn();
        RecommendActivity activity = Robolectric.buildActivity(RecommendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecommendActivity.class)).setup().get();
        //推荐页在替身服务器上
        ShadowWebView web = shadowOf(activity.webView);
        // The URL the activity loaded during setup is the referral page, which must be on the
        // local server.
        String pageUrl = web.getLastLoadedUrl();
        assertTrue(pageUrl, pageUrl.startsWith("http://127.0.0.1:" + server.port() + "/"));
        String page = fetch(pageUrl);
        assertTrue(page.contains("class=\"submit\""));
        //页面加载完：给按钮挂上分享；Robolectric 的 WebView 不渲染，标题由宿主取自页面的 <title>
        web.getWebViewClient().onPageFinished(activity.webView, pageUrl);
        assertTrue(web.getLastLoadedUrl().contains("getElementsByClassName('submit')[0]") && web.getLastLoadedUrl().contains("window.shareListener.share()"));
        // The greedy group spans from the first <title> to the last </title> on a line; with a
        // single title tag it is just the title text.
        Matcher title = Pattern.compile("<title>(.*)</title>").matcher(page);
        assertTrue(title.find());
        // The title the host would have read from the rendered page is set by hand.
        activity.titleType = title.group(1);

        //分享到朋友圈：分享替身收到服务器给的链接和所选平台
        AppTestSupport.click(tapShareButton(activity).findViewById(R.id.tv_circle));
        AppTestSupport.waitUntil(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        String link = activity.shareUrl;
        assertTrue(link, link.startsWith("http://127.0.0.1:" + server.port() + "/"));
        assertTrue(fetch(link).contains("您的好友" + me.getMobile() + "邀请您加入"));
        // The share step records platform and URL in a private preferences file, which is how the
        // test sees what was shared.
        SharedPreferences shared = activity.getSharedPreferences("umeng_share_stand_in", Context.MODE_PRIVATE);
        assertEquals("WEIXIN_CIRCLE", shared.getString("platform", null));
        assertEquals(link, shared.getString("url", null));

        //二维码：对话框里的图片扫出来就是分享链接（整幅只有二维码；不加 PURE_BARCODE 时检测器对约 5% 的内容找不到定位点）
        AppTestSupport.click(tapShareButton(activity).findViewById(R.id.tv_qr_code));
        // The QR image must encode exactly the link that was shared.
        assertEquals(link, scanQrCode());
        AppTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_close));

        //再次分享得到另一链接（此处换了账号）：二维码是新链接的
        LoginBean.LoginItem other = AppTestSupport.loggedIn();
        AppTestSupport.click(tapShareButton(activity).findViewById(R.id.tv_qr_code));
        assertTrue(activity.shareUrl, fetch(activity.shareUrl).contains(other.getMobile()));
        assertEquals(activity.shareUrl, scanQrCode());
    }

    /** 正显示的二维码对话框里的图片扫出来的内容 */
    static String scanQrCode() throws Exception {
        // The latest dialog is the QR dialog opened just before; asserting isShowing guards
        // against reading one that is already closed.
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr.isShowing());
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_code)).getDrawable()).getBitmap();
        // getPixels fills the array row by row with stride equal to the width, the packed ARGB
        // layout that RGBLuminanceSource takes.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // HybridBinarizer turns the luminance values into the black-and-white matrix the reader
        // works on.
        BinaryBitmap scanned = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        // PURE_BARCODE tells the reader that the image holds only the code; decode throws when
        // nothing is found, which fails the test.
        return new QRCodeReader().decode(scanned, Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
    }
}
