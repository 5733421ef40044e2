/*
 * One init method per third-party SDK; only initBugly takes an argument, userId.
 */
package com.galnovex.trip.presenter

interface IThirdSdkPresenter {

    fun initJPush()

    fun initSentry()

    fun initBugly(userId: Int)

    fun initXUpdate()

    fun initFileDownLoader()

    fun initUMeng()

}
