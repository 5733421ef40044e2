/*
 * Builds the flight search form on the home screen and wires each field to a picker, a dialog or a
 * presenter call. Once the view exists, onViewCreated runs initData, initView and initClick in
 * that order. Presenter results come back through showApplyOrder and openBusinessClass, which show
 * or hide rows and ask the host to remeasure. The selectCityType field links a city-field tap to
 * the later onPick callback, and applicationFormSelected blocks city picking until a form is
 * chosen whenever the application-form row is visible.
 */
package com.galnovex.trip.ui.home

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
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
import com.galnovex.trip.databinding.FragmentAirportSearchBinding
import com.galnovex.trip.entity.homemodule.ApplicationFormEntity
import com.galnovex.trip.presenter.impl.AirportSearchPresenterImpl
import com.galnovex.trip.presenter.impl.BusinessTypePresenterImpl
import com.galnovex.trip.util.Constants
import com.galnovex.trip.util.DateUtil
import com.galnovex.trip.view.IAirportSearchView
import com.galnovex.trip.widgets.calendarlist.DateRangeSelectDialog
import com.galnovex.trip.widgets.citypicker.model.City
import com.galnovex.trip.widgets.dialog.PickViewDialog

/**
 * Search tab for flights; it takes presenter results through IAirportSearchView and picked cities
 * through onPick.
 */
class AirportFilterFragment : BaseHomeSearchFragment(), IAirportSearchView {


    ///////////////////////////////////////////////////////////////////////////
    // lateinit
    ///////////////////////////////////////////////////////////////////////////

    lateinit var binding:FragmentAirportSearchBinding

    ///////////////////////////////////////////////////////////////////////////
    // 实例属性
    ///////////////////////////////////////////////////////////////////////////
    private val searchPresenter = AirportSearchPresenterImpl(this)
    private val businessTypePresenter = BusinessTypePresenterImpl()
    private val airTicketClassList = arrayListOf("不限舱位", "头等舱", "公务舱", "经济舱", "超值经济舱")
    /**
     * Both city fields call showCityPicker with the same argument, so onPick uses this value alone
     * to decide which field receives the picked city.
     */
    private var selectCityType = 1// 1出发城市 2.到达城市

    ///////////////////////////////////////////////////////////////////////////
    // 生命周期
    ///////////////////////////////////////////////////////////////////////////

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // 初始化视图
        binding = DataBindingUtil.inflate<FragmentAirportSearchBinding>(inflater, R.layout.fragment_airport_search, null, false)

        return binding.root
    }

    /**
     * Order matters: initView adds the business tabs before initClick registers its listener, so
     * selecting the first tab automatically fires no listener and no second flightApplyOpen call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initData()
        initView()
        initClick()
    }

    ///////////////////////////////////////////////////////////////////////////
    // data
    ///////////////////////////////////////////////////////////////////////////

    private fun initData() {
        // Asks the presenter whether application forms apply; the answer comes back later through
        // showApplyOrder, not as a return value.
        flightApplyOpen()
    }

    private fun initClick() {
        //申请单列表
        binding.llApplicationForm.clickWithTrigger {
            // The list opens with the last saved selection index, so reopening it highlights the
            // form chosen before.
            val fragment = ApplicationFormListFragment.newInstance(applicationFormSelectedIndex, applyOrderListEntity, modelList)
            fragment.setOnDismissListener(object : ApplicationFormListFragment.OnDismissListener {
                override fun dismiss(selectIndex: Int, formData: ApplicationFormEntity) {
                    // Saves the index for the next opening and writes the form number that
                    // applicationFormSelected later checks for non-empty text.
                    applicationFormSelectedIndex = selectIndex
                    binding.tvApplicationForm.text = formData.applyOrderNo
                    // The agent tag shows only when agentFlag is exactly true; false and null both
                    // hide it.
                    binding.tvAgentFlag.visibility = if (formData.agentFlag == true) {
                        VISIBLE
                    } else {
                        GONE
                    }
                }
            })
            fragment.show(childFragmentManager)
        }


        //出发城市
        binding.tvOriginAirport.clickWithTrigger {
            // If a form is required but none is chosen, this shows a toast and no picker opens.
            if (applicationFormSelected()) {
                selectCityType = 1
                showCityPicker(1)
            }
        }
        //到达城市
        binding.tvDestination.clickWithTrigger {
            if (applicationFormSelected()) {
                selectCityType = 2
                showCityPicker(1)
            }
        }
        // 交换出发和到达地
        binding.switchOriginAndDestination.clickWithTrigger {
            // 开启出行管控时不允许互换
            if (businessTypePresenter.queryBusinessType(Constants.OPEN_APPLY_ORDER_TRAVEL_CONTROL)) {
                ToastUtils.show(getString(R.string.not_allow_switch_city))
            } else {
                // switchPoint gets the tapped view plus both text fields and performs the swap.
                switchPoint(it, binding.tvOriginAirport, binding.tvDestination)
            }
        }
        //出发时间
        binding.tvStartDate.clickWithTrigger {
            DateRangeSelectDialog(requireActivity(), true).show()
        }

        //舱位
        binding.tvTicketClass.clickWithTrigger {
            val pickViewDialog = PickViewDialog.newInstance(airTicketClassList)
            pickViewDialog.setOnWheelSelectListener(object : PickViewDialog.OnWheelSelectListener {
                override fun onWheelSelect(position: Int, data: String?) {
                    // A null selection clears the class text rather than keeping the old value.
                    binding.tvTicketClass.text = data ?: ""
                }
            })
            pickViewDialog.show(childFragmentManager)
        }

        // 切换因公或因私
        binding.tabOnBusiness.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 1 is the private tab and hides the form row directly; position 0 asks
                // the presenter again, and showApplyOrder decides whether the row appears.
                if (tab?.position == 1) { // 因私不支持选择申请单列表
                    binding.llApplicationForm.visibility = GONE
                } else {
                    flightApplyOpen()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // 获取机票差标
        searchPresenter.flightPolicyPurchaseOpen()

    }


    ///////////////////////////////////////////////////////////////////////////
    // view
    ///////////////////////////////////////////////////////////////////////////
    private fun initView() {
        binding?.run {
            // Each setShape combines a fill or gradient with corner rounding, so every styled view
            // gets its background from code.
            tvAgentFlag.setShape(solid(ResourcesUtils.getColor(R.color.color_ffa600))
                    .plus(corner(ConvertUtils.dp2px(4f))))


            tvAirportNotification.setShape(solid(ResourcesUtils.getColor(R.color.color_FFF9ED))
                    .plus(corner(DP2PX.dip2px(context, 8f))))

            tabToFrom.run {
                setShape(solid(ResourcesUtils.getColor(R.color.color_f6f6f6))
                        .plus(corner(DP2PX.dip2px(context, 25f))))
                addTab(newTab().apply {
                    text = "单程"
                })
                addTab(newTab().apply {
                    text = "往返"
                })
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Position 1 is round trip: the return date starts as a copy of the
                        // current start text, spans included. Switching back to one way only hides
                        // the field and keeps its text.
                        if (tab?.position == 1) {
                            // 往返时，返程日期与出发日期相同
                            binding.tvEndDate.text = binding.tvStartDate.text
                            binding.tvEndDate.visibility = VISIBLE
                        } else {
                            binding.tvEndDate.visibility = GONE
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {

                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }
                })
            }
            btnSearch.setShape(gradient(GradientDrawable.Orientation.BL_TR, ResourcesUtils.getColor(R.color.color_FC4C2F), ResourcesUtils.getColor(R.color.color_ee2233))
                    .plus(corner(DP2PX.dip2px(context, 4f))))

            // Date text plus the week label, e.g. a 6-character date such as 05月12日 followed by a
            // 2-character label gives length 8.
            val currentDate = DateUtil.getCurrentDate("MM月dd日") + DateUtil.getWeek()
            val spannableString = SpannableString(currentDate)
            // Gray marks the last two characters, indices 6 to 8 in that example, which covers the
            // week label only when it is exactly two characters long.
            spannableString.setSpan(ForegroundColorSpan(ResourcesUtils.getColor(R.color.color_888888)), spannableString.length - 2, spannableString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            binding.tvStartDate.text = spannableString

            // Tab 0 is business and tab 1 is private, which matches the position check in the
            // listener in initClick.
            tabOnBusiness.run {
                setShape(solid(ResourcesUtils.getColor(R.color.color_f6f6f6))
                        .plus(corner(DP2PX.dip2px(context, 25f))))
                addTab(newTab().apply {
                    text = "因公"
                })
                addTab(newTab().apply {
                    text = "因私"
                })
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 内部方法
    ///////////////////////////////////////////////////////////////////////////


    /**
     * 判断是否有选择申请单
     */
    private fun applicationFormSelected(): Boolean {
        // Returns true when the application-form row is hidden, or visible with a form number shown;
        // in every other case it shows a toast and returns false.
        if (binding.llApplicationForm.visibility == VISIBLE) { // 出行申请单显示时，需要选择申请单
            // Any non-empty text counts as selected, since the text view holds only the form
            // number set by the list dialog.
            if (binding.tvApplicationForm.text.toString().isNotEmpty()) {
                return true
            }
        } else {
            return true
        }
        // Reached only when the row is visible and the form text is empty.
        ToastUtils.show(getString(R.string.plz_select_business_trip_form))
        return false
    }

    ///////////////////////////////////////////////////////////////////////////
    // P层回调
    ///////////////////////////////////////////////////////////////////////////

    fun flightApplyOpen() {
        // Called on start and whenever the business tab is selected again, so the row can change
        // visibility more than once.
        searchPresenter.flightApplyOrderOpen()
    }

    override fun showApplyOrder(b: Boolean) {
        // Hidden rows use GONE, so the layout height changes and the remeasure call below is
        // needed.
        binding.llApplicationForm.visibility = if (b) {
            VISIBLE
        } else {
            GONE
        }
        // Tells the host the content height changed; nothing happens if no listener is set.
        onRemeasureListener?.onRemeasure(0)
    }

    override fun openBusinessClass(open: Boolean) {
        // Shows or hides the business-class row the same way as the application-form row.
        binding.llBusinessClass.visibility = if (open) {
            VISIBLE
        } else {
            GONE
        }
        onRemeasureListener?.onRemeasure(0)
    }

    ///////////////////////////////////////////////////////////////////////////
    // 回调监听
    ///////////////////////////////////////////////////////////////////////////
    override fun onPick(position: Int, data: City?) {
        // Any value other than 1 sends the city to the destination field; a null city sets null
        // text, which leaves the field empty.
        if (selectCityType == 1) {
            binding.tvOriginAirport.text = data?.name
        } else {
            binding.tvDestination.text = data?.name
        }
    }


}
