package com.galnovex.trip.presenter

/*
  业务类型
 */
interface IBusinessTypePresenter {

    /**
     * 根据业务类型获取对应数据集合
     */
    fun getListByBusinessType()

}
