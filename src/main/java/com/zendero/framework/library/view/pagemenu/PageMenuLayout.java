/*
 * Splits a list of entries into fixed-size pages and shows them in a ViewPager, one RecyclerView
 * grid per page. setPageDatas cuts the list and builds a pager adapter over the pages. Each page
 * gets an entry adapter that hands its entries to holders made by the caller's creator, together
 * with each entry's index in the whole list. Unless the height is fixed, the pager is measured as
 * tall as its tallest attached page.
 */
package com.zendero.framework.library.view.pagemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zendero.framework.library.view.pagemenu.holder.AbstractHolder;
import com.zendero.framework.library.view.pagemenu.holder.PageMenuViewHolderCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu of entries laid out in pages of {@link #ROW_COUNT} rows by {@link #SPAN_COUNT} columns,
 * swiped sideways. Twelve entries give two pages: ten on the first, two on the second. Without a
 * fixed height the menu is as tall as its tallest page.
 */
public class PageMenuLayout<T> extends RelativeLayout {

    public static final int ROW_COUNT = 2;
    public static final int SPAN_COUNT = 5;

    private final ViewPager mViewPager;
    private int mPageCount = 0;

    public PageMenuLayout(Context context) {
        this(context, null);
    }

    public PageMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The pager is made in code and added as the only child, filling the width; its height is
        // left to WrapContentViewPager.
        mViewPager = new WrapContentViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the entries, split into pages, with holders from the creator; starts on the first page.
     */
    public void setPageDatas(List<T> datas, PageMenuViewHolderCreator creator) {
        // A null list is shown as no pages.
        List<T> all = datas == null ? new ArrayList<T>() : datas;
        int pageSize = ROW_COUNT * SPAN_COUNT;
        // Ceiling division: 12 entries at 10 per page give (12 + 9) / 10 = 2 pages, and an empty
        // list gives 0.
        mPageCount = (all.size() + pageSize - 1) / pageSize;
        List<List<T>> pages = new ArrayList<>();
        for (int i = 0; i < mPageCount; i++) {
            // Each page gets its own list holding its slice, so later adds and removes on the
            // caller's list do not reach the pages.
            pages.add(new ArrayList<>(all.subList(i * pageSize, Math.min(all.size(), (i + 1) * pageSize))));
        }
        // Each call replaces the adapter, so every page is built again; false jumps to the first
        // page without a scroll animation.
        mViewPager.setAdapter(new MenuPagerAdapter<>(pages, pageSize, creator));
        mViewPager.setCurrentItem(0, false);
    }

    public int getPageCount() {
        return mPageCount;
    }

    /**
     * Told when the page changes.
     */
    public void setOnPageListener(ViewPager.OnPageChangeListener listener) {
        // Listeners are added, not replaced: each call adds one more, and they stay across
        // setPageDatas calls.
        mViewPager.addOnPageChangeListener(listener);
    }

    /**
     * A ViewPager that, without a fixed height, takes the height of its tallest page.
     */
    private static final class WrapContentViewPager extends ViewPager {
        WrapContentViewPager(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Only a height that is not exact is worked out here; a fixed height passes straight
            // through.
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                int height = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // Each attached page is measured with an unbounded height so it reports its
                    // full content height; only pages currently attached as children count.
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    height = Math.max(height, child.getMeasuredHeight());
                }
                // The tallest height found is forced as exact, so the pager is that tall; with no
                // pages attached it is 0.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private static final class MenuPagerAdapter<T> extends PagerAdapter {
        private final List<List<T>> pages;
        private final int pageSize;
        private final PageMenuViewHolderCreator creator;

        MenuPagerAdapter(List<List<T>> pages, int pageSize, PageMenuViewHolderCreator creator) {
            this.pages = pages;
            this.pageSize = pageSize;
            this.creator = creator;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            RecyclerView recyclerView = new RecyclerView(container.getContext());
            // Columns are fixed at SPAN_COUNT; the rows follow from the page's entries, at most
            // ROW_COUNT because a page holds at most pageSize entries.
            recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(), SPAN_COUNT));
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            // position * pageSize is where this page starts in the whole list, e.g. 10 for the
            // second page.
            recyclerView.setAdapter(new EntryAdapter<>(pages.get(position), position * pageSize, creator));
            container.addView(recyclerView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The view itself is the page key, which is why isViewFromObject compares by identity
            // and destroyItem can remove it directly.
            return recyclerView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    private static final class EntryAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<T> entries;
        private final int offset;
        private final PageMenuViewHolderCreator creator;

        EntryAdapter(List<T> entries, int offset, PageMenuViewHolderCreator creator) {
            this.entries = entries;
            this.offset = offset;
            this.creator = creator;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because RecyclerView attaches item views itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            AbstractHolder<?> holder = creator.createHolder(itemView);
            holder.initView(itemView);
            return holder;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast takes it that the creator's holders work on entries of type T.
            AbstractHolder<T> menuHolder = (AbstractHolder<T>) holder;
            // The last argument is the entry's index in the whole list: the second entry of the
            // second page gets 10 + 1 = 11.
            menuHolder.bindView(holder, entries.get(position), offset + position);
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }
    }
}
