/*
 * Holds the hotel search inputs (city, check-in and check-out dates, and the business or private
 * trip choice) and keeps the on-screen labels in step with them. onViewCreated first styles the
 * views and adds the two tabs, then asks the presenter whether the application-form row applies,
 * then wires the clicks. The presenter answers through showApplyOrder and
 * showSubordinateHotelCities. A chosen form is passed to the presenter, and the city list it
 * returns limits which cities onPick accepts. Dates come back from the range dialog as yyyy-MM-dd
 * strings and are shown as month and day text, with a weekday or relative label and a night count.
 */
package com.galnovex.trip.ui.home

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.hjq.toast.ToastUtils
import com.zendero.framework.library.utils.ConvertUtils
import com.zendero.framework.library.utils.DP2PX
import com.zendero.framework.library.utils.ResourcesUtils
import com.zendero.framework.library.utils.click.clickWithTrigger
import com.zendero.framework.library.utils.ktx.drawable.corner
import com.zendero.framework.library.utils.ktx.drawable.gradient
import com.zendero.framework.library.utils.ktx.drawable.setShape
import com.zendero.framework.library.utils.ktx.drawable.solid
import com.galnovex.trip.R
import com.galnovex.trip.databinding.FragmentHotelFilterBinding
import com.galnovex.trip.entity.homemodule.ApplicationFormEntity
import com.galnovex.trip.presenter.impl.HotelFilterPresenterImpl
import com.galnovex.trip.view.IHotelFilterView
import com.galnovex.trip.widgets.calendarlist.DateRangeSelectDialog
import com.galnovex.trip.widgets.citypicker.model.City
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Hotel tab of HomeSearchView: city, keyword (HotelSearchFragment), check-in / check-out dates and,
 * for business trips, the application form. Whether the form row shows is decided by
 * HotelFilterPresenterImpl through showApplyOrder.
 */
class HotelFilterFragment : BaseHomeSearchFragment(), IHotelFilterView {

    private lateinit var binding: FragmentHotelFilterBinding

    /**
     * The presenter is created with this fragment as its view, and it reports back through the
     * IHotelFilterView overrides below.
     */
    private val hotelFilterPresenter = HotelFilterPresenterImpl(this)

    /**
     * Cities of the chosen application form; empty when no form limits the city.
     */
    private val subordinateCities = ArrayList<City>()
    /**
     * These hold the default city until a pick or a form replaces it. onPick and
     * showSubordinateHotelCities always change code and name together.
     */
    private var cityCode = "0101"
    private var cityName = "北京"
    /**
     * Check-in starts at now and check-out exactly 24 hours later, so the first showDates reads
     * 共1晚.
     */
    private var checkInDate: Date = Date()
    private var checkOutDate: Date = Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hotel_filter, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tabs are added before the tab listener, so the first tab's automatic selection asks the
        // presenter nothing; initData asks once.
        initView()
        initData()
        initClick()
    }

    private fun initData() {
        hotelApplyOpen()
    }

    private fun initView() {
        // Backgrounds are drawn in code: a solid or gradient fill combined with a corner radius
        // that is converted from dp to pixels.
        binding.run {
            tvAgentFlag.setShape(solid(ResourcesUtils.getColor(R.color.color_ffa600))
                    .plus(corner(ConvertUtils.dp2px(4f))))
            tvHotelNotification.setShape(solid(ResourcesUtils.getColor(R.color.color_FFF9ED))
                    .plus(corner(DP2PX.dip2px(context, 8f))))
            btnSearch.setShape(gradient(GradientDrawable.Orientation.BL_TR, ResourcesUtils.getColor(R.color.color_FC4C2F), ResourcesUtils.getColor(R.color.color_ee2233))
                    .plus(corner(DP2PX.dip2px(context, 4f))))
            // Shows the default city until onPick or showSubordinateHotelCities replaces it.
            tvHotelCity.text = cityName
            tabOnBusiness.run {
                setShape(solid(ResourcesUtils.getColor(R.color.color_f6f6f6))
                        .plus(corner(DP2PX.dip2px(context, 25f))))
                // Tab order matters: the listener treats position 1 as private.
                addTab(newTab().apply {
                    text = "因公"
                })
                addTab(newTab().apply {
                    text = "因私"
                })
            }
        }
        // Fills the date, weekday and night labels from the default dates.
        showDates()
    }

    private fun initClick() {
        //申请单列表
        binding.llApplicationForm.clickWithTrigger {
            // The list opens at applicationFormSelectedIndex, and the dismiss callback writes the
            // new index back, so the last choice is still selected the next time the list opens.
            val fragment = ApplicationFormListFragment.newInstance(applicationFormSelectedIndex, applyOrderListEntity, modelList)
            fragment.setOnDismissListener(object : ApplicationFormListFragment.OnDismissListener {
                override fun dismiss(selectIndex: Int, formData: ApplicationFormEntity) {
                    applicationFormSelectedIndex = selectIndex
                    // The form number shown here is also what applicationFormSelected checks to
                    // decide whether a form has been chosen.
                    binding.tvApplicationForm.text = formData.applyOrderNo
                    binding.tvAgentFlag.visibility = if (formData.agentFlag == true) VISIBLE else GONE
                    // The form's destinations limit the hotel city.
                    hotelFilterPresenter.subordinateHotelCities(formData)
                }
            })
            fragment.show(childFragmentManager)
        }

        //入住城市
        binding.tvHotelCity.clickWithTrigger {
            // The picker opens only when the form row is hidden or a form number is already shown;
            // otherwise applicationFormSelected shows a toast instead.
            if (applicationFormSelected()) {
                showCityPicker(2)
            }
        }

        //关键字：位置/品牌/酒店名
        binding.tvSearchKeyword.clickWithTrigger {
            // Keyword search opens scoped to the current city code and name.
            HotelSearchFragment.newInstance(cityCode, cityName).show(childFragmentManager)
        }

        //入住、离店日期
        val dateClick: (View) -> Unit = {
            val dialog = DateRangeSelectDialog(requireActivity(), false, DAY_FORMAT.format(checkInDate), DAY_FORMAT.format(checkOutDate))
            dialog.setSelectedListener(object : DateRangeSelectDialog.SelectedListener {
                override fun onSelected(startDate: String?, endDate: String?) {
                    // parseDay gives null for null, empty or unparsable text, and the guard below
                    // then leaves both dates unchanged.
                    val start = parseDay(startDate)
                    val end = parseDay(endDate)
                    // Only a full range with the check-out after the check-in is taken.
                    if (start != null && end != null && end.after(start)) {
                        // If both strings parse to the same instant, end.after(start) is false and
                        // the old range stays in place.
                        checkInDate = start
                        checkOutDate = end
                        showDates()
                    }
                }
            })
            dialog.show()
        }
        // The same lambda is set on both views, so tapping either date opens the same range
        // dialog.
        binding.tvCheckInDate.clickWithTrigger(block = dateClick)
        binding.tvCheckOutDate.clickWithTrigger(block = dateClick)

        // 切换因公或因私
        binding.tabOnBusiness.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // 因私不支持选择申请单列表
                if (tab?.position == 1) {
                    binding.llApplicationForm.visibility = GONE
                    // Hiding the row changes the fragment height, so the host is asked to
                    // remeasure, the same call showApplyOrder makes.
                    onRemeasureListener?.onRemeasure(2)
                } else {
                    // The business tab asks the presenter again whether the form row applies, and
                    // the answer arrives in showApplyOrder.
                    hotelApplyOpen()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun showDates() {
        binding.tvCheckInDate.text = SHOW_FORMAT.format(checkInDate)
        binding.tvCheckInWeek.text = weekText(checkInDate)
        binding.tvCheckOutDate.text = SHOW_FORMAT.format(checkOutDate)
        binding.tvCheckOutWeek.text = weekText(checkOutDate)
        // Nights are the gap between the two dates' midnights, so the times of day don't count. A
        // check-in at 23:00 and a check-out at 08:00 the next day still give 共1晚.
        val nights = TimeUnit.MILLISECONDS.toDays(startOfDay(checkOutDate) - startOfDay(checkInDate))
        binding.tvDuration.text = "共${nights}晚"
    }

    private fun weekText(date: Date): String {
        // Days are counted from today's midnight: 0 gives 今天, 1 gives 明天, and any other value,
        // including a past date, gives the weekday name.
        val days = TimeUnit.MILLISECONDS.toDays(startOfDay(date) - startOfDay(Date()))
        return when (days) {
            0L -> "今天"
            1L -> "明天"
            else -> {
                val calendar = Calendar.getInstance()
                calendar.time = date
                // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes
                // WEEK_DAYS, which starts at 周日.
                WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1]
            }
        }
    }

    /**
     * Returns midnight of the given date in the default time zone as epoch milliseconds, so
     * whole-day differences can be taken.
     */
    private fun startOfDay(date: Date): Long {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * Returns null instead of throwing, so callers only need a null check.
     */
    private fun parseDay(day: String?): Date? {
        if (day.isNullOrEmpty()) return null
        return try {
            DAY_FORMAT.parse(day)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * 判断是否有选择申请单: while the form row shows, a form must be chosen first.
     */
    private fun applicationFormSelected(): Boolean {
        // When the form row is hidden, no form is required.
        if (binding.llApplicationForm.visibility != VISIBLE) {
            return true
        }
        if (binding.tvApplicationForm.text.toString().isNotEmpty()) {
            return true
        }
        ToastUtils.show(getString(R.string.plz_select_business_trip_form))
        return false
    }

    ///////////////////////////////////////////////////////////////////////////
    // P层回调
    ///////////////////////////////////////////////////////////////////////////

    fun hotelApplyOpen() {
        hotelFilterPresenter.hotelApplyOpen()
    }

    override fun showApplyOrder(open: Boolean) {
        binding.llApplicationForm.visibility = if (open) VISIBLE else GONE
        // The row changes the fragment height, so the host remeasures.
        onRemeasureListener?.onRemeasure(2)
    }

    /**
     * The form's first destination becomes the hotel city; an empty list keeps the current city.
     */
    override fun showSubordinateHotelCities(cityList: List<City>?) {
        // The list is cleared first, so a null or empty answer also removes the previous form's
        // limit and onPick then accepts any city.
        subordinateCities.clear()
        if (cityList.isNullOrEmpty()) {
            return
        }
        subordinateCities.addAll(cityList)
        // For a list [A, B], A's name and code are shown, and B only widens what onPick accepts.
        val city = cityList[0]
        // A null name or code keeps the current value for that part only.
        cityName = city.name ?: cityName
        cityCode = city.code ?: cityCode
        binding.tvHotelCity.text = cityName
    }

    override fun onPick(position: Int, data: City?) {
        // A null pick is ignored.
        if (data == null) return
        // With a form chosen, only the form's cities can be picked.
        if (binding.llApplicationForm.visibility == VISIBLE && subordinateCities.isNotEmpty() && subordinateCities.none { it.code == data.code }) {
            ToastUtils.show(getString(R.string.screens_hotel_city_not_in_form))
            return
        }
        cityName = data.name ?: cityName
        cityCode = data.code ?: cityCode
        binding.tvHotelCity.text = cityName
    }

    companion object {
        /**
         * The companion objects are shared by all instances. DAY_FORMAT is the format exchanged
         * with DateRangeSelectDialog, SHOW_FORMAT formats the labels, and WEEK_DAYS is indexed by
         * DAY_OF_WEEK minus 1.
         */
        private val DAY_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        private val SHOW_FORMAT = SimpleDateFormat("MM月dd日", Locale.CHINA)
        private val WEEK_DAYS = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
    }
}
