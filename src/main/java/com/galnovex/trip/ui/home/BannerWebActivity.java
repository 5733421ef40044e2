/*
 * Shows a home-page banner URL in a WebView, with a back arrow, a title and a share icon in the
 * header. The URL comes from the "DataBean" extra and is loaded in initViewsAndEvents, and each
 * page start records that page's host in mPageHost. Page scripts call the "Android" bridge, which
 * parses the JSON into H5CallBackEntity objects and posts them to mHandler. The handler updates
 * the title and share icon on the main thread and wires up the share dialog. The bridge returns
 * the token and user id only while the current page's host matches the host of the starting URL.
 */
package com.galnovex.trip.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.log.Elog;
import com.umeng.socialize.UMShareAPI;
import com.galnovex.trip.R;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.entity.H5CallBackEntity;
import com.galnovex.trip.entity.ShareEntity;
import com.galnovex.trip.share.utils.BASE64;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.widgets.dialog.DIA_Share;

import java.io.ByteArrayInputStream;

/**
 * 首页Banner 网页类
 */
public class BannerWebActivity extends BaseActivity{

    @BindView(R.id.iv_arrow_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.banner_web)
    WebView bannerWeb;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    private String mWebUrl;
    /**
     * Written on the main thread in onPageStarted and read on the bridge thread, hence volatile;
     * it stays null until the first page starts, so the bridge gives nothing out before then.
     */
    private volatile String mPageHost;

    /**
     * Compares hosts case-insensitively, so a page host that differs from the start host only in
     * letter case passes, while a redirect to another host fails. An empty start URL parses to a
     * null host, so the check is then false.
     */
    private boolean isTrustedPage() {
        String host = mPageHost;
        return host != null && mWebUrl != null && host.equalsIgnoreCase(Uri.parse(mWebUrl).getHost());
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Defaults to an empty string when the extra is missing, so loadUrl and isTrustedPage
        // never receive null from here.
        mWebUrl = extras.getString("DataBean","");
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_banner_web;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("");
        ivRight.setBackgroundResource(R.drawable.ic_restaurant_share_white);

        bannerWeb.loadUrl(mWebUrl);
        bannerWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Refreshed on every navigation, including those started from
                // shouldOverrideUrlLoading, so the trust check follows the page now loading.
                mPageHost = url == null ? null : Uri.parse(url).getHost();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView wv, String url) {
                if (url == null) return false;

                try {
                    // Web links stay in this WebView; any other scheme is handed to the system as
                    // an ACTION_VIEW intent.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        wv.loadUrl(url);
                        return true;
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e){
                    // startActivity throws when no app handles the scheme, and returning false
                    // then leaves the URL to the WebView.
                    return false;
                }
            }
        });
        WebSettings bannerWebSettings = bannerWeb.getSettings();
        bannerWebSettings.setJavaScriptEnabled(true);
        // Scripts reach the bridge methods as window.Android, and JavaScript must be enabled for
        // them to run at all.
        bannerWeb.addJavascriptInterface(new AndroidAndJSInterface(), "Android");
        // 禁用缓存
        bannerWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        bannerWebSettings.setDomStorageEnabled(true);
        bannerWeb.setWebChromeClient(new WebChromeClient());

        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes each result on to the Umeng share SDK so it can handle results of share flows.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Steps back through the WebView history first and closes the screen only when there is no
     * history left.
     */
    private void onBack(){
        if (bannerWeb != null) {
            if (bannerWeb.canGoBack()) {
                bannerWeb.goBack();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors onBack for the hardware back key; returning true consumes the key so the
        // activity stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK && bannerWeb.canGoBack()) {
            bannerWeb.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void dismissDialogLoading() {
        dismissDialogLoad();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued bridge messages so handleMessage does not update views of a destroyed
        // activity.
        mHandler.removeCallbacksAndMessages(null);
    }

    class AndroidAndJSInterface{

        @JavascriptInterface
        public void back(){
            finish();
        }

        @JavascriptInterface
        public String getUserToken(){
            // Returns null instead of the token when the current page's host differs from the
            // start URL's host.
            if (!isTrustedPage()) {
                return null;
            }
            return Constants.TOKEN;
        }

        @JavascriptInterface
        public Integer getUserId(){
            NewUserEntity entity = UserDbManager.getLoginUser();
            // Zero stands for both a missing logged-in user and an untrusted page, so callers
            // cannot tell the two apart.
            if (entity == null || !isTrustedPage()) {
                return 0;
            }
            return entity.getUser_id();
        }

        @JavascriptInterface
        public void hideLoading(){
        }

        @JavascriptInterface
        public void getShareDataAndSetTitle(String json) {
            // 该方法在子线程执行
            Elog.e("LJT","getShareDataAndSetTitle --> "+ json);
            // Only parsing happens here; view changes are posted to mHandler rather than made on
            // the bridge thread.
            H5CallBackEntity callBackEntity = JSONObject.parseObject(json,H5CallBackEntity.class);
            // Message.obtain leaves what at 0, so this message lands in the default branch of
            // handleMessage.
            Message msgTitle = Message.obtain();
            msgTitle.obj = callBackEntity;
            mHandler.sendMessage(msgTitle);
        }

        @JavascriptInterface
        public void shareQRcode(String imgUrl) {
            Elog.e("LJT" + imgUrl);
            // The argument is parsed as JSON, not used as a URL; its img field carries the image
            // data.
            H5CallBackEntity callBackEntity = JSONObject.parseObject(imgUrl,H5CallBackEntity.class);
            Message msgImage = Message.obtain();
            msgImage.what = SHARE_IMAGE;
            msgImage.obj = callBackEntity;
            mHandler.sendMessage(msgImage);
        }
    }

    private static final int SHARE_IMAGE = 100;
    /**
     * Created along with the activity on the main thread, so handleMessage runs there and may
     * touch views.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case SHARE_IMAGE:
                    final H5CallBackEntity qrEntity = (H5CallBackEntity) msg.obj;
                    // Holds Base64 image data, which is decoded only when the share icon is
                    // tapped.
                    final String shareImageUrl = qrEntity.getImg();
                    tvTitle.setText(qrEntity.getTitle());
                    ivRight.setVisibility(View.VISIBLE);
                    ivRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bitmap bitmap = null;
                            try {
                                // Any decode failure leaves bitmap null, and then no share dialog
                                // opens.
                                bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(BASE64.decode(shareImageUrl)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (bitmap != null) {
                                ShareEntity shareEntity = new ShareEntity();
                                shareEntity.imageBitmap = bitmap;
                                shareEntity.isLocalImage = true;
                                shareEntity.isShareWebUrl = false;
                                new DIA_Share(BannerWebActivity.this).setTvShareTitle(getResources().getString(R.string.send_invitation_note)).setShareEntity(shareEntity).showShareDIA();
                            }
                        }
                    });
                    break;
                default:final H5CallBackEntity entity = (H5CallBackEntity) msg.obj;
                    tvTitle.setText(entity.getTitle());
                    // Only a showShare value of 1 shows the icon; any other value hides it, yet
                    // the click listener is still replaced.
                    if(entity.getShowShare() == 1){
                        ivRight.setVisibility(View.VISIBLE);
                    }else{
                        ivRight.setVisibility(View.GONE);
                    }
                    ivRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new DIA_Share(BannerWebActivity.this).setTvShareTitle(getResources().getString(R.string.share)).setInviteFriendShareEntity(entity.getData()).showShareDIA();
                        }
                    });
                    break;
            }
        }
    };
}
