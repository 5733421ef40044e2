/*
 * A base class for dialogs anchored to the bottom of the screen. onCreate applies the
 * CityPickerStyle theme. Each onStart measures the real display and sizes the window to full width
 * and 80% of the height left after the status bar. It also sets the animations and lets the dialog
 * be cancelled by a tap outside. Subclasses provide show(FragmentManager).
 */
package com.galnovex.trip.ui.home

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.galnovex.trip.R
import com.galnovex.trip.widgets.citypicker.util.ScreenUtil

/**
 * <pre>
 *     @ClassName : BaseDialogFragment
 *     @Description : dialog基类
 * </pre>
 */
abstract class BaseDialogFragment : DialogFragment() {
    /**
     * Pixel sizes of the display, written by measure; both stay 0 until onStart runs.
     */
    private var width: Int = 0
    private var height: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CityPickerStyle)
    }

    override fun onStart() {
        super.onStart()
        val mDialog: Dialog? = dialog
        mDialog?.let {
            measure()
            it.window?.apply {
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                setGravity(Gravity.BOTTOM)
                // For example, a 2400 px display with a 100 px status bar gives (2400 − 100) × 0.8
                // = 1840 px of height.
                setLayout(width, (((height - ScreenUtil.getStatusBarHeight(requireActivity())) * 0.8).toInt()))
                setWindowAnimations(R.style.DefaultCityPickerAnimation)
            }
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)
        }

    }

    private fun measure() {
        DisplayMetrics().also {
            // getRealMetrics reports the full physical display size, system bar areas included.
            requireActivity().windowManager.defaultDisplay.getRealMetrics(it)
            height = it.heightPixels
            width = it.widthPixels
        }
    }

    abstract fun show(fragmentManager: FragmentManager)
}
