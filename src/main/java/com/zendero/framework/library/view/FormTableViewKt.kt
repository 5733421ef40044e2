/*
 * Lets data-binding layouts set the row's right text, with null becoming empty.
 */
package com.zendero.framework.library.view

import androidx.databinding.BindingAdapter

@BindingAdapter("formRightText")
fun FormTableView.setFormRightText(text: String? = "") {
    setRightText(text)
}
