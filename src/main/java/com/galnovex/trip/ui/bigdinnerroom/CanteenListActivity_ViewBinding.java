/*
 * Connects the canteen list activity to the views of its layout. The constructor looks up each
 * view by id and stores it in the activity's field. For four of them it also keeps the view here
 * and installs a debounced click listener that calls the activity's single onClick. unbind
 * reverses this by clearing the fields and removing the four listeners, and it may run only once
 * per binding.
 */
package com.galnovex.trip.ui.bigdinnerroom;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.zendero.framework.library.widgets.ScrollFloatingButton;

public class CanteenListActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null marks the binding as already cleared.
     */
    private CanteenListActivity target;

    /**
     * The clickable views are held here, apart from the activity's fields, so unbind can still
     * remove their listeners after it clears those fields.
     */
    private View btShopsView;
    private View tvSearchView;
    private View btnBackToTopView;
    private View btFilterView;

    public CanteenListActivity_ViewBinding(CanteenListActivity target) {
        // Uses the window's decor view as the search root, so every id must be present in the
        // activity's current content; this constructor has to run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public CanteenListActivity_ViewBinding(final CanteenListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shop_list, "field 'mRecyclerView'", LuRecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shop_list_swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // findRequiredView and castView split the lookup so one view can be both stored in the
        // field and given a listener; the text names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.bt_shops, "field 'btShops' and method 'onClick'");
        target.btShops = Utils.castView(view, R.id.bt_shops, "field 'btShops'", LinearLayout.class);
        btShopsView = view;
        // The debounced listener drops any click that arrives before the reset posted after the
        // previous click has run, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivShopSearch = Utils.findRequiredViewAsType(source, R.id.iv_shop_search, "field 'ivShopSearch'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_back_to_top, "field 'btnBackTop' and method 'onClick'");
        target.btnBackTop = Utils.castView(view, R.id.btn_back_to_top, "field 'btnBackTop'", ScrollFloatingButton.class);
        btnBackToTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_filter, "field 'btFilter' and method 'onClick'");
        target.btFilter = Utils.castView(view, R.id.bt_filter, "field 'btFilter'", LinearLayout.class);
        btFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivFilterSearch = Utils.findRequiredViewAsType(source, R.id.iv_filter_search, "field 'ivFilterSearch'", ImageView.class);
        target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CanteenListActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.btShops = null;
        target.etSearch = null;
        target.tvSearch = null;
        target.ivShopSearch = null;
        target.btnBackTop = null;
        target.btFilter = null;
        target.ivFilterSearch = null;
        target.llFilter = null;

        btShopsView.setOnClickListener(null);
        btShopsView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        btnBackToTopView.setOnClickListener(null);
        btnBackToTopView = null;
        btFilterView.setOnClickListener(null);
        btFilterView = null;
    }
}
