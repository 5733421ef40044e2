package com.zendero.framework.library.widgets.dropdown.interfaces;

import com.zendero.framework.library.widgets.dropdown.util.FilterUrl;

/**
 * 筛选结果回调
 */

public interface OnFilterDoneListener {
    /**
     * 筛选完成
     */
    void onFilterDone(FilterUrl url);
}
