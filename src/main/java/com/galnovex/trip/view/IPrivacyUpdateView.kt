package com.galnovex.trip.view

/**
 *手机增加隐私面单功能
 */
interface IPrivacyUpdateView {
    /**
     * 更新隐私号码
     */
    fun onPrivacyUpdate(isUpdate: Boolean, pid: Long)
}
