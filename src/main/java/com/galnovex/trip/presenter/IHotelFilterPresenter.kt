/*
 * Hotel filter presenter; subordinateHotelCities accepts a nullable ApplicationFormEntity, and no
 * method returns a value.
 */
package com.galnovex.trip.presenter

import com.galnovex.trip.entity.homemodule.ApplicationFormEntity

/*
  申请单相关
 */
interface IHotelFilterPresenter {

    fun getRelateApplyOrder()

    fun subordinateHotelCities(formData: ApplicationFormEntity?)
    fun hotelApplyOpen()
}
