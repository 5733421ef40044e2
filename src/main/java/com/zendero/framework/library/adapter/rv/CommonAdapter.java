/*
 * Gives MultiItemTypeAdapter one delegate that claims every item, so all rows use itemLayoutId()
 * and are filled by convert. The delegate calls back into the subclass only when rows are created
 * or bound, never during construction.
 */
package com.zendero.framework.library.adapter.rv;

import android.content.Context;

import java.util.List;

/**
 * A RecyclerView adapter with one row layout, {@link #itemLayoutId()}, filled by
 * {@link #convert(ViewHolder, Object, int)}.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    public CommonAdapter(Context context) {
        super(context);
        // The delegate is added at construction, so the adapter is usable right away with its
        // single row type.
        addDelegate();
    }

    public CommonAdapter(Context context, List<T> datas) {
        super(context, datas);
        addDelegate();
    }

    private void addDelegate() {
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                // Asked when a holder is created, after the subclass constructor has run, so the
                // layout id may depend on subclass fields.
                return itemLayoutId();
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // Matching every item makes this the first match for all positions.
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract int itemLayoutId();

    protected abstract void convert(ViewHolder holder, T t, int position);
}
