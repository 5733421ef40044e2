/*
 * Single-method contract; isPrivacyUpdate returns nothing, so its outcome must reach callers by
 * other means.
 */
package com.galnovex.trip.presenter

interface PrivacyUpdatePresenter {
    fun isPrivacyUpdate()

}
