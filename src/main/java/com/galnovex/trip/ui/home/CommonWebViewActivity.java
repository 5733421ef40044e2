/*
 * Hosts one bridge-enabled WebView that loads the URL from the launch extras and links the page to
 * native features. Page requests reach native code three ways: URL interception in the
 * WebViewClient (dial, SMS, WeChat, Alipay and tenpay links), bridge handlers registered by name
 * (back, environment, app id, location, payment), and a JavaScript object exposed as "Android".
 * Payment results come back either through aliHandler on the main thread or through an event-bus
 * event, and whichever runs first loads the stored h5PayResultUrl and clears it. Location requests
 * store the bridge callback so that onGetLocation can answer it later. Back handling depends on
 * substrings of the original URL, and the lifecycle methods pause, resume and finally destroy the
 * WebView.
 */
package com.galnovex.trip.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Address;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.ThreadManager;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.AppUtil;
import com.zendero.framework.library.eventbus.EventCenter;
import com.zendero.framework.library.netstatus.NetUtils;
import com.beltevio.jsbridge.core.BridgeHandler;
import com.beltevio.jsbridge.core.BridgeWebView;
import com.beltevio.jsbridge.core.CallBackFunction;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.galnovex.trip.R;
import com.galnovex.trip.alipay.ALiPayResult;
import com.galnovex.trip.entity.H5PayInfoBean;
import com.galnovex.trip.entity.WxPayEntity;
import com.galnovex.trip.util.location.LocationUtils;
import com.galnovex.trip.util.permission.PermissionUtil;
import com.galnovex.trip.util.permission.PermissionUtils;
import com.galnovex.trip.widgets.dialog.ConfirmDialog;
import com.galnovex.trip.widgets.dialog.DIA_Share;

import java.util.HashMap;
import java.util.Map;

/**
 * Registered as the LocationUtils address callback in initViewsAndEvents, so location fixes
 * requested through the bridge arrive at onGetLocation and onGetAddress.
 */
public class CommonWebViewActivity extends BaseActivity implements LocationUtils.AddressCallback {

    /**
     * Keys of the launch extras read in getBundleExtras; BACK_FINISH is read as a boolean, so when
     * it is absent the title bar is hidden.
     */
    public static final String BACK_FINISH = "back.finish";
    public static final String TITLE = "title";
    public static final String URL = "url";
    public static final String PAGE_TYPE = "pageType";
    public static final String ORDER_ID = "order_id";


    @BindView(R.id.iv_arrow_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cl_title_bar)
    ConstraintLayout clTitleBar;
    @BindView(R.id.web_common)
    BridgeWebView webCommon;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    private WebSettings webSettings;
    private String title;
    private String originUrl;
    private boolean backFinish;//是否显示标题栏
    /**
     * Time of the last back key release, used by onKeyUp to detect two releases within 200 ms;
     * zero means no release has been recorded yet.
     */
    private long backTimeMills = 0;
    /**
     * Bridge callback of the latest getGaoDeLocation request; each new request replaces it, and it
     * is not cleared after answering, so later location fixes are sent to the same callback.
     */
    private CallBackFunction locationCallBackFuntion;
    private DIA_Share mDiaShare;
    private PermissionUtil permissionUtil;
    private LocationUtils locationUtils;
    private String pageType;
    /**
     * Page to load after a native payment finishes; set by callTradePay and cleared by whichever
     * of aliHandler or onEventComing loads it first, so one payment loads it at most once.
     */
    private String h5PayResultUrl;


    private static final int PAY_RESULT_MSG = 0;
    /**
     * Bound to the main looper so the WebView is touched only on the UI thread after the Alipay
     * task, which runs on a ThreadManager thread, posts its result map here.
     */
    Handler aliHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PAY_RESULT_MSG:
                    ThreadManager.shutdown();
                    // msg.obj is the map returned by PayTask.payV2, wrapped so the result status
                    // can be read.
                    ALiPayResult param = new ALiPayResult((Map<String, String>) msg.obj);
                    if (h5PayResultUrl != null) {
                        webCommon.loadUrl(h5PayResultUrl);
                        h5PayResultUrl = null;
                    }
                    // Calls the page's AndroidPay function with the status 500 ms later, after the
                    // result page load has been issued; the status is inserted between single
                    // quotes as it is.
                    webCommon.postDelayed(() -> {
                        webCommon.loadUrl("javascript:AndroidPay('" + param.getResultStatus() + "')");
                    }, 500);
                    // Drops other pending messages on this handler; the delayed AndroidPay call
                    // was posted to the WebView, not to this handler, so it is not removed.
                    aliHandler.removeCallbacksAndMessages(null);
                    break;
            }
        }
    };

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing title or URL becomes an empty string, so the later isEmpty and contains checks
        // never see null; an empty title leaves the layout's title text unchanged.
        title = extras.getString(TITLE) != null ? extras.getString(TITLE) : "";
        originUrl = extras.getString(URL) != null ? extras.getString(URL) : "";

        backFinish = extras.getBoolean(BACK_FINISH);
        // pageType is used only when showing the location-disabled dialog.
        pageType = extras.getString(PAGE_TYPE, "");
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_common_webview;
    }

    @Override
    protected View getLoadingTargetView() {
        return layoutContent;
    }


    @Override
    protected void initViewsAndEvents() {

        ivRight.setBackgroundResource(R.drawable.ic_restaurant_share_white);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!backFinish) {
            clTitleBar.setVisibility(View.GONE);
        }

        // The permission and location helpers are created before the WebView clients are set,
        // because the geolocation prompt and the getGaoDeLocation handler use them.
        permissionUtil = new PermissionUtil(this);
        locationUtils = LocationUtils.getInstance();
        locationUtils.setAddressCallback(this);

        initWebViewSetting();

        // Exposes AndroidAndJSInterface to page scripts as window.Android; JavaScript was enabled
        // by initWebViewSetting just above.
        webCommon.addJavascriptInterface(new AndroidAndJSInterface(), "Android");

        webCommon.setWebChromeClient(new WebChromeClient() {
            //监听加载进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Elog.e("webview process:" + newProgress);
                // The loading dialog is dismissed from 70 onward while the bar keeps running until
                // 100; for example progress 85 hides the dialog but shows the bar at 85.
                if (newProgress >= 70) {
                    dismissDialogLoading();
                }
                if (newProgress >= 100) {
                    dismissDialogLoading();
                    pbLoading.setVisibility(View.GONE);
                } else {
                    pbLoading.setVisibility(View.VISIBLE);
                    pbLoading.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A page title replaces the title from the extras, but an empty page title keeps
                // the current one.
                if (!TextUtils.isEmpty(title)) {
                    tvTitle.setText(title);
                }
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                Elog.e("onGeolocationPermissionsShowPrompt", "请求定位");
                // 申请获取定位权限
                permissionUtil.requestPermissionForLocation("获取当前位置", (allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        if (locationUtils.getLocationProvider(true) != null) {
                            callback.invoke(origin, true, false);
                        } else {
                            locationUtils.showLocationNotOpenedDialog(CommonWebViewActivity.this, pageType);
                        }
                    } else {
                        permissionUtil.showPermissionDeniedDialog("定位权限已被禁止，请到设置中开启");
                    }
                });
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });

        webCommon.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Elog.e("onPageStarted", url);
                //支付宝
                if (webCommon.canGoBack() && ("http://wap/".equals(url) || "http://platformapi/".equals(url))) {
                    webCommon.goBack();
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // An empty URL is left to the WebView, and the loading dialog is hidden.
                if (url.isEmpty()) {
                    dismissDialogLoading();
                    return false;
                }
                // Branches are checked in order and the first match decides; dial links are opened
                // with ACTION_VIEW and the WebView loads nothing.
                if (url.startsWith("tel:")) { //拨号
                    final Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("sms:")) { //发送短信
                    // Strips the scheme and the body= marker, then splits at '?': sms:123?body=hi
                    // becomes 123?hi, giving number 123 and body hi; without '?' the body is
                    // empty. Only the hint uses these parts, and the intent still gets the full
                    // URL after confirmation.
                    String[] split = url.replace("sms:", "").replace("body=", "").split("\\?");
                    String smsBody = split.length > 1 ? split[1] : "";
                    String smsHint = "确定发送短信\"" + smsBody + "\"至" + split[0] + "吗？";
                    ConfirmDialog.showDialog(CommonWebViewActivity.this, "温馨提示", smsHint, (dialog, which) -> {
                        final Intent intent = new Intent(Intent.ACTION_SENDTO,
                                Uri.parse(url));
                        startActivity(intent);
                    }, (dialog, which) -> {
                        dialog.dismiss();
                    });
                    return true;
                } else if (url.contains("weixin://")) {//打开微信
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        ToastUtils.show("未检测到微信客户端，请安装后重试");
                        return false;
                    }
                } else if (url.startsWith("alipays:")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        ConfirmDialog.showDialog(CommonWebViewActivity.this, "温馨提示", "未检测到支付宝客户端，请安装后重试。", (dialog, which) -> {
                            Uri uri = Uri.parse("https://d.alipay.com");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }, (dialog, which) -> {
                            dialog.dismiss();
                        });
                        return false;
                    }
                } else if (url.contains("https://wx.tenpay.com")) {
                    Map<String, String> extraHeaders = new HashMap<>(1);
                    extraHeaders.put("Referer", "https://open.es.xiaojukeji.com");//微信H5支付需要
                    view.loadUrl(url, extraHeaders);
                    return true;
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    Elog.e("shouldOverrideUrlLoading", url);
                    view.loadUrl(url);
                    return true;
                }
                // Any other scheme is dropped: returning true with no action means nothing is
                // loaded or launched.
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every TLS certificate error cancels the load, so such pages stop instead of
                // proceeding.
                handler.cancel();
            }

        });
        // Bridge handlers are looked up by the name the page calls; goBack, getEnv and getAppId
        // ignore the string argument s.
        webCommon.addHandlerLocal("goBack", new BridgeHandler() {
            @Override
            public void handler(Context context, String s, CallBackFunction callBackFunction) {
                Elog.e("goBack");
                finish();
            }
        });
        webCommon.addHandlerLocal("getEnv", new BridgeHandler() {
            @Override
            public void handler(Context context, String s, CallBackFunction callBackFunction) {
                Elog.e("getEnv");
                // Always answers the fixed string android.
                callBackFunction.onCallBack("android");
            }
        });
        webCommon.addHandlerLocal("getAppId", new BridgeHandler() {
            @Override
            public void handler(Context context, String s, CallBackFunction callBackFunction) {
                Elog.e("getAppId");
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("WXAppId", "YOUR_WX_APP_ID");
                String s1 = JSON.toJSONString(jsonObject);
                Elog.e("传递appid", s1);
                callBackFunction.onCallBack(s1);
            }
        });
        webCommon.addHandlerLocal("getGaoDeLocation", new BridgeHandler() {
            @Override
            public void handler(Context context, String s, CallBackFunction callBackFunction) {
                Elog.e("getGaoDeLocation");
                // The callback is stored before the permission request and answered later in
                // onGetLocation, not here; when permission is denied or no provider is enabled it
                // is not called.
                locationCallBackFuntion = callBackFunction;

                // 申请获取定位权限
                permissionUtil.requestPermissionForLocation("获取当前位置", (allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        if (locationUtils.getLocationProvider(true) != null) {
                            locationUtils.showLocation();
                        } else {
                            locationUtils.showLocationNotOpenedDialog(CommonWebViewActivity.this, pageType);
                        }
                    } else {
                        permissionUtil.showPermissionDeniedDialog("定位权限已被禁止，请到设置中开启");
                    }
                });
            }
        });

        webCommon.addHandlerLocal("callTradePay", new BridgeHandler() {
            @Override
            public void handler(Context context, String s, CallBackFunction callBackFunction) {
                Elog.e(s);
                // The payload s is parsed into H5PayInfoBean; nothing happens unless payResponse
                // exists with payStatus success, and the bridge callback is not answered on any
                // path.
                H5PayInfoBean h5PayInfoBean = JSONObject.parseObject(s, H5PayInfoBean.class);
                H5PayInfoBean.PayResponseBean payResponseBean = h5PayInfoBean.getPayResponse();
                if (payResponseBean != null && "success".equals(payResponseBean.getPayStatus())) {
                    // Stored before the payment starts so either completion path can load it; a
                    // paySource other than wechat or alipay leaves it set for onEventComing.
                    h5PayResultUrl = payResponseBean.getUrl();
                    String paySource = payResponseBean.getPaySource();
                    //调起微信支付
                    if ("wechat".equals(paySource)) {
                        WxPayEntity bean = payResponseBean.getWxPayData();
                        if (bean != null && bean.getAppid() != null) {
                            IWXAPI api = WXAPIFactory.createWXAPI(CommonWebViewActivity.this, bean.getAppid(), false);
                            // Without a WeChat client only a toast is shown; h5PayResultUrl stays
                            // set and can still be loaded when event code 17 arrives.
                            if (!api.isWXAppInstalled()) {
                                ToastUtils.show(getString(R.string.wechat_not_installed));
                                return;
                            }
                            // Fields are copied one by one from the pay data sent by the page into
                            // the WeChat SDK request, which sendReq hands to the WeChat app.
                            PayReq req = new PayReq();
                            req.appId = bean.getAppid();
                            req.partnerId = bean.getPartnerid();
                            req.prepayId = bean.getPrepayid();
                            req.packageValue = bean.getPackageValue();
                            req.nonceStr = bean.getNoncestr();
                            req.timeStamp = bean.getTimestamp();
                            req.sign = bean.getSign();
                            Elog.e("调起微信参数", JSON.toJSONString(req));
                            api.sendReq(req);
                        } else {
                            ToastUtils.show("支付信息为空");
                        }
                    } else if ("alipay".equals(paySource)) {
                        if (payResponseBean.getAliPayData() != null) {
                            // payV2 waits for the Alipay result, so it runs on a ThreadManager
                            // thread and its result map is posted to aliHandler for handling on
                            // the main thread.
                            Runnable payRun = () -> {
                                PayTask alipay = new PayTask(CommonWebViewActivity.this);
                                Map<String, String> result = alipay.payV2(payResponseBean.getAliPayData(), true);
                                Message msg = aliHandler.obtainMessage();
                                msg.what = PAY_RESULT_MSG;
                                msg.obj = result;
                                aliHandler.sendMessage(msg);
                            };
                            ThreadManager.execute(payRun);
                        } else {
                            ToastUtils.show("支付信息为空");
                        }
                    }
                }
            }
        });

        // The first load starts only after all clients and handlers are in place; the loading
        // dialog shown next is hidden by onProgressChanged at 70 or by the page through
        // hideLoading.
        webCommon.loadUrl(originUrl);
        showDialogLoading(getString(R.string.common_loading_message));
    }

    /***
     * 初始化Webview的设置属性
     */
    private void initWebViewSetting() {
        // Kept in a field so onResume and onStop can switch JavaScript on and off later.
        webSettings = webCommon.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        // 允许定位
        webSettings.setGeolocationEnabled(true);

        // Pages loaded from file URLs may not read other files or other origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        //添加缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);

        // HTTPS pages never load HTTP subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setSupportZoom(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webSettings.setUseWideViewPort(true);

        // 默认按照html5中的meta标签进行缩放,当一个网页没有设置meta标签时，WebView会根据 LoadWithOverviewMode
        // 中的设置来缩放网页。比如：如果LoadWithOverviewMode为true，那么WebView会认为这是一个画面容量很大的网页，从而进行缩小
        // 如果LoadWithOverviewMode为false，那么WebView会认为这是一个普通简单的网页，因此不进行缩放而只是让内联框架分别独立展示文字或图片。
        webSettings.setLoadWithOverviewMode(true);
    }

    /**
     * The left arrow follows the same history rules as the system back key, while the close icon
     * finishes at once.
     */
    @OnClick({R.id.iv_arrow_left, R.id.iv_right, R.id.iv_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_arrow_left:
                onBackPressed();
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        Elog.e("onBackPressed");
        // Position in the WebView history, where 0 is the first page loaded.
        int currentIndex = webCommon.copyBackForwardList().getCurrentIndex();
        // For original URLs containing hht/youFeast, back leaves when the current page's original
        // URL equals the launch URL; otherwise index 2 reloads the launch URL instead of stepping
        // back, index 1 leaves, and any other index steps back. Example: history A, B, C at index
        // 2 loads A as a new entry rather than returning to B.
        if (originUrl.contains("hht/youFeast")) {
            WebHistoryItem currentItem = webCommon.copyBackForwardList().getCurrentItem();
            if (currentItem != null && currentItem.getOriginalUrl().equals(originUrl)) {
                super.onBackPressed();
            } else {
                if (currentIndex == 2) {
                    webCommon.loadUrl(originUrl);
                } else if (currentIndex == 1) {
                    super.onBackPressed();
                } else {
                    webCommon.goBack();
                }
            }
        } else if (originUrl.contains("igeidao")) {
            if (currentIndex == 1) {
                finish();
            } else {
                webCommon.goBack();
            }
        } else {
            // Default rule: step back through the WebView history while there is any, then close.
            if (webCommon != null) {
                if (webCommon.canGoBack()) {
                    webCommon.goBack();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
    }

    /**
     * Methods run on a WebView background thread, not the UI thread, when scripts call them
     * through window.Android; three of them finish the activity, hideLoading dismisses the dialog,
     * and getAppVersion returns the version name.
     */
    class AndroidAndJSInterface {
        /**
         * @JavascriptInterface 主通信接口 js与Android打交道的入口
         */
        @JavascriptInterface
        public void goBackApp() {
            //JS 调用此方法 结束掉当前Activity
            finish();
        }


        /**
         * 关闭当前webview
         */
        @JavascriptInterface
        public void backToApp() {
            finish();
        }

        @JavascriptInterface
        public String getAppVersion() {
            return AppUtil.getVersionName(CommonWebViewActivity.this);
        }

        @JavascriptInterface
        public void back() {
            finish();
        }

        @JavascriptInterface
        public void hideLoading() {
            dismissDialogLoading();
        }

    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {


    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseAppCompatActivity.TransitionMode.RIGHT;
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        Elog.e("倒计时结束，刷新页面");
        // Only event code 17 acts: it loads the pending payment result page once and clears it;
        // the log line above runs for every event.
        if (eventCenter.getEventCode() == 17) {
            if (h5PayResultUrl != null) {
                webCommon.loadUrl(h5PayResultUrl);
                h5PayResultUrl = null;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles the result of a QQ share permission request: if the first requested permission
        // is external-storage write and it was granted, the share dialog, when one exists, shares
        // to QQ; a denial shows the denied dialog.
        if (requestCode == PermissionUtils.REQUEST_QQ_SHARE_PERMISSION) {  //分享权限
            if (permissions.length > 0 && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (mDiaShare != null) {
                        mDiaShare.share(SHARE_MEDIA.QQ);
                    }
                } else {
                    new PermissionUtils(this).showPermissionDeniedDialog();
                }
            }
        }
    }


    @Override
    public void onGetAddress(Address address) {
        Elog.e("获取地址：");
    }

    @Override
    public void onGetLocation(double lat, double lng) {
        Elog.e("获取坐标：" + lat + "，" + lng);
        // Builds {"latitude":lat,"longitude":lng} and sends it to the stored bridge callback;
        // fixes that arrive before any getGaoDeLocation request are only logged.
        if (locationCallBackFuntion != null) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("latitude", lat);
            jsonObject.put("longitude", lng);
            locationCallBackFuntion.onCallBack(jsonObject.toJSONString());
        }
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two back key releases less than 200 ms apart finish the activity; a single release
            // only records its time, and super.onKeyUp still runs for every key.
            if (System.currentTimeMillis() - backTimeMills < 200) {
                finish();
            } else {
                backTimeMills = System.currentTimeMillis();
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Webview 生命周期
     */
    @Override
    public void onResume() {
        // Resumes the WebView and its JavaScript timers and turns JavaScript back on, undoing
        // onPause and onStop.
        super.onResume();
        if (webCommon != null) {
            webCommon.resumeTimers();
            webCommon.onResume();
        }
        if (webSettings != null) {
            webSettings.setJavaScriptEnabled(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //先调用webView的OnResume，使其内部消息跳转处理机制可以正常工作
        webCommon.onResume();
        if (webCommon != null) {
            // pauseTimers pauses timers of all WebViews in the process, and resumeTimers in
            // onResume restarts them.
            webCommon.pauseTimers();
            webCommon.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // JavaScript stays off while the activity is stopped and is switched back on in onResume.
        if (webSettings != null) {
            webSettings.setJavaScriptEnabled(false);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the cache, including disk files, removes child views and destroys the WebView;
        // the field is then set to null so the null checks in the other lifecycle methods skip it.
        if (webCommon != null) {
            webCommon.clearCache(true);
            webCommon.removeAllViews();
            webCommon.destroy();
            webCommon = null;
        }
    }
}
