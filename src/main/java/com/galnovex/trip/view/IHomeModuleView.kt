package com.galnovex.trip.view

import com.zendero.framework.library.view.BaseView
import com.galnovex.trip.entity.homemodule.HomeModuleListEntity

/**
 *首页模块接口回调
 */
interface IHomeModuleView : BaseView {
    /**
     * 设置首页模块
     */
    fun setHomeModule(list: List<HomeModuleListEntity>)
}
