/*
 * Callback that relays a TOGGLE row's new checked state.
 */
package com.zendero.framework.library.view

interface OnToggleClickListener{
    fun onCheckedChanged(isChecked:Boolean)
}
