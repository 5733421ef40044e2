package com.galnovex.trip.view

/**
 * 机场筛选条件界面
 *
 */


interface IAirportSearchView {

    /**
     * 打开被公商旅商务舱
     * @param open 是否开启
     */
    fun openBusinessClass(open: Boolean)

    /**
     * 显示业务开关
     * @param open 是否开启
     */
    fun showApplyOrder(open: Boolean)

}
