/*
 * Holds one hotel brand with its group, name variants and type. Every field is a nullable string.
 */
package com.galnovex.trip.entity.homemodule

data class BaseHotelBrand(
 var brandId: String?,
 var groupId: String?,
 var groupName: String?,
 var letters: String?,
 var name: String?,
 var quanPin: String?,
 var shortName: String?,
 var shortNameEn: String?,
 var typeCode: String?,
 var typeName: String?,
 var updateTime: String?
)
