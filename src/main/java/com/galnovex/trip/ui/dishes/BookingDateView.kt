/*
 * A date-and-meal-slot picker for ordering food, built as a LinearLayout over a data-bound layout.
 * loadData stores the per-date menus, fills empty slot-level isReserve values from their date,
 * selects the first date and slot, then redraws the date tabs and the horizontal slot list. click
 * routes tab taps: the first two tabs select entries 0 and 1, and the third opens a
 * DatePickerDialog limited to entries from index 2 onward. Each selection clears isCheck on the
 * current slot list, marks one slot, refreshes the booking hint through showHintAndWindow and
 * reports (dateIndex, timeIndex) to the UpdateListListener. Three preference values read once at
 * construction decide whether booking is allowed.
 */
package com.galnovex.trip.ui.dishes

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import com.zendero.framework.library.common.utils.AppSharedPreferences
import com.galnovex.trip.BR
import com.galnovex.trip.R
import com.galnovex.trip.adapter.DishTimeListAdapter
import com.galnovex.trip.databinding.ViewBookingDateBinding
import com.galnovex.trip.entity.MealByDateBean
import com.galnovex.trip.entity.MealByDateBean.MealListBean
import com.galnovex.trip.util.Constants
import com.galnovex.trip.util.DateUtil
import java.text.ParseException
import java.util.Calendar

/**
 * 描述：点餐界面组件
 */
class BookingDateView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) :
        LinearLayout(context, attrs) {
    /**
     * Created at construction, so the date picker opens on the day this view was built.
     */
    private val calendar: Calendar = Calendar.getInstance()
    private var updateListListener: UpdateListListener? = null

    /**
     * Index into menuByTypeList of the chosen date; passed as the first argument to updateList.
     */
    private var dateIndex = 0

    /**
     * Chosen date's menu and chosen slot within it; both are read by isCanBook and
     * showHintAndWindow.
     */
    private var newMenuListBean: MealByDateBean? = null
    private var mealListBean: MealListBean? = null

    /**
     * All dates from loadData; tabs show entries 0 to 2, and the picker searches the whole list.
     */
    private val menuByTypeList = ArrayList<MealByDateBean>()

    /**
     * Same list object the adapter is given, so isCheck flags set here show up on the next update
     * call.
     */
    private var mealTimeList: List<MealListBean> = emptyList()

    private lateinit var dishTimeListAdapter: DishTimeListAdapter
    private var binding: ViewBookingDateBinding

    /**
     * Passed to the adapter's update when the adapter is first built; it is false in all the code
     * here.
     */
    private var firstFlag = false

    /**
     * Read once in init, so later preference changes are not seen by this instance.
     */
    private var isCanOnlineOrder: String
    private var bookingRule: String
    private var isBooking: String

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_booking_date, this, true)
        // 绑定布局中的点击处理对象（BR 变量 id）
        binding.setVariable(BR.root, this)
        val sp = AppSharedPreferences(context)
        isCanOnlineOrder = sp.getString(Constants.IS_CAN_ONLINE_ORDER)
        bookingRule = sp.getString(Constants.BOOKING_RULE)
        isBooking = sp.getString(Constants.IS_BOOKING)
        // menuByTypeList is still empty here, so initView only marks tab 1 selected and builds an
        // adapter over an empty slot list; loadData calls it again with data.
        initView()
    }

    private fun initView() {
        binding.llDate1.isSelected = true
        // One date shows tab 1, two show tabs 1 and 2, and three or more show all three, with tab
        // 3 starting at entry 2.
        if (menuByTypeList.size == 1) {
            binding.tvDate1.text = menuByTypeList[0]
                    .menuName
            binding.tvWeek1.text = menuByTypeList[0]
                    .reverseTime
        } else if (menuByTypeList.size == 2) {
            binding.tvDate1.text = menuByTypeList[0]
                    .menuName
            binding.tvWeek1.text = menuByTypeList[0]
                    .reverseTime
            binding.tvDate2.text = menuByTypeList[1]
                    .menuName
            binding.tvWeek2.text = menuByTypeList[1]
                    .reverseTime
            binding.llDate2.visibility = View.VISIBLE
        } else if (menuByTypeList.size >= 3) {
            // With exactly three dates the third tab loses its compound drawables; with more dates
            // it keeps them.
            if (menuByTypeList.size == 3) {
                binding.tvDate3.setCompoundDrawables(null, null, null, null)
            }
            binding.llDate2.visibility = View.VISIBLE
            binding.llDate3.visibility = View.VISIBLE
            binding.tvDate1.text = menuByTypeList[0]
                    .menuName
            binding.tvWeek1.text = menuByTypeList[0]
                    .reverseTime
            binding.tvDate2.text = menuByTypeList[1]
                    .menuName
            binding.tvWeek2.text = menuByTypeList[1]
                    .reverseTime
            binding.tvDate3.text = menuByTypeList[2]
                    .menuName
            binding.tvWeek3.text = menuByTypeList[2]
                    .reverseTime
        }
        initBookingTime()
    }

    /**
     * 初始化预定时间段RecyclerView
     */
    private fun initBookingTime() {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvTimes.layoutManager = linearLayoutManager
        // A new adapter is built on every initView call, wrapping the mealTimeList current at that
        // moment.
        dishTimeListAdapter = DishTimeListAdapter(context, mealTimeList)
        // position indexes mealTimeList, the slot list of the date chosen at the time of the tap.
        dishTimeListAdapter.setOnItemClickListener { position: Int ->
                    mealListBean = mealTimeList[position]
                    val layoutManager = binding.rvTimes.layoutManager!!
                    if (layoutManager is LinearLayoutManager) {
                        layoutManager.findFirstVisibleItemPosition()
                    }
                    // Clearing all flags before marking one leaves exactly one checked slot in the
                    // current date's list.
                    for (i in mealTimeList.indices) {
                        mealTimeList[i].isCheck = false
                    }
                    mealListBean!!.isCheck=true
                    showHintAndWindow(position, false)
                    if (updateListListener != null) {
                        // The date stays as it was; only the time index changes to the tapped
                        // position.
                        updateListListener!!.updateList(dateIndex, position)
                    }
                }
        binding.rvTimes.adapter = dishTimeListAdapter
        dishTimeListAdapter.update(mealTimeList, firstFlag)
    }

    /**
     * 日期点击事件
     */
    fun click(view: View) {
        // Tab 3 does not select entry 2 directly; it opens the picker, whose choice may be any
        // entry.
        when (view.id) {
            R.id.ll_date_1 -> resetHorizontalDate(0)
            R.id.ll_date_2 -> resetHorizontalDate(1)
            R.id.ll_date_3 -> setExtraDate()
            else -> {
            }
        }
    }

    /**
     * 重置选定日期数据
     */
    private fun resetHorizontalDate(index: Int) {
        // Needs menuByTypeList to hold an entry at index and that entry's mealList to be
        // non-empty, otherwise the indexing below throws.
        dateIndex = index
        newMenuListBean = menuByTypeList[index]
        if (newMenuListBean!=null && newMenuListBean?.mealList != null) {
            this.mealTimeList=newMenuListBean!!.mealList
            this.mealListBean = mealTimeList[0]
            for (i in mealTimeList.indices) {
                mealTimeList[i].isCheck = false
            }
            mealListBean!!.isCheck=true
            // Only the tab matching index stays selected.
            binding.llDate1.isSelected = index == 0
            binding.llDate2.isSelected = index == 1
            binding.llDate3.isSelected = index == 2
            showHintAndWindow(0, true)
            if (updateListListener != null) {
                updateListListener!!.updateList(dateIndex, 0)
            }
        }
    }

    /**
     * 设置日期范围选择
     */
    private fun setExtraDate() {
        // The picker range runs from the third entry's date to the last entry's; with exactly
        // three entries both are the same day.
        var start = menuByTypeList[2].reverseTime
        var end = menuByTypeList[menuByTypeList.size - 1].reverseTime
        // On ParseException both bounds become "0", which the checks below treat as no bound.
        try {
            start = DateUtil.shortDateToStamp(start)
            end = DateUtil.shortDateToStamp(end)
        } catch (e: ParseException) {
            end = "0"
            start = end
            e.printStackTrace()
        }

        // month is zero-based, so month < 9 means months 1 to 9 and needs a leading zero; month 2
        // and day 5 give year-03-05, month 10 and day 12 give year-11-12.
        val datePickerDialog = DatePickerDialog(context, 0, { _: DatePicker?, year: Int, month: Int, dayOfMonth: Int ->
            var selectDate: String
            var index = -1
            if (month < 9) {
                selectDate = if (dayOfMonth <= 9) {
                    "$year-0${month + 1}-0$dayOfMonth"
                } else {
                    "$year-0${month + 1}-$dayOfMonth"
                }
            } else {
                selectDate = if (dayOfMonth <= 9) {
                    "$year-${month + 1}-0$dayOfMonth"
                } else {
                    "$year-${month + 1}-$dayOfMonth"
                }
            }
            // Searches every entry, including 0 and 1; if several entries share the date, the last
            // one wins.
            for (i in menuByTypeList.indices) {
                if (selectDate == menuByTypeList[i].reverseTime) {
                    index = i
                }
            }
            if (index == -1) {
                ToastUtils.show("当前日期不能点餐！")
            } else {
                dateIndex = index
                // Tab 3 is relabelled with the found entry's name and the picked date.
                binding.tvDate3.text = menuByTypeList[index].menuName
                binding.tvWeek3.text = selectDate
                newMenuListBean = menuByTypeList[index]
                // If the found entry has no mealList, the earlier slot state stays, but the tabs
                // are still reselected and the listener still fires.
                if (newMenuListBean!=null && newMenuListBean?.mealList != null) {
                    mealTimeList = newMenuListBean!!.mealList
                    mealListBean = newMenuListBean!!.mealList[0]
                    for (i in newMenuListBean!!.mealList.indices) {
                        newMenuListBean!!.mealList[i].isCheck = false
                    }
                    mealListBean!!.isCheck=true
                }
                binding.llDate3.isSelected = true
                binding.llDate1.isSelected = false
                binding.llDate2.isSelected = false
                showHintAndWindow(0, true)
                if (updateListListener != null) {
                    updateListListener!!.updateList(dateIndex, 0)
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        val datePicker = datePickerDialog.datePicker
        // A bound is set only when it is non-zero.
        if (start.toLong() != 0L) {
            datePicker.minDate = start.toLong()
        }
        if (end.toLong() != 0L) {
            datePicker.maxDate = end.toLong()
        }
        datePickerDialog.show()
    }

    /**
     * 显示时间框和预定提示
     */
    private fun showHintAndWindow(position: Int, reload: Boolean) {
        // Time is split on "-", and each part of at least five characters keeps its first five.
        // "11:00:00-13:30:00" gives 11:00 and 13:30. Shorter parts are dropped, so the hint shows
        // only when both halves survive.
        val time = newMenuListBean?.mealList?.get(position)?.time
        // Slots whose time has no "-" leave the hint as it was; only the adapter is refreshed.
        if (time?.contains("-") == true) {
            val timeList = ArrayList<String>()
            for (s in time.split("-")) {
                if (s.length >= 5) {
                    timeList.add(s.substring(0, 5))
                }
            }
            // If booking is blocked but the time did not yield two parts, the hint is left
            // unchanged.
            if (!isCanBook) {
                if (timeList.size == 2) {
                    // Shows date and start time, "至", date and end time, then "不允许预订", e.g. date
                    // 11:00至date 13:30不允许预订.
                    val hintString = newMenuListBean?.reverseTime + " " + timeList[0] + "至" + newMenuListBean?.reverseTime + " " + timeList[1] + "不允许预订"
                    binding.llHint.visibility = View.VISIBLE
                    binding.tvHint.text = hintString
                }
            } else {
                binding.llHint.visibility = View.GONE
            }
        }
        // Runs whatever the time value is; reload is true after a date change and false after a
        // slot tap.
        dishTimeListAdapter.update(mealTimeList, reload)
    }

    /**
     * Gives false unless online ordering is "Y", then applies the rule checks in order, so any
     * failing check wins.
     */
    private val isCanBook : Boolean
    /**
     * 是否可预定
     */
    get() {
        // 是否开启线上点餐
        if ("Y" == isCanOnlineOrder) {
            // 根据餐类型判断预定状态
            if ("0" == bookingRule) {
                // Rule "0" checks the chosen slot's flag, so a null or empty slot value blocks
                // booking.
                if ("Y" != mealListBean?.isReserve) {
                    return false
                }
            }
            // Rules "1" and "2" check the date's flag instead; any other rule value skips both
            // checks.
            if ("1" == bookingRule || "2" == bookingRule) {
                if ("Y" != newMenuListBean?.isReserve) {
                    return false
                }
            }
            // 是否开启时间
            if ("1" == isBooking) {
                // With isBooking "1" only an explicit "N" on the slot blocks; null or empty passes
                // here.
                if ("N" == mealListBean?.isReserve) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * 加载数据
     */
    fun loadData(list: List<MealByDateBean>) {
        // Replaces all earlier dates; the list must not be empty, since entry 0 is read below.
        menuByTypeList.clear()
        menuByTypeList.addAll(list)
        // Slots with no isReserve inherit their date's value: a date "Y" with a slot "" gives the
        // slot "Y", while a slot "N" stays "N".
        for (newMenuListBean in menuByTypeList) {
            for (mealListBean in newMenuListBean.mealList) {
                if (mealListBean.isReserve.isNullOrEmpty()) {
                    mealListBean.isReserve = newMenuListBean.isReserve
                }
            }
        }
        newMenuListBean = menuByTypeList[0]
        if (newMenuListBean?.mealList != null) {
            mealTimeList= newMenuListBean!!.mealList
            // The first slot becomes the default selection; tab 1 is marked selected by initView.
            mealListBean = mealTimeList[0]
            mealListBean!!.isCheck=true
            dateIndex = 0
            binding.llDate2.isSelected = false
            binding.llDate3.isSelected = false
            // Redraws the tabs and rebuilds the adapter on the new slot list before the hint is
            // computed.
            initView()
            showHintAndWindow(0, true)
        }
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    fun setUpdateListListener(updateListListener: UpdateListListener) {
        this.updateListListener = updateListListener
    }

    /**
     * dateIndex indexes the list given to loadData; timeIndex indexes that date's mealList.
     */
    interface UpdateListListener {
        fun updateList(dateIndex: Int, timeIndex: Int)
    }
}
