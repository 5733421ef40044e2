/*
 * Contract for one ListView item type: its layout id, whether it handles a given item and
 * position, and how it fills a ViewHolderListView.
 */
package com.zendero.framework.library.adapter.lv;

/**
 * ListView的条目视图委托
 */

public interface ItemViewDelegateListView<T> {
	int getItemViewLayoutId();

	boolean isForViewType(T item, int position);

	void convert(ViewHolderListView holder, T item, int position);
}
