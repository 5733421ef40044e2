/*
 * RecyclerView-side item type contract: layout id, matching test per item and position, and
 * binding into a ViewHolder.
 */
package com.zendero.framework.library.adapter.rv;

public interface ItemViewDelegate<T> {
	int getItemViewLayoutId();

	boolean isForViewType(T item, int position);

	void convert(ViewHolder holder, T item, int position);
}
