/*
 * Callback that hands a view a list of coupon records along with an integer total.
 */
package com.galnovex.trip.view

import com.zendero.framework.library.view.BaseView
import com.galnovex.trip.entity.CouponListBean

interface ICouponListView : BaseView {

    /**
     * 获取优惠券列表
     *
     * @param couponList
     * @param total
     */
    fun getCouponList(couponList: List<CouponListBean.RecordsBean>, total: Int)

}
