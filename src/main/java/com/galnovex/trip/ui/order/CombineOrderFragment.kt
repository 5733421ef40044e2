/*
 * Shows one tab of a paged order list, loading each page through a presenter and receiving it in
 * setOrderData. fetchData moves the shared PageRecorder to the first or next page, writes that
 * page into one reused request object and asks the presenter; pull-to-refresh, load-more, the
 * filter event, the empty-view retry and a successful cancel all go through it. setOrderData and
 * showEmpty read the same page number to choose between replacing the list, appending to it or
 * showing the empty view. Row buttons parse an order's remarks into a canteen order, then open the
 * cashier or confirm a cancel through a second presenter whose answer arrives in cancelOrderUnpay.
 */
package com.galnovex.trip.ui.order

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.fastjson.JSONObject
import com.hjq.toast.ToastUtils
import com.zendero.framework.library.base.BaseFragment
import com.zendero.framework.library.bean.ErrorBean
import com.zendero.framework.library.eventbus.EventCenter
import com.zendero.framework.library.utils.page.PageRecorder
import com.zendero.framework.library.view.recyclerview.LineDrawMode
import com.zendero.framework.library.view.recyclerview.LinearDividerItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galnovex.trip.R
import com.galnovex.trip.adapter.LifeOrderAdapter
import com.galnovex.trip.databinding.FragmentOrderCombineBinding
import com.galnovex.trip.entity.HomeIconEntity
import com.galnovex.trip.entity.LifeOrderEntity
import com.galnovex.trip.entity.order.CanteenOrderEntity
import com.galnovex.trip.entity.order.LifeOrderListEntity
import com.galnovex.trip.entity.order.LifeOrderListRequest
import com.galnovex.trip.entity.order.OrderFilterEntity
import com.galnovex.trip.presenter.CombineOrderPresenter
import com.galnovex.trip.presenter.ICancelOrderUnpayPresenter
import com.galnovex.trip.presenter.impl.CombineOrderPresenterImpl
import com.galnovex.trip.presenter.impl.GetIconByVersionPresenterImpl
import com.galnovex.trip.presenter.impl.OrderCancelUnpayPresenterImpl
import com.galnovex.trip.util.Constants
import com.galnovex.trip.view.IGetIconView
import com.galnovex.trip.view.ILifeOrderListView
import com.galnovex.trip.view.IPersonOrderDetailView
import com.galnovex.trip.widgets.dialog.ConfirmDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 订单列表
 */
class CombineOrderFragment() :
    BaseFragment(), ILifeOrderListView, IGetIconView, IPersonOrderDetailView {
    /**
     * The tab and its status are kept in the arguments, so a page that the system rebuilds with
     * the empty constructor gets them back.
     */
    constructor(tabIndex: Int, orderStatus: String) : this() {
        arguments = Bundle().apply {
            putInt("tabIndex", tabIndex)
            putString("orderStatus", orderStatus)
        }
    }
    /**
     * Read from the arguments on every access; requireArguments throws if the fragment has no
     * arguments.
     */
    private val tabIndex get() = requireArguments().getInt("tabIndex")
    /**
     * Falls back to an empty status when the key is missing.
     */
    private val orderStatus get() = requireArguments().getString("orderStatus", "")
    private lateinit var binding: FragmentOrderCombineBinding
    private lateinit var lifeOrderAdapter: LifeOrderAdapter
    private val pageRecorder = PageRecorder()
    /**
     * One request object serves every call, so filter fields set by an event stay in force for
     * later refreshes and load-mores.
     */
    private val lifeOrderListRequest = LifeOrderListRequest()
    private lateinit var orderPresenter: CombineOrderPresenter
    private lateinit var iCancelOrderUnPayPresenter: ICancelOrderUnpayPresenter
    /**
     * Uses the binding, so it is only valid after onCreateView has run.
     */
    override fun getLoadingTargetView() = binding.smartRefresh

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.fragment_order_combine,
            container, false
        ) as FragmentOrderCombineBinding
        return binding.root
    }

    override fun initViewsAndEvents() {
        iCancelOrderUnPayPresenter = OrderCancelUnpayPresenterImpl(this)
        // The answer arrives in getIconList and gives the adapter its link.
        GetIconByVersionPresenterImpl(this).queryIcon("order_detail")
        val lineDecor = LinearDividerItemDecoration(
            context,
            0.5f,
            R.color.color_EFEFEF,
            65,
            15,
            LineDrawMode.VERTICAL
        )
        binding.rvList.addItemDecoration(lineDecor)
        lifeOrderAdapter = LifeOrderAdapter()
        // The adapter starts with an empty list, so the row listener and addData have data to work
        // on before the first answer.
        lifeOrderAdapter.setNewInstance(ArrayList())
        // Only these two child views reach the listener below; other taps in a row are not handled
        // here.
        lifeOrderAdapter.addChildClickViewIds(R.id.tv_cancel_order, R.id.tv_pay_now)
        lifeOrderAdapter.setOnItemChildClickListener { adapter, view, position ->
            val lifeOrderEntity = lifeOrderAdapter.data[position]
            val orderRemarks = lifeOrderEntity.remarks
            // Backslashes are stripped from the remarks before parsing, and the parsed orderId and
            // shopId drive both buttons.
            val canteenOrderEntity = JSONObject.parseObject(
                orderRemarks?.replace("\\", ""),
                CanteenOrderEntity::class.java
            )
            when (view.id) {
                R.id.tv_pay_now -> {
                    val bundle = Bundle()
                    bundle.putString("orderId", canteenOrderEntity.orderId)
                    bundle.putString("type", "1")
                    bundle.putString(Constants.SHOP_ID, canteenOrderEntity.shopId)
                    // The cashier receives the order id, the type and the shop id as extras.
                    val intent = Intent(mContext, CashierDeskActivity::class.java)
                    intent.putExtras(bundle)
                    mContext.startActivity(intent)
                }
                R.id.tv_cancel_order -> {
                    // Confirming sends the cancel request, whose result comes back in
                    // cancelOrderUnpay; the other button only dismisses the dialog.
                    ConfirmDialog.showDialog(activity, "温馨提示", getString(R.string.cancel_order_confirm), { _, _ ->
                        iCancelOrderUnPayPresenter.requestCancelOrderUnpay(canteenOrderEntity.orderId)
                    }, { dialog, _ ->
                        dialog.dismiss()
                    })
                }
            }
        }
        binding.rvList.adapter = lifeOrderAdapter
        orderPresenter = CombineOrderPresenterImpl(this)
        // The status from the arguments must be set before the first fetch; a matching filter
        // event replaces it later.
        lifeOrderListRequest.orderStatus = orderStatus
        // Only this first load and explicit reloads pass showLoading; pull-to-refresh and
        // load-more do not.
        fetchData(true, true)
        binding.smartRefresh.setEnableAutoLoadMore(true)
        binding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                fetchData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                fetchData(false)
            }
        })
    }

    private fun fetchData(isRefresh: Boolean, showLoading: Boolean = false) {
        // The empty view is hidden before each request, so the next answer decides again whether
        // it is needed.
        hideEmpty()
        // The page moves when it is asked for, so every answer is taken as the page last asked.
        if (isRefresh) {
            pageRecorder.moveToFirstPage()
        } else {
            pageRecorder.moveToNextPage()
        }
        if (showLoading) {
            showDialogLoading(getString(R.string.loading_note))
        }
        // For example, a refresh followed by two load-mores asks for the first page and then the
        // two pages after it.
        lifeOrderListRequest.current = pageRecorder.currentPage
        orderPresenter.fetchOrderList(lifeOrderListRequest)
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_order_combine
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * Runs on the main thread because it ends in fetchData, which touches the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun filterConditionRefresh(event: EventCenter<OrderFilterEntity>) {
        val orderFilterEntity = event.data
        // Only code 18 counts, and only the tab whose index matches the event acts on it; other
        // tabs ignore it.
        if (event.eventCode == 18 && orderFilterEntity.currentIndex == tabIndex) {
            // This overwrites the status taken from the arguments for the rest of this fragment's
            // life.
            lifeOrderListRequest.orderStatus = orderFilterEntity.orderStatus
            lifeOrderListRequest.dataInterval = orderFilterEntity.dateInterval
            lifeOrderListRequest.orderType = orderFilterEntity.orderType
            fetchData(true)
        }
    }

    override fun showBusinessError(error: ErrorBean?) {

    }


    override fun onFirstUserVisible() {

    }

    override fun onUserVisible() {

    }

    override fun onUserInvisible() {

    }

    override fun setOrderData(entity: LifeOrderListEntity) {
        // Both indicators are stopped, whichever one started the request.
        binding.smartRefresh.finishRefresh()
        binding.smartRefresh.finishLoadMore()
        if (entity.records != null) {
            // Records with businessType "2" or "3" are dropped. If a first page holds only such
            // records, the empty view appears even though the server returned data.
            val recordsFilterData = entity.records!!.filter {
                return@filter (it.businessType != "2") && (it.businessType != "3")
            }
            // Page 1 means the last request was a refresh, so the list is replaced, also by a
            // second page-1 answer (the first load and the tab reset both ask). Any later page is
            // appended.
            if (pageRecorder.currentPage == 1) {
                if (recordsFilterData.isNotEmpty()){
                    // filter yields a read-only List, so it is copied into an ArrayList before
                    // being handed to the adapter.
                    val result = ArrayList<LifeOrderEntity>()
                    result.addAll(recordsFilterData)
                    lifeOrderAdapter.setNewInstance(result)
                }else{
                    showEmpty()
                }
            } else {
                // An empty later page appends nothing and leaves the shown rows as they are.
                lifeOrderAdapter.addData(recordsFilterData)
            }
        } else {
            // Null records on a later page only stop the indicators, because showEmpty acts only
            // on the first page.
            showEmpty()
        }
    }

    private fun showEmpty() {
        // The empty view only appears for the first page. An empty later page just ends the list
        // without hiding what is already shown.
        if (pageRecorder.currentPage == 1) {
            toggleShowEmpty(
                true,
                R.drawable.bg_my_order_empty,
                mContext.getString(R.string.no_such_order),
                "",
                View.OnClickListener {
                    // Retrying reloads from the first page and shows the loading dialog.
                    fetchData(true, true)
                })
        }
    }

    override fun getIconList(iconEntityList: java.util.ArrayList<HomeIconEntity>?, showPage: String?) {
        if (!iconEntityList.isNullOrEmpty()){
            // Only the first icon's link is used; an empty or null list leaves the adapter
            // unchanged.
            val homeIconEntity = iconEntityList[0]
            lifeOrderAdapter.syncTravelLink(homeIconEntity.linkValue)
        }
    }

    /**
     * Cancellation of a paid order needs no action in this list.
     */
    override fun cancelOrderPaid(orderInfo: String?) {}

    override fun cancelOrderUnpay(orderInfo: String?) {
        // Only the exact string "true" counts as success, and a null answer is simply ignored. On
        // success the list reloads from the first page, dropping any pages appended before.
        if ("true".equals(orderInfo)) {
            ToastUtils.show("订单取消成功！")
            fetchData(true, true)
        }
    }
}
