/*
 * Shows a full-screen page with no title bar, loading a bundled HTML file from the app's assets
 * into a WebView, with a close icon that finishes the activity.
 */
package com.galnovex.trip.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;

import com.galnovex.trip.R;

/**
 * 用户协议
 */

public class ACT_UserAgreement extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must run before setContentView, because Android refuses window feature requests
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.act_user_agreement);


        WebView webView = (WebView) this.findViewById(R.id.webview);
        ImageView iv_delete = this.findViewById(R.id.iv_delete);
        iv_delete.setOnClickListener(v -> finish());
        webView.loadUrl("file:///android_asset/RegisterProtocol.html");
    }
}
