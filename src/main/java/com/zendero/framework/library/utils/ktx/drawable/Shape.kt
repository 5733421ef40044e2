package com.zendero.framework.library.utils.ktx.drawable

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * A shape filled with this colour.
 */
fun Int.solid(): ShapeDrawable = ShapeDrawable().setFill(this)

/**
 * A shape filled with [color].
 */
@JvmName("solidOf")
fun solid(color: Int): ShapeDrawable = color.solid()

/**
 * A shape with this many pixels of corner radius.
 */
fun Int.corner(): ShapeDrawable = ShapeDrawable().setRadius(this.toFloat())

/**
 * A shape with [radius] pixels of corner radius.
 */
@JvmName("cornerOf")
fun corner(radius: Int): ShapeDrawable = radius.corner()

/**
 * A shape with its own pixel radius at each corner.
 */
fun corner(topLeft: Int = 0, topRight: Int = 0, bottomLeft: Int = 0, bottomRight: Int = 0): ShapeDrawable =
    ShapeDrawable().setRadii(topLeft.toFloat(), topRight.toFloat(), bottomRight.toFloat(), bottomLeft.toFloat())

/**
 * A shape with a stroke this many pixels wide in [color].
 */
fun Int.stroke(color: Int): ShapeDrawable = ShapeDrawable().setStrokePiece(this, color)

/**
 * A shape filled with a gradient from [startColor] to [endColor].
 */
fun gradient(orientation: GradientDrawable.Orientation, startColor: Int, endColor: Int): ShapeDrawable =
    ShapeDrawable().setGradient(orientation, startColor, endColor)

/**
 * A shape filled with a gradient between two colours given as text, e.g. "#FFEBE8".
 */
fun gradient(orientation: GradientDrawable.Orientation, startColor: String, endColor: String): ShapeDrawable =
    gradient(orientation, Color.parseColor(startColor), Color.parseColor(endColor))

/**
 * Makes [shape] this view's background.
 */
fun View.setShape(shape: ShapeDrawable) {
    background = shape
}
