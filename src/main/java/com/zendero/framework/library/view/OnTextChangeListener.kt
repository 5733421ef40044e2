/*
 * Callback that receives an INPUT row's full text after each edit.
 */
package com.zendero.framework.library.view

interface OnTextChangeListener {
    fun onTextChange(text: String)
}
