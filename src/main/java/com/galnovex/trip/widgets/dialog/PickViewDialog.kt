/*
 * Shows a bottom-anchored dialog with a scrolling wheel of strings, from which the user picks one
 * entry. The list comes from newInstance's "data" argument, which onCreateView reads, or later
 * from setDataList. initData then loads the list into the wheel and wires the cancel and confirm
 * buttons. On confirm with a non-empty list, the wheel's selected index and item go to the
 * registered OnWheelSelectListener before the dialog dismisses. onStart measures the real display
 * and sizes the window from that measurement.
 */
package com.galnovex.trip.widgets.dialog

import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import butterknife.OnClick
import com.zendero.framework.library.utils.click.clickWithTrigger
import com.galnovex.trip.R
import com.galnovex.trip.databinding.DiaPickviewOneBinding
import com.galnovex.trip.widgets.citypicker.util.ScreenUtil

class PickViewDialog : DialogFragment() {

    private lateinit var binding: DiaPickviewOneBinding
    /**
     * Nullable because Bundle.getStringArrayList returns null when the key is missing; confirm
     * tolerates null through isNullOrEmpty.
     */
    private var dataList: MutableList<String>? = mutableListOf()

    private var height = 0
    private var width = 0

    companion object {
        fun newInstance(dataList: ArrayList<String>): PickViewDialog = PickViewDialog().apply {
            val bundle = Bundle().apply {
                putStringArrayList("data", dataList)
            }
            arguments = bundle
        }
    }

    /**
     * Like setSelectDate and setDataList, this touches the lateinit binding, so it must be called
     * only after onCreateView has run. A null or empty title keeps the layout's default text.
     */
    fun setTitle(title: String?) {
        if (!TextUtils.isEmpty(title)){
            binding.tvTitle.text = title
        }
    }

    fun setSelectDate(position: Int) {
        // Only indexes strictly between the first and last are applied: with 5 items, positions 1
        // to 3 move the wheel, while 0 and 4 are ignored.
        if (position > 0 && position < binding.mainWheelCenter.items.size - 1) {
            binding.mainWheelCenter.setSeletion(position)
        }
    }

    fun setDataList(dataList: java.util.ArrayList<String>) {
        this.dataList = dataList
        binding.mainWheelCenter.items = this.dataList
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When there are no arguments or the bundle is empty, dataList keeps the field's initial
        // empty list.
        arguments?.let {
            if (!it.isEmpty) {
                dataList = it.getStringArrayList("data")
            }
        }
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dia_pickview_one, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private fun initData() {
        binding.mainWheelCenter.items = dataList
        binding.tvCancel.clickWithTrigger {
            dismiss()
        }
        binding.tvConfirm.clickWithTrigger {
            // With an empty or null list no callback fires, but the dialog still dismisses.
            if (!dataList.isNullOrEmpty()) {
                val centerIndex = binding.mainWheelCenter.seletedIndex
                onWheelSelectListener?.onWheelSelect(centerIndex, binding.mainWheelCenter.seletedItem)
            }
            dismiss()
        }
    }

    @OnClick(R.id.tv_cancel, R.id.tv_confirm)
    fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> {
                dialog!!.dismiss()
            }

            R.id.tv_confirm -> {
                dialog!!.dismiss()
            }
        }
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, PickViewDialog::class.java.simpleName)
    }

    override fun onStart() {
        super.onStart()
        // By onStart the dialog and its window exist, and measure must fill width and height
        // before setLayout reads them.
        dialog?.run {
            measure()
            window?.run {
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                setGravity(Gravity.BOTTOM)
                // Full width, 30% of the screen height below the status bar
                setLayout(
                    width,
                    ((height - ScreenUtil.getStatusBarHeight(requireActivity())) * 0.3).toInt()
                )
                setWindowAnimations(R.style.DefaultCityPickerAnimation)
            }
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    private fun measure() {
        DisplayMetrics().apply {
            requireActivity().windowManager.defaultDisplay.getRealMetrics(this)
        }.run {
            // getRealMetrics counts the whole display, including system bars. For example, 2400 px
            // of height minus an 80 px status bar gives 2320, and 30% of that makes a 696 px tall
            // window.
            height = heightPixels
            width = widthPixels
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CityPickerStyle)
    }

    interface OnWheelSelectListener {
        fun onWheelSelect(position: Int, data: String?)
    }

    /**
     * Stays null until setOnWheelSelectListener is called, and passing null clears it; confirm
     * then only dismisses.
     */
    private var onWheelSelectListener: OnWheelSelectListener? = null

    fun setOnWheelSelectListener(onWheelSelectListener: OnWheelSelectListener?) {
        this.onWheelSelectListener = onWheelSelectListener
    }
}
