/*
 * View callback that receives one LifeOrderListEntity to load, on top of the shared BaseView
 * contract.
 */
package com.galnovex.trip.view

import com.zendero.framework.library.view.BaseView
import com.galnovex.trip.entity.order.LifeOrderListEntity

interface ILifeOrderListView : BaseView {
    /**
     * 加载附加服务者数据
     * @param entity 附加服务者数据
     */
    fun setOrderData(entity: LifeOrderListEntity)
}
