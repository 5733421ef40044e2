/*
 * Builds a filter bar entirely in code: a row of three tabs, a hidden two-list panel under it, and
 * a hidden dim mask filling the rest. The constructor builds the views, binds the fields by id,
 * then routes taps on the tabs and the mask to onClick, which calls show or hide. Both keep
 * openPosition, the panel, the mask and the arrows in step. Moving from one open tab straight to
 * another calls show again, so the panel stays up and only the right list and the arrows change.
 */
package com.galnovex.trip.widgets.StickyHeaderListView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galnovex.trip.R;

import butterknife.ButterKnife;

/**
 * The filter bar of the sticky-header list: three tabs (category, sort, filter), each a title
 * with an arrow, over a drop-down panel with a left and a right list and a dimmed mask below.
 * Tapping a tab opens the panel for it (the right list only for the category tab, which has two
 * levels); tapping the same tab again or the mask closes it. The views are built here with the
 * ids FilterView_ViewBinding binds.
 */
public class FilterView extends LinearLayout implements View.OnClickListener {

    /**
     * Filled by ButterKnife.bind from the ids set in buildViews; null until then.
     */
    TextView tvCategoryTitle;
    ImageView ivCategoryArrow;
    TextView tvSortTitle;
    ImageView ivSortArrow;
    TextView tvFilterTitle;
    ImageView ivFilterArrow;
    LinearLayout llCategory;
    LinearLayout llSort;
    LinearLayout llFilter;
    ListView lvLeft;
    ListView lvRight;
    LinearLayout llHeadLayout;
    LinearLayout llContentListView;
    View viewMaskBg;

    /** 0 category, 1 sort, 2 filter; -1 when the panel is closed. */
    private int openPosition = -1;

    public FilterView(Context context) {
        this(context, null);
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        buildViews(context);
        // Must come after buildViews, which creates the views with these ids, and before the
        // listener calls below, which use the bound fields.
        ButterKnife.bind(this, this);
        llCategory.setOnClickListener(this);
        llSort.setOnClickListener(this);
        llFilter.setOnClickListener(this);
        viewMaskBg.setOnClickListener(this);
    }

    private void buildViews(Context context) {
        LinearLayout head = new LinearLayout(context);
        head.setId(R.id.ll_head_layout);
        head.setOrientation(HORIZONTAL);
        head.setBackgroundColor(Color.WHITE);
        // A fixed 44 dp header; each tab has zero width and weight 1, so the three share the width
        // equally.
        addView(head, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        head.addView(buildTab(context, R.id.ll_category, R.id.tv_category_title, R.id.iv_category_arrow, "分类"), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        head.addView(buildTab(context, R.id.ll_sort, R.id.tv_sort_title, R.id.iv_sort_arrow, "排序"), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        head.addView(buildTab(context, R.id.ll_filter, R.id.tv_filter_title, R.id.iv_filter_arrow, "筛选"), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));

        LinearLayout content = new LinearLayout(context);
        content.setId(R.id.ll_content_list_view);
        content.setOrientation(HORIZONTAL);
        content.setBackgroundColor(Color.WHITE);
        content.setVisibility(GONE);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, dp(300)));
        ListView left = new ListView(context);
        left.setId(R.id.lv_left);
        content.addView(left, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        ListView right = new ListView(context);
        right.setId(R.id.lv_right);
        // Only the category tab uses this second list; show sets its visibility for each tab.
        right.setVisibility(GONE);
        content.addView(right, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));

        View mask = new View(context);
        mask.setId(R.id.view_mask_bg);
        mask.setBackgroundColor(0x80000000);
        mask.setVisibility(GONE);
        // With MATCH_PARENT height after the fixed header and panel in a vertical layout, the mask
        // covers whatever height is left below them.
        addView(mask, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * One tab: a centred title with an arrow after it, each given the id that binding looks up.
     */
    private LinearLayout buildTab(Context context, int layoutId, int titleId, int arrowId, String title) {
        LinearLayout tab = new LinearLayout(context);
        tab.setId(layoutId);
        tab.setOrientation(HORIZONTAL);
        tab.setGravity(Gravity.CENTER);
        TextView titleView = new TextView(context);
        titleView.setId(titleId);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setTextColor(Color.parseColor("#333333"));
        tab.addView(titleView);
        ImageView arrow = new ImageView(context);
        arrow.setId(arrowId);
        // Show turns this arrow 180 degrees while its tab is open; hide turns it back.
        arrow.setImageResource(android.R.drawable.arrow_down_float);
        LayoutParams arrowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        arrowParams.leftMargin = dp(4);
        tab.addView(arrow, arrowParams);
        return tab;
    }

    @Override
    public void onClick(View v) {
        if (v == viewMaskBg) {
            hide();
            return;
        }
        // Only the three tabs and the mask have this listener, so any view that is not category or
        // sort is the filter tab.
        int position = v == llCategory ? 0 : v == llSort ? 1 : 2;
        // A second tap on the open tab closes the panel; a tap on any other tab opens it for that
        // tab.
        if (openPosition == position) {
            hide();
        } else {
            show(position);
        }
    }

    private void show(int position) {
        openPosition = position;
        llContentListView.setVisibility(VISIBLE);
        viewMaskBg.setVisibility(VISIBLE);
        lvRight.setVisibility(position == 0 ? VISIBLE : GONE);
        ivCategoryArrow.setRotation(position == 0 ? 180f : 0f);
        ivSortArrow.setRotation(position == 1 ? 180f : 0f);
        ivFilterArrow.setRotation(position == 2 ? 180f : 0f);
    }

    /**
     * Setting -1 means the next tap on any tab counts as opening it.
     */
    private void hide() {
        openPosition = -1;
        llContentListView.setVisibility(GONE);
        viewMaskBg.setVisibility(GONE);
        ivCategoryArrow.setRotation(0f);
        ivSortArrow.setRotation(0f);
        ivFilterArrow.setRotation(0f);
    }

    /**
     * Rounds to the nearest pixel: 300 dp at density 2.625 is 787.5, plus 0.5 gives 788.
     */
    private int dp(float dp) {
        return (int) (getResources().getDisplayMetrics().density * dp + 0.5f);
    }
}
