/*
 * Holds one banner record: its image, link URL and title, start and end times, and audit fields.
 * Every property is nullable and mutable.
 */
package com.galnovex.trip.entity.homemodule

data class BannerModuleEntity(
    var createTime: Long?,
    var creatorId: Int?,
    var delFlag: String?,
    var endTime: Long?,
    var id: String?,
    var image: String?,
    var modifierId: Int?,
    var modifyTime: Long?,
    var scopeType: String?,
    var startTime: Long?,
    var status: String?,
    var tenantId: Int?,
    var timeBar: String?,
    var title: String?,
    var ts: Long?,
    var url: String?
)
