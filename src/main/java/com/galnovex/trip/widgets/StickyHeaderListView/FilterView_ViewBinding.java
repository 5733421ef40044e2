/*
 * Butter Knife binding for FilterView. The constructor looks up each required child by id in a
 * source view and stores it in the matching FilterView field. unbind later nulls the same fields
 * once, after which the binding is spent. The constructor must run after the layout holding these
 * ids is in place.
 */
package com.galnovex.trip.widgets.StickyHeaderListView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class FilterView_ViewBinding implements Unbinder {
    private FilterView target;

    /**
     * Uses the FilterView itself as the search root, so its layout must already be inflated or
     * attached before this runs.
     */
    public FilterView_ViewBinding(FilterView target) {
        this(target, target);
    }

    public FilterView_ViewBinding(FilterView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is absent or
        // the view has another type. The quoted string is that field name for the message.
        target.tvCategoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_category_title, "field 'tvCategoryTitle'", TextView.class);
        target.ivCategoryArrow = Utils.findRequiredViewAsType(source, R.id.iv_category_arrow, "field 'ivCategoryArrow'", ImageView.class);
        target.tvSortTitle = Utils.findRequiredViewAsType(source, R.id.tv_sort_title, "field 'tvSortTitle'", TextView.class);
        target.ivSortArrow = Utils.findRequiredViewAsType(source, R.id.iv_sort_arrow, "field 'ivSortArrow'", ImageView.class);
        target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_filter_title, "field 'tvFilterTitle'", TextView.class);
        target.ivFilterArrow = Utils.findRequiredViewAsType(source, R.id.iv_filter_arrow, "field 'ivFilterArrow'", ImageView.class);
        target.llCategory = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
        target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
        target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
        target.lvLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'lvLeft'", ListView.class);
        target.lvRight = Utils.findRequiredViewAsType(source, R.id.lv_right, "field 'lvRight'", ListView.class);
        target.llHeadLayout = Utils.findRequiredViewAsType(source, R.id.ll_head_layout, "field 'llHeadLayout'", LinearLayout.class);
        target.llContentListView = Utils.findRequiredViewAsType(source, R.id.ll_content_list_view, "field 'llContentListView'", LinearLayout.class);
        // Bound as a plain View with no type check, since only its identity is needed.
        target.viewMaskBg = Utils.findRequiredView(source, R.id.view_mask_bg, "field 'viewMaskBg'");
    }

    @Override
    public void unbind() {
        FilterView target = this.target;
        // A second unbind call lands here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that repeat calls are detected even if anything below
        // throws.
        this.target = null;

        // Nulling every bound field drops FilterView's references to the child views, so they are
        // not held past the unbind.
        target.tvCategoryTitle = null;
        target.ivCategoryArrow = null;
        target.tvSortTitle = null;
        target.ivSortArrow = null;
        target.tvFilterTitle = null;
        target.ivFilterArrow = null;
        target.llCategory = null;
        target.llSort = null;
        target.llFilter = null;
        target.lvLeft = null;
        target.lvRight = null;
        target.llHeadLayout = null;
        target.llContentListView = null;
        target.viewMaskBg = null;
    }
}
