package com.galnovex.trip.presenter

/*
  图标管理接口
 */
interface IQueryIconPresenter {
    /**
     * 按页面查询图标
     */
    fun queryIcon(showPage: String)
}
