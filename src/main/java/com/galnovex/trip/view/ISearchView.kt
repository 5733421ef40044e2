package com.galnovex.trip.view

/**
 *搜索页面
 */
interface ISearchView {
    /**
     * 显示业务开关
     * @param open 是否开启
     */
    fun showApplyOrder(open: Boolean)
}
