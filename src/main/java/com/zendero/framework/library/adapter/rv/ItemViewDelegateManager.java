/*
 * Keys delegates 0, 1, 2… in the order they are added, and each key is a view type.
 * getItemViewType and convert both scan in key order, so the first delegate that accepts an item
 * wins. For example, with A at 0 and B at 1, an item both accept gets type 0 and is filled by A.
 * An item that no delegate accepts is an error in both methods.
 */
package com.zendero.framework.library.adapter.rv;

import androidx.collection.SparseArrayCompat;

/**
 * The delegates of a {@link MultiItemTypeAdapter}, keyed by view type in the order added.
 */
class ItemViewDelegateManager<T> {

    private final SparseArrayCompat<ItemViewDelegate<T>> delegates = new SparseArrayCompat<>();

    int getItemViewDelegateCount() {
        return delegates.size();
    }

    void addDelegate(ItemViewDelegate<T> delegate) {
        // The key is the count before adding, so the first delegate gets 0, the type RecyclerView
        // gives by default.
        delegates.put(delegates.size(), delegate);
    }

    /**
     * The view type of the first delegate that handles the item.
     */
    int getItemViewType(T item, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            ItemViewDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                return delegates.keyAt(i);
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");
    }

    ItemViewDelegate<T> getItemViewDelegate(int viewType) {
        // An unknown view type gives null.
        return delegates.get(viewType);
    }

    void convert(ViewHolder holder, T item, int position) {
        // The delegate is chosen again from the item, not from the holder's view type, by the same
        // first-match rule.
        for (int i = 0; i < delegates.size(); i++) {
            ItemViewDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                delegate.convert(holder, item, position);
                return;
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");
    }
}
