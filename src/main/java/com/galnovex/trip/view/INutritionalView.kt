/*
 * View callback that receives a NutritionTotalEntity, which may be null, so the implementing
 * screen can present the totals.
 */
package com.galnovex.trip.view

import com.zendero.framework.library.view.BaseView
import com.galnovex.trip.entity.NutritionTotalEntity

interface INutritionalView : BaseView {

    /**
     * 计算热量统计
     *
     * @param nutritionTotalEntity NutritionTotalEntity
     */
    fun calculateNutritionTotal(nutritionTotalEntity: NutritionTotalEntity?)

}
