/*
 * Callback for a RADIO row, where checkedId is the chosen option's index.
 */
package com.zendero.framework.library.view

import android.widget.RadioGroup

interface OnRadioCheckChangeListener {
    fun onCheckChange(radioGroup: RadioGroup, checkedId: Int)
}
