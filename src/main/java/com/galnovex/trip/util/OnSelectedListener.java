/*
 * Callback interface that receives one selected item of type T.
 */
package com.galnovex.trip.util;

/**
 * 选择接口
 */

public interface OnSelectedListener<T> {
    void onItemSelected(T data);
}
