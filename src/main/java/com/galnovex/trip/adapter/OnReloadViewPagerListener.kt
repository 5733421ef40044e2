/*
 * Callback invoked after the search tab pages are rebuilt.
 */
package com.galnovex.trip.adapter

interface OnReloadViewPagerListener {

    fun onReload()

}
