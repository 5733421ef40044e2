package com.galnovex.trip.util;

/**
 * 接口回调 可根据不同需求，动态替换参数类型
 */

public interface OnItemClickListener<T> {
    /**
     * 位置、数据对象作为参数（根据需求加或减参数,或者用泛型代替）
     *
     * @param pos
     * @param data
     */
    void onItemClick(int pos, T data);
}
