/*
 * Builds an order filter panel whose toggle views record order status, order type and a date range
 * into one shared OrderFilterEntity, which is then handed to the listener. Clicks on status, type
 * and time views only update that entity and the views' selected states. The listener hears about
 * them when confirm is tapped, or at once whenever reset, refreshOrderStatus or setTab runs. A tab
 * index from 0 to 3 fixes the status: 0 leaves all four status views enabled, while 1, 2 and 3
 * select one status and disable the rest. Every method reads the view binding, so none can run
 * before onCreateView has set it.
 */
package com.galnovex.trip.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import butterknife.OnClick

import com.zendero.framework.library.base.BaseFragment
import com.zendero.framework.library.bean.ErrorBean
import com.galnovex.trip.R
import com.galnovex.trip.databinding.FragmentOrderFilterBinding
import com.galnovex.trip.entity.order.OrderFilterEntity

/**
 * The listener may be null, in which case every notification is skipped and the entity stays
 * inside the fragment.
 */
class OrderFilterFragment(private val onFilterListener: OnFilterListener? = null) : BaseFragment() {

    /**
     * Status codes in the order they were picked; orderStatusMultiSelect joins them with commas
     * into orderFilterEntity.orderStatus.
     */
    private val orderStatusList: ArrayList<String> = ArrayList()
    /**
     * Type codes in the order they were picked; selectOrderType joins them the same way into
     * orderFilterEntity.orderType.
     */
    private val orderTypeList: ArrayList<String> = ArrayList()
    /**
     * One instance for the fragment's whole life, so each listener call receives the same object,
     * and later clicks change it after it has been handed over.
     */
    private val orderFilterEntity: OrderFilterEntity = OrderFilterEntity()
    /**
     * Tab index last given to refreshOrderStatus or setTab, and 0 until then.
     */
    private var orderType: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Sets binding, which every other method reads; the layout is the same one
        // getContentViewLayoutId returns.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_filter, container, false)
        return binding.root
    }

    override fun getContentViewLayoutId(): Int = R.layout.fragment_order_filter

    override fun showBusinessError(error: ErrorBean?) {

    }

    override fun initViewsAndEvents() {
        //先重置
        reset(0)
        // reset(0) above also notifies the listener, so it receives a filter with orderStatus
        // "0,1,2", an empty orderType and an empty dateInterval as soon as the views are set up.
        binding.rbOrderAll.isSelected = true
        binding.rbOrderStatusAll.isSelected = true
        binding.rbUnlimited.isSelected = true
    }

    override fun isBindEventBusHere(): Boolean = false

    override fun getLoadingTargetView(): Nothing? = null

    override fun onFirstUserVisible() {

    }

    override fun onUserVisible() {

    }

    override fun onUserInvisible() {
    }


    @OnClick(
        2131297147,
        R.id.rb_have_completed, R.id.rb_order_status_all, R.id.rb_unused, R.id.rb_wait_to_pay,  //订单状态
        R.id.rb_air_ticket, R.id.rb_booking_order, R.id.rb_dine_in_order, R.id.rb_hotel_order, R.id.rb_order_all,
        R.id.rb_taxi_ticket, R.id.rb_third_order, R.id.rb_train_ticket,  //订单类型
        R.id.rb_last_30_days, R.id.rb_last_7_days, R.id.rb_unlimited,  //时间
        R.id.tv_filter_confirm,  //确定
        R.id.tv_filter_reset //重置
    )
    /**
     * Only confirm notifies the listener directly; type, status and time clicks change the entity
     * silently, so a caller sees them only after confirm or a later reset-like call.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.rb_air_ticket, R.id.rb_booking_order, R.id.rb_dine_in_order, R.id.rb_hotel_order, R.id.rb_order_all, R.id.rb_taxi_ticket,
            R.id.rb_third_order, R.id.rb_train_ticket -> {

                changeOrderTypeCheck(v.id)

            }

            R.id.rb_have_completed, R.id.rb_order_status_all, R.id.rb_unused, R.id.rb_wait_to_pay -> {

                changeOrderStatusCheck(v.id)

            }

            R.id.rb_last_30_days, R.id.rb_last_7_days, R.id.rb_unlimited -> {

                changeTimeRangeCheck(v.id)

            }

            R.id.tv_filter_confirm -> {

                onFilterListener?.onFilterConfirm(orderFilterEntity)

            }

            R.id.tv_filter_reset -> {

                // Reset reapplies the tab last passed to refreshOrderStatus or setTab, which also notifies
                // the listener without waiting for confirm.
                refreshOrderStatus(orderType)

            }
        }
    }

    /**
     * Clears all three time views, then selects one and stores its day count as a string, with an
     * empty string for unlimited. An id outside the three leaves every time view deselected and
     * dateInterval unchanged.
     */
    private fun changeTimeRangeCheck(id: Int) {
        binding.rbLast7Days.isSelected = false
        binding.rbLast30Days.isSelected = false
        binding.rbUnlimited.isSelected = false
        when (id) {
            R.id.rb_last_30_days -> {
                orderFilterEntity.dateInterval = "30"
                binding.rbLast30Days.isSelected = true
            }

            R.id.rb_last_7_days -> {

                binding.rbLast7Days.isSelected = true
                orderFilterEntity.dateInterval = "7"

            }

            R.id.rb_unlimited -> {

                orderFilterEntity.dateInterval = ""
                binding.rbUnlimited.isSelected = true

            }
        }
    }

    /**
     * Gives each status view its code: wait to pay "0", unused "1", completed "2", and "" for all,
     * which orderStatusMultiSelect treats as the select-everything case.
     */
    private fun changeOrderStatusCheck(id: Int) {
        when (id) {
            R.id.rb_have_completed ->
                orderStatusMultiSelect(
                    binding.rbHaveCompleted,
                    "2"
                )
            R.id.rb_order_status_all ->
                orderStatusMultiSelect(
                    binding.rbOrderStatusAll,
                    ""
                )
            R.id.rb_unused ->
                orderStatusMultiSelect(
                    binding.rbUnused,
                    "1"
                )
            R.id.rb_wait_to_pay ->
                orderStatusMultiSelect(
                    binding.rbWaitToPay,
                    "0"
                )
        }
    }

    /**
     * An empty status selects only the all view and fills the list with every code, giving
     * "0,1,2". Any other status deselects all and toggles its own view. Example: from all, with
     * list [0,1,2], tapping unused clears the list because all was selected, selects unused and
     * gives "1". Tapping wait to pay next gives "1,0", and tapping unused again gives "0".
     */
    private fun orderStatusMultiSelect(view: View, status: String) {
        if (status.isEmpty()) {
            binding.rbWaitToPay.isSelected = false
            binding.rbUnused.isSelected = false
            binding.rbHaveCompleted.isSelected = false
            view.isSelected = true
            orderStatusList.clear()
            orderStatusList.add("0")
            orderStatusList.add("1")
            orderStatusList.add("2")
            orderFilterEntity.orderStatus = "0,1,2"
        } else {
            // Must be read before the next line deselects all, or the codes 0, 1 and 2 left by the
            // all case would stay in the list.
            if (binding.rbOrderStatusAll.isSelected) {
                orderStatusList.clear()
            }
            binding.rbOrderStatusAll.isSelected = false
            view.isSelected = !view.isSelected

            if (view.isSelected) {
                // Guards against a duplicate code; the list is cleared when leaving "all".
                if (!orderStatusList.contains(status)) {
                    orderStatusList.add(status)
                }
            } else {
                orderStatusList.remove(status);
            }

            // An empty list joins to an empty string, so unticking the last status leaves
            // orderStatus "" while no status view is selected.
            orderFilterEntity.orderStatus = orderStatusList.joinToString(",")
        }
    }

    /**
     * Any click here first deselects the all view; only the all branch selects it again, and it is
     * not reselected when the last type is unticked. Each type view toggles its own selected state
     * and passes it on with its code: air "0", hotel "1", taxi "2", train "3", dine-in "4",
     * booking "5", third "6".
     */
    private fun changeOrderTypeCheck(id: Int) {
        binding.rbOrderAll.isSelected = false
        when (id) {

            R.id.rb_order_all -> {
                binding.rbOrderAll.isSelected = true
                binding.rbAirTicket.isSelected = false
                binding.rbTrainTicket.isSelected = false
                binding.rbTaxiTicket.isSelected = false
                binding.rbHotelOrder.isSelected = false
                binding.rbDineInOrder.isSelected = false
                binding.rbThirdOrder.isSelected = false
                binding.rbBookingOrder.isSelected = false
                orderTypeList.clear()
                orderFilterEntity.orderType = ""
            }

            R.id.rb_air_ticket -> {
                binding.rbAirTicket.isSelected = !binding.rbAirTicket.isSelected
                selectOrderType(binding.rbAirTicket.isSelected, "0")
            }
            R.id.rb_hotel_order -> {
                binding.rbHotelOrder.isSelected = !binding.rbHotelOrder.isSelected
                selectOrderType(binding.rbHotelOrder.isSelected, "1")
            }
            R.id.rb_taxi_ticket -> {
                binding.rbTaxiTicket.isSelected = !binding.rbTaxiTicket.isSelected
                selectOrderType(binding.rbTaxiTicket.isSelected, "2")
            }
            R.id.rb_train_ticket -> {
                binding.rbTrainTicket.isSelected = !binding.rbTrainTicket.isSelected
                selectOrderType(binding.rbTrainTicket.isSelected, "3")
            }
            R.id.rb_dine_in_order -> {
                binding.rbDineInOrder.isSelected = !binding.rbDineInOrder.isSelected
                selectOrderType(binding.rbDineInOrder.isSelected, "4")
            }
            R.id.rb_third_order -> {
                binding.rbThirdOrder.isSelected = !binding.rbThirdOrder.isSelected
                selectOrderType(binding.rbThirdOrder.isSelected, "6")
            }
            R.id.rb_booking_order -> {
                binding.rbBookingOrder.isSelected = !binding.rbBookingOrder.isSelected
                selectOrderType(binding.rbBookingOrder.isSelected, "5")
            }
        }
    }

    /**
     * Adds or removes the code, then rebuilds orderType from the whole list. Example: air then
     * hotel gives "0,1", unticking air gives "1", and unticking hotel gives "".
     */
    private fun selectOrderType(isSelected: Boolean, orderType: String) {
        if (isSelected) {
            orderTypeList.add(orderType)
        } else {
            orderTypeList.remove(orderType)
        }
        orderFilterEntity.orderType = orderTypeList.joinToString(",")
    }


    /**
     * Receives the shared entity; the fragment itself never passes null here.
     */
    interface OnFilterListener {
        fun onFilterConfirm(orderFilterEntity: OrderFilterEntity?)
    }

    /**
     * Throws a NullPointerException on a null position. It sets the status views for the tab,
     * resets type to all and time to unlimited, then notifies the listener. Unlike reset, it
     * writes orderStatus directly and leaves orderStatusList unchanged, and tab 0 gives "" rather
     * than "0,1,2". A position outside 0..3 deselects every status view and leaves the enabled
     * states and orderStatus as they were.
     */
    fun refreshOrderStatus(position: Int?) {
        orderFilterEntity.currentIndex = position!!
        // Remembered so the reset button can reapply this tab. setTab updates it too.
        orderType = position
        binding.rbOrderStatusAll.isSelected = false
        binding.rbWaitToPay.isSelected = false
        binding.rbUnused.isSelected = false
        binding.rbHaveCompleted.isSelected = false
        when (position) {
            0 -> {
                // With all selected, the next status tap clears orderStatusList first, so any
                // codes still in it from earlier picks don't reach the result.
                binding.rbOrderStatusAll.isSelected = true
                binding.rbOrderStatusAll.isEnabled = true
                binding.rbWaitToPay.isEnabled = true
                binding.rbUnused.isEnabled = true
                binding.rbHaveCompleted.isEnabled = true
                orderFilterEntity.orderStatus = ""
            }
            1 -> {
                binding.rbWaitToPay.isSelected = true
                binding.rbOrderStatusAll.isEnabled = false
                binding.rbWaitToPay.isEnabled = false
                binding.rbUnused.isEnabled = false
                binding.rbHaveCompleted.isEnabled = false
                orderFilterEntity.orderStatus = "0"
            }
            2 -> {
                binding.rbUnused.isSelected = true
                binding.rbOrderStatusAll.isEnabled = false
                binding.rbWaitToPay.isEnabled = false
                binding.rbUnused.isEnabled = false
                binding.rbHaveCompleted.isEnabled = false
                orderFilterEntity.orderStatus = "1"
            }
            3 -> {
                binding.rbHaveCompleted.isSelected = true
                binding.rbOrderStatusAll.isEnabled = false
                binding.rbWaitToPay.isEnabled = false
                binding.rbUnused.isEnabled = false
                binding.rbHaveCompleted.isEnabled = false
                orderFilterEntity.orderStatus = "2"
            }
        }
        // Both helpers reset their part of the entity too: orderTypeList is cleared with orderType
        // set to "", and dateInterval becomes "".
        changeOrderTypeCheck(R.id.rb_order_all)
        changeTimeRangeCheck(R.id.rb_unlimited)
        onFilterListener?.onFilterConfirm(orderFilterEntity)
    }

    /**
     * Same status handling as refreshOrderStatus, including the null check and the out-of-range
     * case, but it keeps the current order type and time range selections before notifying the
     * listener.
     */
    fun setTab(position: Int?) {
        orderFilterEntity.currentIndex = position!!
        orderType = position
        binding.rbOrderStatusAll.isSelected = false
        binding.rbWaitToPay.isSelected = false
        binding.rbUnused.isSelected = false
        binding.rbHaveCompleted.isSelected = false
        when (position) {
            0 -> {
                binding.rbOrderStatusAll.isSelected = true
                binding.rbOrderStatusAll.isEnabled = true
                binding.rbWaitToPay.isEnabled = true
                binding.rbUnused.isEnabled = true
                binding.rbHaveCompleted.isEnabled = true
                orderFilterEntity.orderStatus = ""
            }
            1 -> {
                binding.rbWaitToPay.isSelected = true
                binding.rbOrderStatusAll.isEnabled = false
                binding.rbWaitToPay.isEnabled = false
                binding.rbUnused.isEnabled = false
                binding.rbHaveCompleted.isEnabled = false
                orderFilterEntity.orderStatus = "0"
            }
            2 -> {
                binding.rbUnused.isSelected = true
                binding.rbOrderStatusAll.isEnabled = false
                binding.rbWaitToPay.isEnabled = false
                binding.rbUnused.isEnabled = false
                binding.rbHaveCompleted.isEnabled = false
                orderFilterEntity.orderStatus = "1"
            }
            3 -> {
                binding.rbHaveCompleted.isSelected = true
                binding.rbOrderStatusAll.isEnabled = false
                binding.rbWaitToPay.isEnabled = false
                binding.rbUnused.isEnabled = false
                binding.rbHaveCompleted.isEnabled = false
                orderFilterEntity.orderStatus = "2"
            }
        }
        onFilterListener?.onFilterConfirm(orderFilterEntity)
    }

    /**
     * Goes through the same handlers a click would. Selecting all first fills orderStatusList and
     * selects the all view, so the following status call clears the list and leaves just that
     * code. Example: tabIndex 2 gives orderStatus "1" with only unused selected. Unlike
     * refreshOrderStatus, it does not update the orderType field, so the reset button keeps using
     * the earlier tab.
     */
    fun reset(tabIndex: Int) {
        orderFilterEntity.currentIndex = tabIndex
        when (tabIndex) {
            0 -> {
                changeOrderStatusCheck(R.id.rb_order_status_all)
            }
            1 -> {
                changeOrderStatusCheck(R.id.rb_order_status_all)
                changeOrderStatusCheck(R.id.rb_wait_to_pay)
            }
            2 -> {
                changeOrderStatusCheck(R.id.rb_order_status_all)
                changeOrderStatusCheck(R.id.rb_unused)
            }
            3 -> {
                changeOrderStatusCheck(R.id.rb_order_status_all)
                changeOrderStatusCheck(R.id.rb_have_completed)
            }
        }
        // Status views stay usable only for tab 0 or an index outside 1..3. For such other indexes
        // no status branch above runs, so orderStatus keeps its previous value.
        binding.rbOrderStatusAll.isEnabled = tabIndex !in 1..3
        binding.rbWaitToPay.isEnabled = tabIndex !in 1..3
        binding.rbUnused.isEnabled = tabIndex !in 1..3
        binding.rbHaveCompleted.isEnabled = tabIndex !in 1..3
        changeOrderTypeCheck(R.id.rb_order_all)
        changeTimeRangeCheck(R.id.rb_unlimited)
        onFilterListener?.onFilterConfirm(orderFilterEntity)
    }

    /**
     * Assigned in onCreateView; reading it earlier, for example through refreshOrderStatus, setTab
     * or reset called before the view exists, throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentOrderFilterBinding
}
