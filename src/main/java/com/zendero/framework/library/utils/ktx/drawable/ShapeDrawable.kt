/*
 * Keeps each piece of a background in its own nullable field and pushes the set pieces onto the
 * underlying GradientDrawable after every change. The factory functions create a shape with one
 * piece; plus builds a fresh shape by copying the left pieces and then the right ones, so the
 * right side wins piece by piece and neither operand is changed. A fill and a gradient exclude
 * each other, as do one radius and per-corner radii.
 */
package com.zendero.framework.library.utils.ktx.drawable

import android.graphics.drawable.GradientDrawable

/**
 * A rectangle background described piece by piece: a fill (solid colour or gradient), corner
 * radius and stroke. Pieces are combined with `+`; a piece set on the right replaces the same
 * piece on the left, e.g. `solid(red) + corner(8)`.
 */
class ShapeDrawable : GradientDrawable() {

    /**
     * Null means the piece was never set, so copyPieces leaves the receiving shape's value alone.
     */
    private var fillColor: Int? = null
    private var radiusPx: Float? = null
    private var radiiPx: FloatArray? = null
    private var strokeWidthPx: Int? = null
    private var strokeColorValue: Int? = null
    private var gradientOrientation: Orientation? = null
    private var gradientColors: IntArray? = null

    init {
        // GradientDrawable honours corner radii only for rectangles.
        setShape(RECTANGLE)
    }

    internal fun setFill(color: Int) = apply {
        fillColor = color
        gradientColors = null
        gradientOrientation = null
        applyPieces()
    }

    internal fun setGradient(orientation: Orientation, startColor: Int, endColor: Int) = apply {
        gradientOrientation = orientation
        gradientColors = intArrayOf(startColor, endColor)
        fillColor = null
        applyPieces()
    }

    internal fun setRadius(radius: Float) = apply {
        radiusPx = radius
        applyPieces()
    }

    internal fun setRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) = apply {
        // GradientDrawable wants an x and a y radius per corner in the order top-left, top-right,
        // bottom-right, bottom-left, so each value is written twice.
        radiiPx = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
        applyPieces()
    }

    internal fun setStrokePiece(width: Int, color: Int) = apply {
        strokeWidthPx = width
        strokeColorValue = color
        applyPieces()
    }

    /**
     * A new shape with this one's pieces, then [other]'s pieces on top.
     */
    operator fun plus(other: ShapeDrawable): ShapeDrawable {
        val result = ShapeDrawable()
        result.copyPieces(this)
        // For solid(red) + corner(8), the first copy takes the fill; the second keeps it, because
        // the right shape has neither fill nor gradient, and sets the radius to 8.
        result.copyPieces(other)
        result.applyPieces()
        return result
    }

    private fun copyPieces(from: ShapeDrawable) {
        if (from.gradientColors != null) {
            gradientColors = from.gradientColors
            gradientOrientation = from.gradientOrientation
            fillColor = null
        } else if (from.fillColor != null) {
            fillColor = from.fillColor
            gradientColors = null
            gradientOrientation = null
        }
        from.radiusPx?.let { radiusPx = it; radiiPx = null }
        from.radiiPx?.let { radiiPx = it; radiusPx = null }
        if (from.strokeWidthPx != null) {
            strokeWidthPx = from.strokeWidthPx
            strokeColorValue = from.strokeColorValue
        }
    }

    private fun applyPieces() {
        val colors = gradientColors
        if (colors != null) {
            // setGradient always sets an orientation, so LEFT_RIGHT is only a fallback.
            orientation = gradientOrientation ?: Orientation.LEFT_RIGHT
            setColors(colors)
        } else {
            fillColor?.let { setColor(it) }
        }
        radiusPx?.let { cornerRadius = it }
        // When one shape has both a radius and radii, the per-corner radii are applied last and
        // take effect.
        radiiPx?.let { cornerRadii = it }
        val width = strokeWidthPx
        val color = strokeColorValue
        if (width != null && color != null) {
            setStroke(width, color)
        }
    }
}
