package com.galnovex.trip.view

import com.zendero.framework.library.view.BaseView

/**
 * 消息中心相关接口
 */
interface MessageCenterView : BaseView {
    /**
     * 清空消息结果
     *
     * @param result
     */
    fun clearMessageSucceed(result: String)

    /**
     * 全部已读结果
     *
     * @param result
     */
    fun readAllMessageSucceed(result: String)
}
