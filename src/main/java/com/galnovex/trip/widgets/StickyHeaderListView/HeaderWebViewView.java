/*
 * Shows a web page inside a LinearLayout header: the constructor inflates a layout holding one
 * WebView and adds it with a 10dp top margin, so the setters can load at once. A page URL comes
 * either straight from setURL or from an AppDataBean's open URL. Links with http or https schemes
 * stay in this WebView, while other schemes go to an ACTION_VIEW intent for other apps. hide and
 * show collapse or restore the inflated content by changing its height.
 */
package com.galnovex.trip.widgets.StickyHeaderListView;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.zendero.framework.library.common.utils.ScreenUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.AppDataBean;

/**
 * 网页动态模块
 */
public class HeaderWebViewView extends LinearLayout {

    private WebView webCommon;
    private View mContentView;
    /**
     * Holds the last URL given, even when it was empty and so never loaded.
     */
    private String URL = "";
    private AppDataBean appDataBean;

    public HeaderWebViewView(Context context) {
        super(context);
        initView(context);
    }

    public AppDataBean getAppDataBean() {
        return appDataBean;
    }

    public void setAppDataBean(AppDataBean appDataBean) {
        this.appDataBean = appDataBean;
        if (appDataBean != null) {
            // URL is overwritten even when the open URL is null or empty, in which case nothing
            // loads and the old page stays visible.
            URL = appDataBean.getOpenUrl();
            if (!TextUtils.isEmpty(URL))
                webCommon.loadUrl(URL);
        }
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
        if (webCommon != null) {
            if (!TextUtils.isEmpty(URL)) {
                webCommon.loadUrl(URL);
            }
        }
    }

    /**
     * With LOAD_NO_CACHE set in initView, a reload fetches the current page from the network
     * again.
     */
    public void refresh() {
        if (webCommon != null) {
            webCommon.reload();
        }
    }

    private void initView(final Context context) {
        // Inflated with no parent, so the layout's root params are dropped and the params built
        // below apply instead.
        mContentView = LayoutInflater.from(context).inflate(R.layout.header_webview_layout, null);
        webCommon = mContentView.findViewById(R.id.web_common);
        webCommon.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url == null) {
                    // Returning false lets the WebView handle a null URL itself.
                    return false;
                }
                try {
                    // The check is case-sensitive, so a link such as "tel:123" goes to the intent
                    // branch.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        // Loading here and returning true keeps web navigation inside this header.
                        view.loadUrl(url);
                        return true;
                    } else {
                        // Non-web schemes are handed to other apps
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // With component and selector cleared, the intent resolves only by action,
                        // data and the browsable category.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        context.startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    // A failure, such as no app handling the scheme, returns false so the WebView
                    // handles the URL itself.
                    return false;
                }
            }
        });
        webCommon.getSettings().setJavaScriptEnabled(true);
        webCommon.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webCommon.getSettings().setDomStorageEnabled(true);
        webCommon.setWebChromeClient(new WebChromeClient());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margin stays when hide sets the height to 0, so a hidden header still takes its 10dp
        // top gap.
        params.setMargins(0, ScreenUtil.floatToDP(context, 10.0F),0,0);
        addView(mContentView,params);
    }

    public void hide() {
        // The cast holds because initView added mContentView with LinearLayout.LayoutParams.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContentView.getLayoutParams();
        params.height = 0;
        mContentView.setLayoutParams(params);
    }

    public void show() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContentView.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mContentView.setLayoutParams(params);
    }
}
