package com.zendero.framework.library.widgets.dropdown.interfaces;

/**
 * 条件点击回调
 */
public interface OnFilterItemClickListener<DATA> {
    /**
     * 条目选中时就回调结果
     *
     * @param item 对应的值对象
     */
    void onItemClick(DATA item);
}
