/*
 * Draws rows through delegates held by an ItemViewDelegateManager: the view type comes from the
 * first delegate that accepts the item, and a holder is built from that delegate's layout. Row tap
 * listeners are attached once, when the holder is created, and look up the row's position only at
 * tap time. The list passed to the constructor is kept as it is, not copied, so it is shared with
 * the caller. The update methods change it in place and redraw everything.
 */
package com.zendero.framework.library.adapter.rv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter whose rows are drawn by {@link ItemViewDelegate}s: each item uses the
 * first added delegate that says it handles it.
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Told about taps on a whole row.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        /**
         * True when the long press was handled.
         */
        default boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
            return false;
        }
    }

    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * May be the caller's own list; see the constructor.
     */
    protected List<T> mDatas;

    private final ItemViewDelegateManager<T> mItemViewDelegateManager = new ItemViewDelegateManager<>();
    protected OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // A null list becomes an empty one, so mDatas is never null.
        mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    @Override
    public int getItemViewType(int position) {
        // With one delegate the default type 0 is that delegate's key, so the item scan is
        // skipped.
        if (mItemViewDelegateManager.getItemViewDelegateCount() <= 1) {
            return super.getItemViewType(position);
        }
        return mItemViewDelegateManager.getItemViewType(mDatas.get(position), position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewDelegate<T> delegate = mItemViewDelegateManager.getItemViewDelegate(viewType);
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, delegate.getItemViewLayoutId());
        // Listeners are set once per holder, not on every bind.
        setListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        mItemViewDelegateManager.convert(holder, mDatas.get(position), holder.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    private void setListener(final ViewHolder viewHolder) {
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at tap time, so it reflects inserts and removals.
                    // NO_POSITION, for a row being removed or waiting for layout, ignores the tap.
                    int position = viewHolder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(v, viewHolder, position);
                    }
                }
            }
        });
        viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    int position = viewHolder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        // The listener's answer goes back to the view; true consumes the long
                        // press.
                        return mOnItemClickListener.onItemLongClick(v, viewHolder, position);
                    }
                }
                // With no listener, or no position, the long press is left unconsumed.
                return false;
            }
        });
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> itemViewDelegate) {
        mItemViewDelegateManager.addDelegate(itemViewDelegate);
        // Returns the adapter so several delegates can be added in one chain.
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * getDatas and getDataList return the same live list.
     */
    public List<T> getDatas() {
        return mDatas;
    }

    public List<T> getDataList() {
        return mDatas;
    }

    /**
     * Replaces the items with the list (none for null) and redraws.
     */
    public void setDataList(List<T> list) {
        update(list, true);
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
        // Passing the adapter's own list is copied first; otherwise clear would empty it before
        // addAll. For example, update(getDatas(), true) with 3 items keeps the 3, and with
        // isRefresh false the list grows to 6.
        if (list == mDatas) {
            list = new ArrayList<T>(list);
        }
        if (isRefresh) {
            mDatas.clear();
        }
        if (list != null) {
            mDatas.addAll(list);
        }
        // Everything is redrawn, with no per-item change animations.
        notifyDataSetChanged();
    }
}
