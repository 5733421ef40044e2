/*
 * Pairs order-count bar data with a nullable list of shop summaries.
 */
package com.galnovex.trip.entity.homemodule

import com.galnovex.trip.entity.OrderNumByNearTimeEntity

data class ChartModuleEntity(
        var barDataList: List<OrderNumByNearTimeEntity>?,
        var shopList: List<Shop>?
) {
    /**
     * One shop's id, name, string lists and total count.
     */
    data class Shop(
            var shopId: Int?,
            var shopName: String?,
            var times: List<String>?,
            var totalCount: Int?,
            var types: List<String>?
    )
}
