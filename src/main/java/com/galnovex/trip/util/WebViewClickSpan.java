/*
 * Clickable text span that passes its stored title and URL to IntentUtil.intentToWebView on tap.
 */
package com.galnovex.trip.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class WebViewClickSpan extends ClickableSpan {

    private Context mContext;

    private String url, title;

    public WebViewClickSpan(Context context, String titleStr, String urlStr) {
        title = titleStr;
        mContext = context;
        url = urlStr;
    }

    @Override
    public void onClick(View widget) {
        IntentUtil.intentToWebView(mContext,title, url);
    }

    /**
     * Overrides without calling super, so only the color is set and ClickableSpan's default
     * underline is not applied.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#418FE8"));
    }
}
