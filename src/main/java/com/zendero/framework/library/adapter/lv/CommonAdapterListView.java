/*
 * Keeps its own item list: setDataList copies the given items into mDatas, so later changes to the
 * caller's list do not reach the adapter. getView takes the row holder from
 * ViewHolderListView.get, which inflates itemLayoutId() only for a new row and otherwise reuses
 * the recycled row's tag. It then lets the subclass fill the row through convert. Positions double
 * as item ids.
 */
package com.zendero.framework.library.adapter.lv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListView adapter with one row layout, {@link #itemLayoutId()}, filled by
 * {@link #convert(ViewHolderListView, Object, int)}.
 */
public abstract class CommonAdapterListView<T> extends BaseAdapter {

    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * Never replaced, so getDataList returns the live list; changes made through it show only
     * after notifyDataSetChanged.
     */
    protected List<T> mDatas = new ArrayList<>();

    public CommonAdapterListView(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the items with the list (none for null) and redraws.
     */
    public void setDataList(List<T> list) {
        mDatas.clear();
        if (list != null) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return mDatas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id follows the position, so it does not stay with an item when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView inflates a new row; a recycled row's holder gets the new position.
        ViewHolderListView viewHolder = ViewHolderListView.get(mContext, convertView, parent, itemLayoutId(), position);
        convert(viewHolder, getItem(position), position);
        return viewHolder.getConvertView();
    }

    protected abstract int itemLayoutId();

    protected abstract void convert(ViewHolderListView viewHolder, T item, int position);
}
