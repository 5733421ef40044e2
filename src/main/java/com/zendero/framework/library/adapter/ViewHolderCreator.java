/*
 * Interface whose one method builds a ViewHolderBase of T for a given list position.
 */
package com.zendero.framework.library.adapter;

/**
 * ViewHolderBase 构造器
 */

public interface ViewHolderCreator<T> {

	public ViewHolderBase<T> createViewHolder(int position);

}
