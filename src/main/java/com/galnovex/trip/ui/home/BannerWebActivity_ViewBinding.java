/*
 * Looks up the back arrow, title, WebView and right icon of a BannerWebActivity by id into its
 * fields, and nulls them on unbind; no click listeners are set here.
 */
package com.galnovex.trip.ui.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class BannerWebActivity_ViewBinding implements Unbinder {
    private BannerWebActivity target;

    public BannerWebActivity_ViewBinding(BannerWebActivity target) {
        // The decor view is the search root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public BannerWebActivity_ViewBinding(BannerWebActivity target, View source) {
        this.target = target;

        // ivLeft is found by R.id.iv_arrow_left.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrow_left, "field 'ivLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.bannerWeb = Utils.findRequiredViewAsType(source, R.id.banner_web, "field 'bannerWeb'", WebView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    }

    @Override
    public void unbind() {
        BannerWebActivity target = this.target;
        // Only one unbind is allowed; a second throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.bannerWeb = null;
        target.ivRight = null;
    }
}
