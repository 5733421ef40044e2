package com.galnovex.trip.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.galnovex.trip.R
import com.galnovex.trip.databinding.CustomSearchViewBinding

/**
 * 输入搜索框
 */
class InputSearchView @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private lateinit var binding: CustomSearchViewBinding

    init {
        // attachToRoot is true with this view as parent, so the layout's root is made a child
        // of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_search_view, this, true)
    }

}
