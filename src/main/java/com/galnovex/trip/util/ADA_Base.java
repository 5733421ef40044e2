/*
 * Base adapter for list views that holds a list of items and leaves the row layout, holder
 * creation and binding to subclasses. getView inflates a row from getLayoutId only when no
 * recycled view is given, builds its holder once through getViewHolder and keeps it in the view's
 * tag, then hands the position, view and holder to initData. The setDatas and update methods
 * change the list and then call notifyDataSetChanged so the view redraws, while clear empties the
 * list without notifying.
 */
package com.galnovex.trip.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: BaseAdapter
 */
public abstract class ADA_Base<T> extends BaseAdapter {
    /**
     * mContext是ADA的上下文
     */
    protected Context mContext;
    /**
     * With the one-argument constructor the list starts empty; the two-argument constructor stores
     * the caller's own list, so the update methods below change that caller's list too.
     */
    protected List<T> datas = new ArrayList<>();
    /**
     * Null means no cap; otherwise getCount reports at most this many rows.
     */
    protected Integer maxVisibleNum;

    public ADA_Base(Context context) {
        mContext = context;
    }

    protected void initView() {
    }

    public ADA_Base(Context context, List<T> datas) {
        mContext = context;
        this.datas = datas;
    }

    public void setMaxVisibleNum(Integer maxVisibleNum) {
        this.maxVisibleNum = maxVisibleNum;
    }

    @Override
    public int getCount() {
        // Example: a cap of 3 with 10 items gives 3 rows; a cap of 3 with 2 items falls through
        // and gives 2.
        if (maxVisibleNum != null && datas != null && maxVisibleNum < datas.size()) {
            return maxVisibleNum;
        }
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        // Positions outside the list are not checked here and fail in List.get.
        return datas == null ? null : datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * @param view
     * @return description:获取ViewHolder
     */
    protected abstract BaseViewHolder getViewHolder(View view);

    /**
     * @return int
     * description: 获取Item的View
     */
    protected abstract int getLayoutId();

    /**
     * @param position
     * @param convertView
     * @param holder      description:根据数据，设置holderView
     */
    protected abstract void initData(int position, View convertView, BaseViewHolder holder);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
            //adapter 应避免重复构建ViewHolder
            holder = getViewHolder(convertView);
            // The else branch reads the holder back from this tag, so every recycled row is
            // expected to come from this adapter.
            convertView.setTag(holder);
        } else {
            holder = (BaseViewHolder) convertView.getTag();
        }
        // With a null or empty list the row is returned without binding.
        if (datas != null && datas.size() > 0) {
            initData(position, convertView, holder);
        }
        return convertView;
    }

    /**
     * 设置数据
     */
    public void setDatas(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * 获取数据
     */
    public List<T> getDatas() {
        return datas;
    }

    public void update(List<T> dataList) {
        if (dataList != null) {
            // Appends to the current list, so datas must be non-null and modifiable.
            this.datas.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public void update(List<T> dataList, Boolean isClear) {
        // Clearing first turns this into a replace; clear does not notify, so the single notify
        // below covers both steps.
        if (isClear) {
            clear();
        }
        if (dataList != null) {
            this.datas.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public void update(T data, int position) {
        if (data != null) {
            // Inserts and shifts later items; position must lie between 0 and the current size.
            this.datas.add(position, data);
        }
        notifyDataSetChanged();
    }

    public void update(T data, Boolean isClear) {
        if (isClear) {
            clear();
        }
        if (data != null) {
            this.datas.add(data);
        }
        notifyDataSetChanged();
    }

    public void update(T data) {
        if (data != null) {
            this.datas.add(data);
        }
        notifyDataSetChanged();
    }

    /**
     * When isAdd is false the position is ignored and the first element equal to data is removed.
     */
    public void update(int position, T data, boolean isAdd) {
        if (data != null) {
            if (isAdd) {
                this.datas.add(position, data);
            } else {
                this.datas.remove(data);
            }
        }
        notifyDataSetChanged();
    }

    public void clear() {
        datas.clear();
    }

    /**
     * Subclass fields annotated for ButterKnife are bound to views in the row when the subclass
     * calls this constructor.
     */
    public static abstract class BaseViewHolder {
        public BaseViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
