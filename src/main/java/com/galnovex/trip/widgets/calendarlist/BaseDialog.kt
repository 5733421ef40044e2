/*
 * Base for bottom-sheet dialogs whose content is a data-binding layout: the constructor inflates
 * the subclass's getLayoutId() layout into a Dialog, and getDialog() applies the window styling
 * each time show() is reached. Subclasses read binding in their own init blocks, which run after
 * this one.
 */
package com.galnovex.trip.widgets.calendarlist

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zendero.framework.library.common.utils.ScreenUtil
import com.galnovex.trip.R

abstract class BaseDialog<T : ViewDataBinding>(context: Context?) {
    lateinit var binding: T
    lateinit var mDialog: Dialog
    protected var mContext: Context? = null

    init {
        context?.let {
            mContext = it
            mDialog = Dialog(it, R.style.ActionSheetDialogStyle)
            // getLayoutId() runs here, during base construction and before any subclass property
            // is initialized, so overrides must return a constant.
            binding = DataBindingUtil.inflate(LayoutInflater.from(it), getLayoutId(), null, false)
            mDialog.setContentView(binding.root)
        }
    }

    open fun getDialog(): Dialog {
        mDialog.window!!.attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        mDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        val window = mDialog.window
        //获得window窗口的属性
        window!!.setGravity(Gravity.BOTTOM)
        //设置窗口弹出动画
        window.setWindowAnimations(R.style.DefaultCityPickerAnimation)
        //设置窗口宽度为充满全屏
        mDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Needs mContext to be an Activity; width fills the screen and height is two thirds with
        // integer division first, e.g. 1920 gives 1920 / 3 * 2 = 1280.
        mDialog.window!!.setLayout(ScreenUtil.getScreenWidth(mContext as Activity),ScreenUtil.getScreenHeight(mContext as Activity) / 3 * 2)
        return mDialog
    }

    protected abstract fun getLayoutId(): Int

    fun show() {
        // getDialog() reapplies the window settings on every call, and show is skipped when the
        // dialog is already visible.
        if (!getDialog().isShowing) {
            getDialog().show()
        }
    }
}
