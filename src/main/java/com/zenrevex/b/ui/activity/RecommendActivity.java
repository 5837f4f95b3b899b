/*
 * Loads the server's share page in a WebView and turns a tap on its submit element into a native
 * share. After each page load, a script hooks the first element of class "submit" to the Java
 * bridge registered as shareListener. The bridge's share() asks the presenter for a recommend link
 * using the page title, and refreshView then stores that link and shows a dialog offering WeChat,
 * WeChat Moments or a QR code. Shares go through Umeng's ShareAction and report their results as
 * toasts, and the activity forwards results to UMShareAPI and releases it.
 */
package com.zenrevex.b.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.b.R;
import com.zenrevex.b.base.LoadingBaseActivity;
import com.zenrevex.b.contants.ApiConst;
import com.zenrevex.b.presenter.impl.RuleIntroPresenterImpl;
import com.zenrevex.b.ui.view.BaseDataView;
import com.zenrevex.b.utils.dialog.ShareDialog;
import com.zenrevex.b.widget.TitleBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class RecommendActivity extends LoadingBaseActivity<RuleIntroPresenterImpl> implements BaseDataView<String> {

    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.webView)
    WebView webView;
    String shareUrl;
    Dialog qrCodeDialog;
    /**
     * Title of the last finished page, sent to getRecommendUrl when share() is called.
     */
    String titleType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initViews() {
        wTitle.setTitleText(R.string.recommend);
        webView.getSettings().setJavaScriptEnabled(true);
        // The name "shareListener" must match window.shareListener in the script injected in
        // onPageFinished, and JavaScript must be on for that script to run.
        webView.addJavascriptInterface(new JavascriptInterface(this), "shareListener");
        webView.setWebViewClient(new DefaultWebViewClientClient());
        webView.loadUrl(ApiConst.BASE_SERVER_URL + "h5/b/bshare/bshare.html");
    }

    private class DefaultWebViewClientClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true for every URL keeps the WebView from navigating by itself: links
            // containing "baidu" are dropped, server links load here, and all others go to the
            // system through ACTION_VIEW.
            if (!url.contains("baidu")) {
                if (isServerUrl(url)) {
                    view.loadUrl(url);//在当前的webview中跳转到新的url
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // No app can open the link, so it is only logged.
                        Log.e("RecommendActivity", "no activity for " + url);
                    }
                }
            }
            return true;
        }

        /**
         * Host (ignoring case), scheme and port must all match the base URL; Uri.getPort gives -1
         * when no port is written, so a link with an explicit 443 against a base with no port
         * counts as a different server.
         */
        private boolean isServerUrl(String url) {
            Uri target = Uri.parse(url);
            Uri base = Uri.parse(ApiConst.BASE_SERVER_URL);
            return base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
                    && base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
                    && base.getPort() == target.getPort();
        }

        @Override
        public void onPageFinished(WebView view, String url) {//页面加载完成
            // Runs after every page load; if the page has no element of class submit, the script
            // fails in the page and no hook is added.
            view.loadUrl("javascript:document.getElementsByClassName('submit')[0].addEventListener('click',function(){window.shareListener.share();});");
            titleType = view.getTitle();
            super.onPageFinished(view, url);
        }
    }


    public class JavascriptInterface {

        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void share() {
            Log.e("ffagrha", titleType);
            mPresenter.getRecommendUrl(titleType, sp.getToken());
        }
    }

    @Override
    protected RuleIntroPresenterImpl createPresenter() {
        return new RuleIntroPresenterImpl(this);
    }

    @Override
    public void refreshView(String mData) {
        Log.e("webfkalg", mData);
        shareUrl = mData;
        qrCodeDialog = null;//每次分享的链接可能不同，二维码按本次的链接重建
        showShareSelect();
    }

    /**
     * Builds a new choice dialog each time. The WeChat and Moments buttons share and then close
     * it, while the QR button leaves it open.
     */
    private void showShareSelect() {
        ShareDialog shareDialog = new ShareDialog(mContext);
        shareDialog.findViewById(R.id.tv_friend).setOnClickListener(v -> {
            showShare(SHARE_MEDIA.WEIXIN);
            shareDialog.cancel();
        });
        shareDialog.findViewById(R.id.tv_circle).setOnClickListener(v -> {
            showShare(SHARE_MEDIA.WEIXIN_CIRCLE);
            shareDialog.cancel();
        });
        shareDialog.findViewById(R.id.tv_qr_code).setOnClickListener(v -> {
            // The QR dialog is built once per link: 400 by 400 pixels, encoding shareUrl, with the
            // launcher icon passed as its logo. It is then reused until refreshView clears it.
            if (qrCodeDialog == null) {
                Bitmap qrCodeBitmap = CodeUtils.createImage(shareUrl, 400, 400,
                        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
                qrCodeDialog = new Dialog(mContext);
                qrCodeDialog.setContentView(R.layout.layout_qr_code);
                ((ImageView) qrCodeDialog.findViewById(R.id.iv_code)).setImageBitmap(qrCodeBitmap);
                qrCodeDialog.findViewById(R.id.tv_close).setOnClickListener(view -> {
                    qrCodeDialog.dismiss();
                });
            }
            qrCodeDialog.show();
        });
        shareDialog.show();
    }

    /**
     * 将分享链接以网页形式分享到指定平台。
     */
    void showShare(SHARE_MEDIA share_media) {
        //6.0以上，需要动态检测权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP, Manifest.permission.SYSTEM_ALERT_WINDOW,
                    Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_APN_SETTINGS};
            // Request code 123; the share below goes ahead without waiting for the answer.
            ActivityCompat.requestPermissions(this, mPermissionList, 123);
        }
        UMImage image = new UMImage(this, R.mipmap.ic_launcher);
        // The link is shared as a web card whose thumbnail is the launcher icon and whose title
        // and description are fixed strings.
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle("车联车推荐注册有奖");//标题
        web.setThumb(image);  //缩略图
        web.setDescription("欢迎注册车联车");//描述

        new ShareAction(this).setPlatform(share_media)
                .withMedia(web)
                .setCallback(umShareListener).share();
    }

    /**
     * 分享结果的回调，使用Toast进行提示
     */
    private UMShareListener umShareListener = new UMShareListener() {
        // Only the start event is ignored; each other outcome shows a long toast, and errors have
        // the throwable's message appended.
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(RecommendActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(RecommendActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(RecommendActivity.this, "分享取消", Toast.LENGTH_LONG).show();
        }
    };

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The back icon takes the same path as the system back key.
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView's history first and closes the activity only from the first page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }


    /**
     * 分享的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so Umeng can finish shares that returned through another app and fire
        // umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //结束后清除
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Umeng resources held for this activity.
        UMShareAPI.get(this).release();
    }

}
