package com.galnovex.trip.ui.shops;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;
import com.galnovex.trip.widgets.PagerSlidingTabStrip;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;

public class RestaurantDetailActivity_ViewBinding implements Unbinder {
    private RestaurantDetailActivity target;

    public RestaurantDetailActivity_ViewBinding(RestaurantDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RestaurantDetailActivity_ViewBinding(RestaurantDetailActivity target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.window_list_swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_windows_list, "field 'mRecyclerView'", LuRecyclerView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvWindowNum = Utils.findRequiredViewAsType(source, R.id.tv_window_num, "field 'tvWindowNum'", TextView.class);
        target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
        target.ivShops = Utils.findRequiredViewAsType(source, R.id.iv_shops, "field 'ivShops'", ImageView.class);
        target.label1 = Utils.findRequiredViewAsType(source, R.id.label_1, "field 'label1'", TextView.class);
        target.label2 = Utils.findRequiredViewAsType(source, R.id.label_2, "field 'label2'", TextView.class);
        target.label3 = Utils.findRequiredViewAsType(source, R.id.label_3, "field 'label3'", TextView.class);
        target.ivConsume = Utils.findRequiredViewAsType(source, R.id.iv_consume, "field 'ivConsume'", ImageView.class);
        target.llConsume = Utils.findRequiredViewAsType(source, R.id.ll_consume, "field 'llConsume'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.layoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    }

    @Override
    public void unbind() {
        RestaurantDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.tvShopName = null;
        target.tvWindowNum = null;
        target.tvIntroduction = null;
        target.ivShops = null;
        target.label1 = null;
        target.label2 = null;
        target.label3 = null;
        target.ivConsume = null;
        target.llConsume = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.layoutContent = null;
        target.viewpager = null;
        target.tabs = null;
    }
}
