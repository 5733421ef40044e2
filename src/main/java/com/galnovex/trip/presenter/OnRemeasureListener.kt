/*
 * Single-method callback that receives an Int index from whoever triggers a remeasure.
 */
package com.galnovex.trip.presenter

interface OnRemeasureListener {
    fun onRemeasure(index: Int)
}
