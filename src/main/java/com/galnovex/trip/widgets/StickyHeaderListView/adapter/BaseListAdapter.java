package com.galnovex.trip.widgets.StickyHeaderListView.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for the filter list adapters: holds the rows and an inflater; subclasses draw the rows in
 * getView.
 */
public abstract class BaseListAdapter<E> extends BaseAdapter {

    protected Context mContext;
    protected LayoutInflater mInflater;
    private List<E> mList = new ArrayList<>();

    /**
     * The list is kept by reference; null means no rows.
     */
    public BaseListAdapter(Context context, List<E> list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        if (list != null) {
            mList = list;
        }
    }

    public List<E> getData() {
        return mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public E getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
