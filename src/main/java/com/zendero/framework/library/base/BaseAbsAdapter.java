package com.zendero.framework.library.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListView adapter over a list of items. Subclasses build the rows in getView from
 * {@link #mDataSource} with {@link #mInflater}.
 */
public abstract class BaseAbsAdapter<T> extends BaseAdapter implements AbsListView.OnScrollListener {

    /**
     * Told which entry of a row was picked.
     */
    public interface OnItemClickListener {
        void setItemClick(android.view.View view, int position, String name);
    }

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mDataSource = new ArrayList<>();
    protected OnItemClickListener onItemClickListener;

    public BaseAbsAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the items with the list (none for null) and redraws.
     */
    public void update(List<T> list) {
        update(list, true);
    }

    /**
     * Replaces the items with the list when isRefresh, otherwise appends it, and redraws.
     */
    public void update(List<T> list, boolean isRefresh) {
        if (isRefresh) {
            mDataSource.clear();
        }
        if (list != null) {
            mDataSource.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataSource.size();
    }

    @Override
    public T getItem(int position) {
        return mDataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
