/*
 * Callback for a click on a DROP_DOWN row's right-hand text.
 */
package com.zendero.framework.library.view

interface OnFormDropDownListener {
    fun onDropDown()
}
