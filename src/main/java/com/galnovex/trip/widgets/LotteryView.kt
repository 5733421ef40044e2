/*
 * Inflates view_lottery through data binding straight into this ConstraintLayout, attaching the
 * layout root as a child. It keeps the binding and adds no further behavior.
 */
package com.galnovex.trip.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.galnovex.trip.R
import com.galnovex.trip.databinding.ViewLotteryBinding

/**
 *彩票展示
 */
class LotteryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private lateinit var binding: ViewLotteryBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_lottery, this, true)
    }
}
