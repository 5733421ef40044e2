package com.zendero.framework.library.adapter;

/**
 * The holder a {@link ViewHolderCreator} builds for an item of type T.
 */
public abstract class ViewHolderBase<T> {
}
