package com.galnovex.trip.presenter

/*
  发票相关接口
 */
interface IInvoicePresenter {

    /**
     * 是否显示发票
     */
    fun isInvoiceShow()

    /**
     * 判断该地区发票配置
     */
    fun getInvoiceEnabled()



}
