package com.zendero.framework.library.utils.ktx.drawable

import android.view.View

/**
 * The view's background when it is a [ShapeDrawable]; setting it makes the shape the background.
 */
var View.shape: ShapeDrawable?
    get() = background as? ShapeDrawable
    set(value) {
        background = value
    }
