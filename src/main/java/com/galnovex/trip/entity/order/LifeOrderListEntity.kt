/*
 * Wraps a list of LifeOrderEntity records with paging counters such as current, size, total and
 * pages, all nullable and without defaults.
 */
package com.galnovex.trip.entity.order

import com.galnovex.trip.entity.LifeOrderEntity

data class LifeOrderListEntity(
    var countId: Any?,
    var current: Int?,
    var hitCount: Boolean?,
    var maxLimit: Any?,
    var optimizeCountSql: Boolean?,
    var orders: List<Any?>?,
    var pages: Int?,
    var records: List<LifeOrderEntity>?,
    var searchCount: Boolean?,
    var size: Int?,
    var total: Int?
)
