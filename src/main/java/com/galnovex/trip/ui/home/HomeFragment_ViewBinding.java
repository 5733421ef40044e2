/*
 * Binds the views of a HomeFragment's layout: sixteen views are stored in its fields. Four of
 * them, the QR code, scan and share icons and the search row, get a debounced listener forwarding
 * clicks to the fragment's onClick. There is only the constructor taking a source view, so the
 * caller must pass the fragment's inflated view. unbind nulls the fields, then detaches the four
 * listeners using references kept here.
 */
package com.galnovex.trip.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;
import com.zendero.framework.library.view.pagemenu.IndicatorView;
import com.zendero.framework.library.view.pagemenu.PageMenuLayout;
import com.zendero.framework.library.widgets.VerticalSwipeRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * References kept for unbind; the same four views sit in the fragment's fields, which are
     * nulled before the listeners are removed.
     */
    private View ivQrCodeView;
    private View ivScanView;
    private View ivShareView;
    private View llSearchView;

    /**
     * source must be the root of the fragment's inflated layout; every lookup below searches under
     * it and throws if an id is missing.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.collapseTop = Utils.findRequiredViewAsType(source, R.id.collapse_top, "field 'collapseTop'", CollapsingToolbarLayout.class);
        // coordinatorLayout is found by R.id.cl_root, and etSearch is typed as a TextView, so the
        // layout may use any TextView subclass there.
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
        target.homeIconMenu = Utils.findRequiredViewAsType(source, R.id.home_icon_menu, "field 'homeIconMenu'", PageMenuLayout.class);
        target.indicatorView = Utils.findRequiredViewAsType(source, R.id.page_menu_indicator, "field 'indicatorView'", IndicatorView.class);
        target.ivPlaceholderNotData = Utils.findRequiredViewAsType(source, R.id.iv_placeholder_not_data, "field 'ivPlaceholderNotData'", ImageView.class);
        // Presence is checked first, then castView checks the type; the text names the field and
        // onClick for the error message.
        view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onClick'");
        target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        ivQrCodeView = view;
        // Debounced: further clicks are ignored until a re-enable posted to the main thread has
        // run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four icons share onClick, which has to distinguish them by the tapped view.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
        target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        ivScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
        target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        llSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shop_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_swipe_refresh, "field 'mSwipeRefreshLayout'", VerticalSwipeRefreshLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.home_toolbar, "field 'toolbar'", Toolbar.class);
        target.topBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'topBanner'", Banner.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // Guards against a second unbind; this.target is cleared before the fields, so a repeat
        // call always throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appBarLayout = null;
        target.collapseTop = null;
        target.coordinatorLayout = null;
        target.etSearch = null;
        target.homeIconMenu = null;
        target.indicatorView = null;
        target.ivPlaceholderNotData = null;
        target.ivQrCode = null;
        target.ivScan = null;
        target.ivShare = null;
        target.llSearch = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.toolbar = null;
        target.topBanner = null;
        target.tvCompanyName = null;

        // Detaching the listeners drops the closures that still hold the fragment.
        ivQrCodeView.setOnClickListener(null);
        ivQrCodeView = null;
        ivScanView.setOnClickListener(null);
        ivScanView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        llSearchView.setOnClickListener(null);
        llSearchView = null;
    }
}
