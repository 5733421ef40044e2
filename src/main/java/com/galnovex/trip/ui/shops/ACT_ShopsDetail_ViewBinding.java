package com.galnovex.trip.ui.shops;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;

public class ACT_ShopsDetail_ViewBinding implements Unbinder {
    private ACT_ShopsDetail target;

    public ACT_ShopsDetail_ViewBinding(ACT_ShopsDetail target) {
        this(target, target.getWindow().getDecorView());
    }

    public ACT_ShopsDetail_ViewBinding(ACT_ShopsDetail target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_windows_list, "field 'mRecyclerView'", LuRecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.window_list_swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.layoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
        target.tvWindowNum = Utils.findRequiredViewAsType(source, R.id.tv_window_num, "field 'tvWindowNum'", TextView.class);
        target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
        target.ivShops = Utils.findRequiredViewAsType(source, R.id.iv_shops, "field 'ivShops'", ImageView.class);
        target.label1 = Utils.findRequiredViewAsType(source, R.id.label_1, "field 'label1'", TextView.class);
        target.label2 = Utils.findRequiredViewAsType(source, R.id.label_2, "field 'label2'", TextView.class);
        target.label3 = Utils.findRequiredViewAsType(source, R.id.label_3, "field 'label3'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    }

    @Override
    public void unbind() {
        ACT_ShopsDetail target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.tvTitle = null;
        target.tvShopName = null;
        target.layoutContent = null;
        target.tvWindowNum = null;
        target.tvIntroduction = null;
        target.ivShops = null;
        target.label1 = null;
        target.label2 = null;
        target.label3 = null;
        target.tvRight = null;
    }
}
