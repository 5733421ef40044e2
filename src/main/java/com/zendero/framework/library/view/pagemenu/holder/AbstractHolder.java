package com.zendero.framework.library.view.pagemenu.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of one menu entry of a PageMenuLayout page. {@link #initView(View)} runs once, right
 * after the holder is made; {@link #bindView(RecyclerView.ViewHolder, Object, int)} each time it
 * shows an entry.
 */
public abstract class AbstractHolder<T> extends RecyclerView.ViewHolder {

    public AbstractHolder(View itemView) {
        super(itemView);
    }

    /**
     * Finds the entry's views inside the item view.
     */
    public abstract void initView(View itemView);

    /**
     * Shows the entry at position (its index in the whole menu) in this holder.
     */
    public abstract void bindView(RecyclerView.ViewHolder holder, T data, int position);
}
