/*
 * Holds one horizontal LinearLayout of tabs inside the scroll view. Each tab is built from the
 * pager adapter's titles by notifyDataSetChanged, which needs setViewPager to have been called
 * first, since it reads the pager. The inner PageListener writes the scrolled page and its
 * fraction into currentPosition and currentPositionOffset, which drive both the strip's scroll and
 * the indicator that onDraw interpolates between two tabs. onPageSelected updates
 * selectedPosition, which sets the selected state of the titles. Every pager event is also
 * forwarded to the delegate listener. On the first measure after a rebuild, tabs that fit the
 * strip's width are given equal weights; tabs that don't fit keep their wrapped widths and the
 * strip scrolls.
 */
package com.galnovex.trip.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Tab titles for a ViewPager, with a sliding indicator under the current tab. Each tab in
 * getTabsContainer() is a ConstraintLayout whose child 0 is the badge and child 1 the title
 * TextView. Tabs share the width evenly when they fit; otherwise the strip scrolls.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    /**
     * A single listener instance, so that setViewPager can remove it before adding it and a repeat
     * call does not register it twice.
     */
    private final PageListener pageListener = new PageListener();
    private ViewPager.OnPageChangeListener delegatePageListener;
    private ViewPager pager;

    private int tabCount;
    private int currentPosition = 0;
    /**
     * currentPosition follows the page being scrolled from, while selectedPosition follows the
     * page that was selected; the two can differ in the middle of a swipe.
     */
    private int selectedPosition = 0;
    private float currentPositionOffset = 0f;

    private final Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int indicatorColor = 0xFF666666;
    private int underlineColor = 0x1A000000;
    private int dividerColor = 0x1A000000;
    private boolean underLineFlag = true;
    private int indicatorHeight;
    private int underlineHeight;
    private int indicatorPadding = 0;
    private int dividerPadding;
    private int tabPadding;
    private int scrollOffset;
    private int tabTextSize;
    private ColorStateList tabTextColor;
    /**
     * Makes the fit check in onMeasure run once per tab build; notifyDataSetChanged clears it.
     */
    private boolean expanded = false;
    /**
     * The last scroll target; scrollTo is skipped when the new value matches it.
     */
    private int lastScrollX = 0;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Fill-viewport stretches the container to the strip's width, which is what lets weighted
        // tabs share that width.
        setFillViewport(true);
        // Without this, the view would skip onDraw, and the indicator, underline and dividers
        // would not be painted.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);

        indicatorHeight = dp(2);
        underlineHeight = dp(1);
        dividerPadding = dp(12);
        tabPadding = dp(16);
        scrollOffset = dp(52);
        tabTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        tabTextColor = ColorStateList.valueOf(Color.parseColor("#666666"));
        rectPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setStrokeWidth(dp(1));
    }

    /**
     * Builds one tab per page, titled from the adapter's getPageTitle, and follows the pager
     * from now on.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // The pager field is set before the adapter check, and notifyDataSetChanged reads the
        // adapter without a null test, so the adapter must be set before this call.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.removeOnPageChangeListener(pageListener);
        pager.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    /**
     * Page changes of the pager are passed on to this listener.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    public void notifyDataSetChanged() {
        // Rebuilding makes new badges that start hidden, so any counts set earlier with setBadge
        // have to be set again.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        tabCount = adapter.getCount();
        for (int i = 0; i < tabCount; i++) {
            CharSequence title = adapter.getPageTitle(i);
            addTab(i, title == null ? "" : title.toString());
        }
        // Clearing this lets the next measure decide again whether the new set of tabs fits.
        expanded = false;
        currentPosition = selectedPosition = pager.getCurrentItem();
        updateTabStyles();
        requestLayout();
        // Posted so that the scroll runs after layout, when the tabs have their left positions.
        post(() -> scrollToChild(currentPosition, 0));
    }

    private void addTab(final int position, String title) {
        ConstraintLayout tab = new ConstraintLayout(getContext());
        tab.setFocusable(true);
        // The tap only changes the pager's page; the title styles follow through onPageSelected.
        tab.setOnClickListener(v -> pager.setCurrentItem(position));
        tab.setPadding(tabPadding, 0, tabPadding, 0);

        TextView badge = new TextView(getContext());
        // Generated ids are needed because the constraints below refer to views by id.
        badge.setId(View.generateViewId());
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setTextColor(Color.WHITE);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(dp(14));
        badge.setPadding(dp(3), 0, dp(3), 0);
        GradientDrawable badgeBg = new GradientDrawable();
        badgeBg.setColor(0xFFFF3B30);
        badgeBg.setCornerRadius(dp(7));
        badge.setBackground(badgeBg);
        badge.setVisibility(GONE);

        TextView tabText = new TextView(getContext());
        tabText.setId(View.generateViewId());
        tabText.setText(title);
        tabText.setGravity(Gravity.CENTER);
        tabText.setSingleLine();

        ConstraintLayout.LayoutParams textParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        textParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        textParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        textParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;

        ConstraintLayout.LayoutParams badgeParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(14));
        badgeParams.startToEnd = tabText.getId();
        badgeParams.topToTop = tabText.getId();
        // The badge sits at the title's top-right corner and is lifted a further 6dp.
        badge.setTranslationY(-dp(6));

        // The badge is added first so that it becomes child 0 and the title child 1; both
        // updateTabStyles and setBadge depend on that order.
        tab.addView(badge, badgeParams);
        tab.addView(tabText, textParams);
        tabsContainer.addView(tab, position, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabCount; i++) {
            View v = tabsContainer.getChildAt(i);
            if (v instanceof ConstraintLayout && ((ConstraintLayout) v).getChildCount() > 1) {
                View title = ((ConstraintLayout) v).getChildAt(1);
                if (title instanceof TextView) {
                    TextView tab = (TextView) title;
                    tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
                    tab.setTextColor(tabTextColor);
                    // The selected flag lets a ColorStateList with a selected state colour the
                    // current tab's title.
                    tab.setSelected(i == selectedPosition);
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With an unspecified width there is no width to compare the tabs against, so they keep
        // their wrapped sizes.
        if (expanded || tabCount == 0 || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            return;
        }
        int myWidth = getMeasuredWidth();
        int childWidth = 0;
        for (int i = 0; i < tabCount; i++) {
            // For example, in a 1080px strip, three 200px tabs total 600, which fits, so each gets
            // weight 1 and ends up 360px wide. Five 300px tabs total 1500, which doesn't fit, so
            // they stay as they are and the strip scrolls.
            childWidth += tabsContainer.getChildAt(i).getMeasuredWidth();
        }
        if (childWidth > 0 && myWidth > 0) {
            if (childWidth <= myWidth) {
                for (int i = 0; i < tabCount; i++) {
                    tabsContainer.getChildAt(i).setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
                }
            }
            // Set even when the tabs don't fit, so the check is not repeated on later measures.
            expanded = true;
            // The second measure is needed for the new weighted layout params to take effect.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Scrolls the strip so the tab at position (moved by offset pixels) is in view.
     */
    public void scrollToChild(int position, int offset) {
        if (tabCount == 0 || position < 0 || position >= tabCount) {
            return;
        }
        // The left edge of the tab plus the swipe offset, less scrollOffset, so that part of the
        // previous tab stays visible. For example, at density 3, a tab at 400px gives 400 − 156 =
        // 244. The first tab at rest scrolls to 0.
        int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
        if (position > 0 || offset > 0) {
            newScrollX -= scrollOffset;
        }
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || tabCount == 0) {
            return;
        }
        final int height = getHeight();

        // the line under the current tab, sliding with the page offset
        View currentTab = tabsContainer.getChildAt(currentPosition);
        if (currentTab != null) {
            float lineLeft = currentTab.getLeft();
            float lineRight = currentTab.getRight();
            // Blends linearly towards the next tab. For example, with an offset of 0.25, a current
            // tab spanning 0–200 and a next tab spanning 200–500, the indicator runs from 50 to
            // 275.
            if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
                View nextTab = tabsContainer.getChildAt(currentPosition + 1);
                lineLeft = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * lineLeft;
                lineRight = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * lineRight;
            }
            rectPaint.setColor(indicatorColor);
            // The indicator is inset by indicatorPadding on each side and sits on the strip's
            // bottom edge.
            canvas.drawRect(lineLeft + indicatorPadding, height - indicatorHeight, lineRight - indicatorPadding, height, rectPaint);
        }

        // the line across the whole strip
        if (underLineFlag) {
            rectPaint.setColor(underlineColor);
            // The underline spans the container's full width, including any tabs scrolled out of
            // view.
            canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, rectPaint);
        }

        // dividers between tabs
        dividerPaint.setColor(dividerColor);
        // One divider is drawn at the right edge of every tab except the last, inset vertically by
        // dividerPadding.
        for (int i = 0; i < tabCount - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            canvas.drawLine(tab.getRight(), dividerPadding, tab.getRight(), height - dividerPadding, dividerPaint);
        }
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentPositionOffset = positionOffset;
            View tab = tabsContainer.getChildAt(position);
            if (tab != null) {
                // The strip's scroll offset is the same fraction of the current tab's width, so
                // the strip moves smoothly along with the swipe.
                scrollToChild(position, (int) (positionOffset * tab.getWidth()));
            }
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // When the swipe settles, the strip lines up on the pager's current page with no
                // leftover offset.
                scrollToChild(pager.getCurrentItem(), 0);
            }
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            selectedPosition = position;
            // Restyles all titles, so that only the new page's title is in the selected state.
            updateTabStyles();
            if (delegatePageListener != null) {
                delegatePageListener.onPageSelected(position);
            }
        }
    }

    /**
     * Shows count on the badge of the tab at index; an empty count or "0" hides the badge.
     */
    public void setBadge(int index, String count) {
        // Bounds are checked against the container's real child count, not tabCount.
        if (index < 0 || index >= tabsContainer.getChildCount()) {
            return;
        }
        View tab = tabsContainer.getChildAt(index);
        if (!(tab instanceof ViewGroup) || ((ViewGroup) tab).getChildCount() == 0) {
            return;
        }
        // Child 0 is the badge TextView that addTab created.
        TextView badge = (TextView) ((ViewGroup) tab).getChildAt(0);
        // An empty or null count, "0", or the literal text "null" all hide the badge.
        if (count == null || count.isEmpty() || "0".equals(count) || "null".equals(count)) {
            badge.setVisibility(GONE);
        } else {
            badge.setText(count);
            badge.setVisibility(VISIBLE);
        }
    }

    public LinearLayout getTabsContainer() {
        return tabsContainer;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    /**
     * Insets the indicator line by this many pixels on each side of its tab.
     */
    public void setIndicatorPadding(int indicatorPadding) {
        this.indicatorPadding = indicatorPadding;
        invalidate();
    }

    public void setUnderlineColor(int underlineColor) {
        this.underlineColor = underlineColor;
        invalidate();
    }

    /**
     * Whether the line across the whole strip is drawn (it is by default).
     */
    public void setUnderLineFlag(boolean underLineFlag) {
        this.underLineFlag = underLineFlag;
        invalidate();
    }

    public void setDividerColorResource(int resId) {
        // The colour is resolved from the resource once, at the time of this call.
        this.dividerColor = ContextCompat.getColor(getContext(), resId);
        invalidate();
    }

    /**
     * Space in pixels above and below the dividers between tabs.
     */
    public void setDividerPadding(int dividerPadding) {
        this.dividerPadding = dividerPadding;
        invalidate();
    }

    /**
     * Title text size in pixels.
     */
    public void setTextSize(int textSizePx) {
        this.tabTextSize = textSizePx;
        // Applied at once to existing titles, and again by updateTabStyles whenever the tabs are
        // rebuilt.
        updateTabStyles();
    }

    /**
     * Title colours; the selected tab's title is in the selected state.
     */
    public void setTextColor(ColorStateList textColor) {
        if (textColor != null) {
            this.tabTextColor = textColor;
            updateTabStyles();
        }
    }

    private int dp(float dp) {
        // Rounds to the nearest pixel; for example, 52dp at density 3 gives 156.
        return (int) (getResources().getDisplayMetrics().density * dp + 0.5f);
    }
}
