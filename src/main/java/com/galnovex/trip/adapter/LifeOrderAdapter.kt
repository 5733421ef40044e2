/*
 * Binds a mixed list of LifeOrderEntity records into a list view, with a different row layout for
 * each kind of order. getItemType maps each record's moduleType to an OrderType ordinal, and the
 * adapter base class hands the row to whichever provider registered in init has that itemViewType.
 * Each provider binds its data-binding class once, when the view holder is created. Its convert
 * then resets the row, fills the order number, the status text from getOrderStatus and the amount,
 * and parses the remarks string as JSON into an entity for that kind of order to get the detail
 * text. Row clicks open the order detail screen with merchOrderNo, except canteen rows, whose
 * actions depend on orderStatus, a stored preference and an evaluation flag.
 */
package com.galnovex.trip.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendero.framework.library.common.utils.AppSharedPreferences
import com.zendero.framework.library.common.utils.MobileAndroid
import com.zendero.framework.library.common.utils.StringUtil
import com.zendero.framework.library.utils.ResourcesUtils
import com.zendero.framework.library.utils.TimeUtils
import com.zendero.framework.library.utils.click.clickWithTrigger
import com.galnovex.trip.MyApplication
import com.galnovex.trip.R
import com.galnovex.trip.databinding.ItemOrderAirTicketBinding
import com.galnovex.trip.databinding.ItemOrderCarHailingBinding
import com.galnovex.trip.databinding.ItemOrderDineInBinding
import com.galnovex.trip.databinding.ItemOrderHotelBinding
import com.galnovex.trip.databinding.ItemOrderTakeOutBinding
import com.galnovex.trip.databinding.ItemOrderTrainBinding
import com.galnovex.trip.entity.LifeOrderEntity
import com.galnovex.trip.entity.order.AirTicketEntity
import com.galnovex.trip.entity.order.CanteenOrderEntity
import com.galnovex.trip.entity.order.CarHailOrderEntity
import com.galnovex.trip.entity.order.HotelOrderEntity
import com.galnovex.trip.entity.order.OrderType
import com.galnovex.trip.entity.order.TrainOrderEntity
import com.galnovex.trip.net.CommonModuleApi
import com.galnovex.trip.ui.order.NewOrderDetailActivity
import com.galnovex.trip.util.Constants
import com.galnovex.trip.util.IntentServiceUtils

class LifeOrderAdapter : BaseProviderMultiAdapter<LifeOrderEntity>() {

    /**
     * Preference store read only by the canteen provider: the stored value "Y" under its key hides
     * the personal pickup-code button.
     */
    private val sp = AppSharedPreferences(MyApplication.getContext())

    /**
     * Picks the view type for a position from moduleType alone. Both "0" and "1" go to the dine-in
     * provider, and any other value, including null, falls back to view type 0. For example,
     * moduleType "6" returns the CAR_HAILING ordinal, so CarHailingProvider binds that row.
     */
    override fun getItemType(data: List<LifeOrderEntity>, position: Int): Int {
        val item = data[position]
        return when (item.moduleType) {
            //餐饮
            "0", "1" -> OrderType.CATERING_DINE_IN.ordinal
            //机票
            "4" -> OrderType.AIR_TICKET.ordinal
            //酒店
            "5" -> OrderType.HOTEL.ordinal
            //车票
            "7" -> OrderType.TRAIN.ordinal
            //网约车
            "6" -> OrderType.CAR_HAILING.ordinal
            else -> 0
        }
    }

    /**
     * Each provider's itemViewType must match a value getItemType can return, or the base adapter
     * has no provider for that row.
     */
    init {
        addItemProvider(AirTicketProvider())
        addItemProvider(HotelOrderProvider())
        addItemProvider(TrainTicketProvider())
        addItemProvider(CarHailingProvider())
        addItemProvider(CateringOrderProvider())
        addItemProvider(TakeOutOrderProvider())
    }

    /**
     * Holds the last value given to syncTravelLink; null until it is first called.
     */
    private var linkValue: String? = null

    /**
     * Replaces the stored value; passing null clears it.
     */
    fun syncTravelLink(linkValue: String?) {
        this.linkValue = linkValue
    }

    inner class AirTicketProvider : BaseItemProvider<LifeOrderEntity>() {

        override val itemViewType: Int = OrderType.AIR_TICKET.ordinal
        override val layoutId: Int

        init {
            layoutId = R.layout.item_order_air_ticket
        }

        /**
         * Attaches the binding to the row view once, so convert can fetch it with getBinding
         * instead of inflating again.
         */
        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<ItemOrderAirTicketBinding>(viewHolder.itemView)
        }

        /**
         * Returns without doing anything if no binding is attached to the view.
         */
        override fun convert(helper: BaseViewHolder, item: LifeOrderEntity) {
            val b = DataBindingUtil.getBinding<ItemOrderAirTicketBinding>(helper.itemView)
            if (b != null) {
                val detailEntity: AirTicketEntity?
                b.tvOrderNum.text = item.merchOrderNo //订单号
                b.tvOrderStatus.text = getOrderStatus(item.orderStatus)
                // The detail fields are cleared before parsing because holders are reused, and a
                // row whose remarks are empty or fail to parse must not show the previous order's
                // flight.
                b.tvDeparture.text = ""
                b.tvDestination.text = ""
                b.tvFlightTime.text = ""
                b.tvFlightInfo.text = ""
                // Uses orderAmount when it is non-null and receivableAmount otherwise. For
                // example, orderAmount null and receivableAmount 12.5 gives the string "12.5" to
                // the money formatter, and the result is put into the currency-symbol template.
                b.tvOrderAmount.text = String.format(
                    ResourcesUtils.getString(R.string.money_with_currency_symbol),
                    StringUtil.getFormattedMoney((item.orderAmount ?: item.receivableAmount).toString())
                )
                // The row click is attached whether or not remarks are present.
                b.root.clickWithTrigger {
                    NewOrderDetailActivity.start(context, item.merchOrderNo)
                }
                if (!item.remarks.isNullOrEmpty()) {
                    // Strips every backslash so escaped JSON such as {\"start\":\"A\"} becomes
                    // {"start":"A"} before parsing.
                    val str = item.remarks?.replace("\\", "")
                    detailEntity = try {
                        JSONObject.parseObject(str, AirTicketEntity::class.java)
                    } catch (e: JSONException) {
                        // On malformed JSON the row keeps its cleared detail fields; the number,
                        // status, amount and click set above still apply.
                        return
                    }
                    b.tvDeparture.text = detailEntity.start
                    b.tvDestination.text = detailEntity.dest
                    // Shows departure and arrival times joined by the separator character, for
                    // example "08:00至10:30".
                    b.tvFlightTime.text = detailEntity.starttime + "至" + detailEntity.arrivingtime
                    b.tvFlightInfo.text = detailEntity.desc
                }
            }
        }

    }

    inner class HotelOrderProvider : BaseItemProvider<LifeOrderEntity>() {

        override val itemViewType: Int = OrderType.HOTEL.ordinal
        override val layoutId: Int

        init {
            layoutId = R.layout.item_order_hotel
        }

        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<ItemOrderHotelBinding>(viewHolder.itemView)
        }


        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: LifeOrderEntity) {

            // Same flow as the air-ticket row: reset the fields, set the amount and click, then
            // fill the hotel details only if remarks parses.
            val b = DataBindingUtil.getBinding<ItemOrderHotelBinding>(helper.itemView)

            if (b != null) {

                val detailEntity: HotelOrderEntity?
                b.tvOrderNum.text = item.merchOrderNo //订单号
                b.tvOrderStatus.text = getOrderStatus(item.orderStatus)
                b.tvHotelName.text = ""
                b.tvOrderInfo.text = ""
                b.tvHotelAddress.text = ""
                b.tvOrderAmount.text = String.format(
                    ResourcesUtils.getString(R.string.money_with_currency_symbol),
                    StringUtil.getFormattedMoney((item.orderAmount ?: item.receivableAmount).toString())
                )

                b.root.clickWithTrigger {
                    NewOrderDetailActivity.start(context, item.merchOrderNo)
                }
                if (!item.remarks.isNullOrEmpty()) {
                    val str = item.remarks?.replace("\\", "")
                    detailEntity = try {
                        JSONObject.parseObject(str, HotelOrderEntity::class.java)
                    } catch (e: JSONException) {
                        return
                    }
                    b.tvHotelName.text = detailEntity.hotelname
                    b.tvOrderInfo.text =
                        detailEntity.indate + "至" + detailEntity.outdate + " " + detailEntity.spec
                    b.tvHotelAddress.text = detailEntity.desc
                }
            }

        }

    }

    @SuppressLint("SetTextI18n")
    inner class TrainTicketProvider : BaseItemProvider<LifeOrderEntity>() {

        override val itemViewType: Int = OrderType.TRAIN.ordinal
        override val layoutId: Int

        init {
            layoutId = R.layout.item_order_train
        }

        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<ItemOrderTrainBinding>(viewHolder.itemView)
        }

        /**
         * Unlike the air-ticket and hotel rows, this parse has no JSONException handler, so bad
         * remarks JSON propagates out of convert.
         */
        override fun convert(helper: BaseViewHolder, item: LifeOrderEntity) {

            val b = DataBindingUtil.getBinding<ItemOrderTrainBinding>(helper.itemView)

            if (b != null) {

                val detailEntity: TrainOrderEntity?
                b.tvOrderNum.text = item.merchOrderNo //订单号
                b.tvOrderStatus.text = getOrderStatus(item.orderStatus)
                b.tvDeparture.text = ""
                b.tvDestination.text = ""
                b.tvTrainNumber.text = ""
                b.tvStartTime.text = ""
                b.tvEndTime.text = ""
                b.tvOrderAmount.text = String.format(
                    ResourcesUtils.getString(R.string.money_with_currency_symbol),
                    StringUtil.getFormattedMoney((item.orderAmount ?: item.receivableAmount).toString())
                )
                if (!item.remarks.isNullOrEmpty()) {
                    val str = item.remarks?.replace("\\", "")
                    detailEntity = JSONObject.parseObject(str, TrainOrderEntity::class.java)

                    b.tvDeparture.text = detailEntity.start
                    b.tvDestination.text = detailEntity.dest
                    // The leading space separates the train number from the text before it in the
                    // layout.
                    b.tvTrainNumber.text = " " + detailEntity.trainnumber
                    b.tvStartTime.text = detailEntity.starttime + " 开"
                    b.tvEndTime.text = detailEntity.arrivingtime + " 到"
                }
                // The click is attached last, after the fields are filled.
                b.root.clickWithTrigger {
                    NewOrderDetailActivity.start(context, item.merchOrderNo)
                }
            }
        }
    }

    inner class CarHailingProvider : BaseItemProvider<LifeOrderEntity>() {

        override val itemViewType: Int = OrderType.CAR_HAILING.ordinal
        override val layoutId: Int

        init {
            layoutId = R.layout.item_order_car_hailing
        }

        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<ItemOrderCarHailingBinding>(viewHolder.itemView)
        }


        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: LifeOrderEntity) {

            val b = DataBindingUtil.getBinding<ItemOrderCarHailingBinding>(helper.itemView)

            if (b != null) {

                // Order number, status, route, plate, time and amount are all written only when
                // remarks is non-empty; the row click below is attached in every case.
                val detailEntity: CarHailOrderEntity?
                if (!item.remarks.isNullOrEmpty()) {
                    val str = item.remarks?.replace("\\", "")
                    detailEntity = JSONObject.parseObject(str, CarHailOrderEntity::class.java)
                    b.tvOrderNum.text = item.merchOrderNo //订单号
                    b.tvOrderStatus.text = getOrderStatus(item.orderStatus)

                    b.tvDeparture.text = detailEntity.start
                    b.tvDestination.text = detailEntity.dest
                    // A null carnumber shows the fallback text after the plate label instead of
                    // the word "null".
                    b.tvNumberPlate.text = "车牌：" + (detailEntity.carnumber ?: "暂无")
                    b.tvOrderTime.text = detailEntity.desc
                    b.tvOrderAmount.text = String.format(
                        ResourcesUtils.getString(R.string.money_with_currency_symbol),
                        StringUtil.getFormattedMoney((item.orderAmount ?: item.receivableAmount).toString())
                    )
                }
                b.root.clickWithTrigger {
                    NewOrderDetailActivity.start(context, item.merchOrderNo)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    inner class CateringOrderProvider : BaseItemProvider<LifeOrderEntity>() {
        override val itemViewType: Int = OrderType.CATERING_DINE_IN.ordinal
        override val layoutId: Int

        init {
            layoutId = R.layout.item_order_dine_in
        }

        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<ItemOrderDineInBinding>(viewHolder.itemView)
        }

        override fun convert(helper: BaseViewHolder, item: LifeOrderEntity) {
            // Every field, icon, button visibility and the row click is reset first, so a reused
            // holder shows none of the previous order's state if the code below returns early.
            val b = DataBindingUtil.getBinding<ItemOrderDineInBinding>(helper.itemView)
            if (b != null) {
                b.tvOrderNum.text = item.merchOrderNo //订单号
                b.tvOrderStatus.text = getOrderStatus(item.orderStatus)
                b.ivIcon.setImageResource(R.mipmap.ic_dine_in) //默认图标
                b.tvWindowName.text = ""
                b.tvOrderTime.text = ""
                b.ivOrderType.setImageDrawable(null)
                b.tvPayType.text = ""
                b.tvOrderAmount.text = ""
                b.tvPersonalCode.visibility = View.GONE
                b.tvCancelOrder.visibility = View.GONE
                b.tvPayNow.visibility = View.GONE
                b.tvEvaluate.visibility = View.GONE
                // Gives the row an empty click action for now; the canteen-detail action is set
                // only at the end, once an orderId is known.
                b.root.clickWithTrigger { }
                try {
                    // Empty remarks fall back to a default CanteenOrderEntity, so the fields read
                    // below come from that default object instead of throwing.
                    val remarks = if (!item.remarks.isNullOrEmpty()) {
                        JSONObject.parseObject(
                            item.remarks!!.replace("\\", ""),
                            CanteenOrderEntity::class.java
                        )
                    } else {
                        CanteenOrderEntity()
                    }

                    // Window name and shop name are joined with " | ".
                    b.tvWindowName.text = remarks.shopwindowname + " | " + remarks.shopname

                    //业务类型 0-订餐 1-外卖
                    if (item.businessType == "0") {
                        // Only transSceneType "1" and "2" set the time and tag; other values leave
                        // them cleared.
                        if (item.transSceneType == "1") { //交易场景类型
                            // The dine-in tag, with the creation time followed by the "dine"
                            // suffix.
                            b.ivOrderType.setImageResource(R.mipmap.ic_tag_dine_in) //就餐
                            // The !! requires orderCreateTime to be non-null on these branches; a
                            // null throws NullPointerException, which the JSONException catch does
                            // not handle.
                            b.tvOrderTime.text =
                                TimeUtils.timeStampToDate(item.orderCreateTime!!) + " 就餐"
                        } else if (item.transSceneType == "2") {
                            b.tvOrderTime.text =
                                TimeUtils.timeStampToDate(item.orderCreateTime!!) + " 下单"
                            /** 取餐方式 0-自取 1-配送 2-堂食 3-智能餐柜*/
                            when (remarks.takeMealType) {
                                "0" -> b.ivOrderType.setImageResource(R.mipmap.ic_tag_booking_takeself)
                                "1" -> b.ivOrderType.setImageResource(R.mipmap.ic_tag_booking_delivery)
                                "2" -> b.ivOrderType.setImageResource(R.mipmap.ic_tag_booking_dine_in)
                                "3" -> b.ivOrderType.setImageResource(R.mipmap.ic_tag_booking_food_drawer)
                            }
                        }
                    } else if (item.businessType == "1") {
                        // Take-away orders replace the default dine-in icon set above with the
                        // take-away icon and tag.
                        b.ivOrderType.setImageResource(R.mipmap.ic_tag_take_out) //外卖
                        b.ivIcon.setImageResource(R.mipmap.ic_take_out)
                        b.tvOrderTime.text =
                            TimeUtils.timeStampToDate(item.orderCreateTime!!) + " 下单"
                    }
                    b.tvPayType.text = remarks.paytype
                    // Canteen rows show payAmount, not orderAmount or receivableAmount as the
                    // other rows do.
                    b.tvOrderAmount.text = String.format(
                        ResourcesUtils.getString(R.string.money_with_currency_symbol),
                        StringUtil.getFormattedMoney(item.payAmount.toString())
                    )

                    val orderId = remarks.orderId
                    // Without an orderId no canteen detail can be opened, so nothing below runs:
                    // the personal code, cancel, pay and evaluate views stay hidden and the row
                    // click does nothing.
                    if (orderId.isNullOrEmpty()) {
                        return
                    }

                    //个人取餐码 1-待使用
                    if (item.orderStatus == "1") {
                        // The personal code button is hidden only when the stored flag is exactly
                        // "Y"; a missing or different value shows it.
                        val isShow = sp.getString("isCanHidePersonCrcode") != "Y"
                        b.tvPersonalCode.visibility = if (isShow) View.VISIBLE else View.GONE
                        b.tvPersonalCode.clickWithTrigger {
                            // Opens the canteen order detail with the remarks orderId, the app
                            // order number item.no and the remarks fields that follow.
                            IntentServiceUtils.toCanteenOrderDetail(
                                context,
                                orderId,
                                item.no, //app 订单号
                                remarks.openType,
                                remarks.paymentStatus,
                                remarks.from,
                                remarks.datasource
                            )
                        }
                    } else {
                        b.tvPersonalCode.visibility = View.GONE
                    }

                    //取消订单 0-待支付
                    if (item.orderStatus == "0") {
                        // Status "0" shows both the cancel and pay buttons; every other status
                        // hides them.
                        b.tvCancelOrder.visibility = View.VISIBLE
                        b.tvPayNow.visibility = View.VISIBLE
                    } else {
                        b.tvCancelOrder.visibility = View.GONE
                        b.tvPayNow.visibility = View.GONE
                    }

                    //去评价 7-已完成
                    if (item.orderStatus == "7") {
                        // The evaluate button appears only when the order has evaluateStatus 0 and
                        // the constant EVALUATE_ENABLED equals "0"; otherwise it stays hidden even
                        // for a finished order.
                        b.tvEvaluate.visibility =
                            if (item.evaluateStatus == 0 && "0" == Constants.EVALUATE_ENABLED) View.VISIBLE else View.GONE
                        b.tvEvaluate.clickWithTrigger {
                            // Builds the rating address from the base path plus query parameters.
                            // For example, shopId 12 and orderId 34 give the base path followed by
                            // "?shopId=12&orderId=34&uid=" and the device identifier. The values
                            // are appended without URL encoding.
                            var url = ""
                            url += CommonModuleApi.CANTEEN_BAR_RATE
                            url += "?shopId=${remarks.shopId}"
                            url += "&orderId=${remarks.orderId}"
                            url += "&uid=${MobileAndroid.getIMEI(context)}"//手机唯一标识码
                            IntentServiceUtils.toNotShowEvaluate(context, url)
                        }
                    } else {
                        b.tvEvaluate.visibility = View.GONE
                    }

                    // Reached only when orderId is non-empty, so this replaces the empty click
                    // action set at the start of convert.
                    b.root.clickWithTrigger {
                        IntentServiceUtils.toCanteenOrderDetail(
                            context,
                            orderId,
                            item.no, //app
                            remarks.openType,
                            remarks.paymentStatus,
                            remarks.from,
                            remarks.datasource
                        )
                    }

                } catch (e: JSONException) {
                    // On malformed remarks JSON the row keeps the reset state: text cleared,
                    // buttons hidden, and an empty click action.
                    return
                }
            }
        }
    }

    inner class TakeOutOrderProvider : BaseItemProvider<LifeOrderEntity>() {
        override val itemViewType: Int = OrderType.CATERING_TAKE_OUT.ordinal
        override val layoutId: Int

        init {
            layoutId = R.layout.item_order_take_out
        }

        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<ItemOrderTakeOutBinding>(viewHolder.itemView)
        }

        override fun convert(helper: BaseViewHolder, item: LifeOrderEntity) {
            // Fills only the header fields, the take-away icon and tag, the creation time and
            // payAmount. It does not read remarks.
            val b = DataBindingUtil.getBinding<ItemOrderTakeOutBinding>(helper.itemView)
            if (b != null) {
                b.tvOrderNum.text = item.merchOrderNo
                b.tvOrderStatus.text = getOrderStatus(item.orderStatus)
                b.ivOrderType.setImageResource(R.mipmap.ic_tag_take_out) //外卖
                b.ivIcon.setImageResource(R.mipmap.ic_take_out)
                b.tvOrderTime.text =
                    TimeUtils.timeStampToDate(item.orderCreateTime!!) + " 下单"
                b.tvOrderAmount.text = String.format(
                    ResourcesUtils.getString(R.string.money_with_currency_symbol),
                    StringUtil.getFormattedMoney(item.payAmount.toString())
                )

                // Gives the row an empty click action, so tapping it opens nothing.
                b.root.clickWithTrigger { }
            }
        }
    }

    /**
     * Maps status codes "0" through "7" to localized string resources; null and any other code get
     * a fixed fallback label. For example, "7" gives the finished-order string, which is also the
     * status that shows the canteen evaluate button.
     */
    private fun getOrderStatus(status: String?): String {
        return when (status) {
            "0" -> ResourcesUtils.getString(R.string.wait_to_pay) //待支付
            "1" -> ResourcesUtils.getString(R.string.unused) //待使用
            "2" -> ResourcesUtils.getString(R.string.have_canceled) //已取消
            "3" -> ResourcesUtils.getString(R.string.have_refunded) //已退款
            "4" -> ResourcesUtils.getString(R.string.rebates) //已退票
            "5" -> ResourcesUtils.getString(R.string.being_processed_with_pay) //支付处理中
            "6" -> ResourcesUtils.getString(R.string.being_processed_with_refund) //退款处理中
            "7" -> ResourcesUtils.getString(R.string.have_finish) //已完成
            else -> "未知状态"
        }
    }
}
