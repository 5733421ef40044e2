/*
 * Requests nutrition data for a list of DishInfoBean entries and returns nothing directly.
 */
package com.galnovex.trip.presenter

import com.galnovex.trip.entity.DishInfoBean

interface INutritionalPresenter {

    fun getNutritionByDishIdList(dishInfoList : List<DishInfoBean>)
}
