/*
 * Carries one car-use rule and maps its subBusinessType code to an icon drawable.
 */
package com.galnovex.trip.entity.homemodule

import android.graphics.drawable.Drawable

import com.zendero.framework.library.utils.ResourcesUtils
import com.galnovex.trip.R

data class CarRules(
        // 关联行程单
        var isLinkTripApplyOrder: Int?,
        // 排序
        var sort: Int?,
        // 用车类型
        var subBusinessType: String?,
        // 订车类型
        var subBusinessTypeDesc: String? = ""
) {

    /**
     * This getter has no backing field, so every read runs it and calls ResourcesUtils again.
     */
    val businessTypeImg: Drawable?
        get() {
            // Only the codes "1", "2", "3", "6" and "9" get their own icons.
            when (subBusinessType) {
                "1" -> return ResourcesUtils.getDrawable(R.mipmap.ic_business_car)
                "2" -> return ResourcesUtils.getDrawable(R.mipmap.ic_night_car)
                "3" -> return ResourcesUtils.getDrawable(R.mipmap.ic_station_car)
                "6" -> return ResourcesUtils.getDrawable(R.mipmap.ic_daylight_car)
                "9" -> return ResourcesUtils.getDrawable(R.mipmap.ic_office_car)
            }
            // Any other code, including null, falls through to this default icon.
            return ResourcesUtils.getDrawable(R.mipmap.ic_destination_car)
        }
}
