package com.beltevio.jsbridge.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * WebView with a JS bridge. The page calls a native handler with
 * {@code window.JsBridge.callHandler(name, data, callbackId)}; the handler's answer comes back through
 * {@code window.jsBridgeCallback(callbackId, data)}. Handlers are registered with {@link #addHandlerLocal}.
 * The bridge is a JavaScript interface, so it keeps working when the screen sets its own WebViewClient.
 * Only a page of the same origin (scheme, host, port) as the first page the screen loads may call the handlers.
 */
public class BridgeWebView extends WebView {

    public static final String JS_OBJECT_NAME = "JsBridge";
    public static final String JS_CALLBACK = "jsBridgeCallback";

    private final Map<String, BridgeHandler> localHandlers = new HashMap<>();
    private String pageOrigin;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), JS_OBJECT_NAME);
    }

    @Override
    public void loadUrl(String url) {
        if (pageOrigin == null) {
            pageOrigin = originOf(url);
        }
        super.loadUrl(url);
    }

    private static String originOf(String url) {
        Uri uri = url == null ? null : Uri.parse(url);
        return uri == null || uri.getHost() == null ? null : uri.getScheme() + "://" + uri.getHost() + ":" + uri.getPort();
    }

    public void addHandlerLocal(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            localHandlers.put(handlerName, handler);
        }
    }

    /**
     * Runs the named handler on the main thread, if the page shown is of the first page's origin; its answer is sent
     * to the page's callback.
     */
    public void dispatch(final String handlerName, final String data, final String callbackId) {
        post(new Runnable() {
            @Override
            public void run() {
                BridgeHandler handler = localHandlers.get(handlerName);
                if (handler == null || pageOrigin == null || !pageOrigin.equals(originOf(getUrl()))) {
                    return;
                }
                handler.handler(getContext(), data, new CallBackFunction() {
                    @Override
                    public void onCallBack(String answer) {
                        sendToPage(callbackId, answer);
                    }
                });
            }
        });
    }

    private void sendToPage(final String callbackId, final String answer) {
        if (callbackId == null || callbackId.isEmpty()) {
            return;
        }
        final String script = "javascript:window." + JS_CALLBACK + "&&window." + JS_CALLBACK + "("
                + JSONObject.quote(callbackId) + "," + JSONObject.quote(answer == null ? "" : answer) + ")";
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(script);
            }
        });
    }

    private class JsInterface {

        @JavascriptInterface
        public void callHandler(String handlerName, String data, String callbackId) {
            dispatch(handlerName, data, callbackId);
        }
    }
}
