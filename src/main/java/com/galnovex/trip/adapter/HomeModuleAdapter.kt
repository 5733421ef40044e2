/*
 * Builds the home screen's list of mixed modules. getItemType maps each entry's module type string
 * to a view type, and one of four inner providers binds that row. Banner and chart rows turn the
 * entry's raw data back into a JSON string and parse it into their own models. The recommend row
 * reads hotelList and hotelDetailUrl, which are set through the adapter's setters, and the chart
 * row reads selectHomeShopEntity. Lottery rows share lotteryDialog, and clicks reach the host
 * through the two listener interfaces.
 */
package com.galnovex.trip.adapter

import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.model.GradientColor
import com.google.android.material.tabs.TabLayoutMediator
import com.zendero.framework.library.common.utils.AppSharedPreferences
import com.zendero.framework.library.utils.DP2PX
import com.zendero.framework.library.utils.ResourcesUtils
import com.zendero.framework.library.utils.click.clickWithTrigger
import com.galnovex.trip.R
import com.galnovex.trip.databinding.ItemHomeModuleBannerBinding
import com.galnovex.trip.databinding.ItemHomeModuleChartBinding
import com.galnovex.trip.databinding.ItemHomeModuleRecommendBinding
import com.galnovex.trip.databinding.ViewLotteryBinding
import com.galnovex.trip.entity.OrderNumByNearTimeEntity
import com.galnovex.trip.entity.WindowDataEntity
import com.galnovex.trip.entity.homemodule.BannerModuleEntity
import com.galnovex.trip.entity.homemodule.ChartModuleEntity
import com.galnovex.trip.entity.homemodule.HomeModuleListEntity
import com.galnovex.trip.entity.homemodule.HomeModuleType
import com.galnovex.trip.entity.homemodule.RandomWindowEntity
import com.galnovex.trip.entity.homemodule.RecommendHotelEntity
import com.galnovex.trip.ui.dishes.MenuDishActivity
import com.galnovex.trip.util.Constants
import com.galnovex.trip.util.GlideRoundTransform
import com.galnovex.trip.util.NoFastClickUtils
import com.galnovex.trip.util.RequestManager
import com.galnovex.trip.util.UrlCombineUtil
import com.galnovex.trip.widgets.MyValueFormatter
import com.galnovex.trip.widgets.ShopAxisValueFormatter
import com.galnovex.trip.widgets.dialog.ExtractLotteryDialog
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.DrawableIndicator
import com.youth.banner.transformer.DepthPageTransformer

/**
 * screenWidth is in pixels and is used only to size the lottery row. The item list comes from the
 * base multi-adapter.
 */
class HomeModuleAdapter(
    private val screenWidth: Int,
    private var fragmentManager: FragmentManager
) :
    BaseProviderMultiAdapter<HomeModuleListEntity>() {

    /**
     * getItemType compares these strings with the entry's module type using String equality, so
     * only an exact, case-sensitive match selects one of these rows.
     */
    private val banner = "BANNER"
    private val bar = "BAR"
    private val recommend = "RECOMMENDATION"
    private val lottery = "LOTTERY"
    /**
     * One dialog instance is shared by every lottery row. Each bind replaces its button listener,
     * so callbacks reach the most recently bound lottery row.
     */
    var lotteryDialog = ExtractLotteryDialog()
    /**
     * Set from outside the adapter and never assigned here. When it is non-null, the chart row
     * shows this shop's name instead of the first shop's.
     */
    var selectHomeShopEntity: ChartModuleEntity.Shop? = null
    private var shopSelectListener: OnShopSelectListener? = null
    private var randomWindowClickListener: OnRandomWindowClickListener? = null

    /**
     * While this is null, the recommend row's pager gets no pages.
     */
    private var hotelList: List<RecommendHotelEntity>? = null
    private var hotelDetailUrl: String? = null

    /**
     * Each provider declares the HomeModuleType ordinal it serves. These match the values
     * getItemType returns.
     */
    init {
        addItemProvider(BannerItemProvider())
        addItemProvider(LotteryItemProvider())
        addItemProvider(ChartProvider())
        addItemProvider(RecommendProvider())
    }

    /**
     * Module types other than the four mapped strings yield 0, which is drawn by whichever
     * registered provider has itemViewType 0.
     */
    override fun getItemType(data: List<HomeModuleListEntity>, position: Int): Int {
        val entity = data[position]
        // Example: an entry whose type is "BAR" returns HomeModuleType.BAR.ordinal, which
        // ChartProvider draws. Null or unknown types fall to the else branch.
        return when (entity.getModuleType_2()) {
            banner -> {
                HomeModuleType.BANNER.ordinal
            }
            bar -> {
                HomeModuleType.BAR.ordinal
            }
            recommend -> {
                HomeModuleType.RECOMMEND.ordinal
            }
            lottery -> {
                HomeModuleType.LOTTERY.ordinal
            }
            else -> {
                0
            }
        }
    }

    /**
     * 点击选择餐厅监听
     */
    interface OnShopSelectListener {
        fun onShopSelect(
            homeCanteenList: List<ChartModuleEntity.Shop>?,
            canteenNameList: ArrayList<String>
        )
    }

    /**
     * 点击切换餐厅监听 OnShopSelectListener
     */
    fun setOnShopSelectListener(listener: OnShopSelectListener) {
        shopSelectListener = listener
    }

    /**
     * 当前有可点击窗口时点击监听
     */
    interface OnRandomWindowClickListener {
        fun onRandomWindowClick(lotteryDialog: ExtractLotteryDialog)
    }

    /**
     * 当前有可点击窗口时点击监听 OnRandomWindowClickListener
     */
    fun setOnRandomWindowClickListener(randomWindowClickListener: OnRandomWindowClickListener) {
        this.randomWindowClickListener = randomWindowClickListener
    }

    /**
     * 设置推荐酒店数据
     */
    fun setRecommendHotelData(list: List<RecommendHotelEntity>) {
        // Rebinds every row, so the recommend row picks up the new list. Banner and chart rows are
        // rebuilt too.
        this.hotelList = list
        notifyDataSetChanged()
    }

    /**
     * 设置详情地址
     */
    fun setHotelDetailUrl(detailUrl: String) {
        // Nothing is notified here, because the URL is read only when a hotel is tapped. It can be
        // set before or after the row is bound.
        this.hotelDetailUrl = detailUrl
    }

    /**
     * Draws a carousel of banner images from a list parsed from the entry's data.
     */
    inner class BannerItemProvider : BaseItemProvider<HomeModuleListEntity>() {
        override val itemViewType: Int
            get() = HomeModuleType.BANNER.ordinal
        override val layoutId: Int
            get() = R.layout.item_home_module_banner

        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            // Attaches a binding to the row view once per view holder so convert can fetch it with
            // getBinding. Without this, getBinding returns null and convert binds nothing.
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(helper: BaseViewHolder, item: HomeModuleListEntity) {
            val mDataBinding = DataBindingUtil.getBinding<ItemHomeModuleBannerBinding>(
                helper.itemView
            )
            try {
                // The data is serialized and reparsed to get a typed list. A JSONException skips
                // the rest of the bind and leaves the banner as it was last bound.
                val bannerData =
                    JSONObject.parseArray(
                        JSONObject.toJSONString(item.getData()),
                        BannerModuleEntity::class.java
                    )
                mDataBinding?.let {
                    it.banner.apply {
                        // A new image adapter is created on every bind, holding the freshly parsed
                        // list.
                        setAdapter(object :
                            BannerImageAdapter<BannerModuleEntity>(bannerData) {
                            override fun onBindView(
                                holder: BannerImageHolder?,
                                data: BannerModuleEntity?,
                                position: Int,
                                size: Int
                            ) {
                                // The image URL is the request base URL joined with the entity's
                                // image path. Images are center-cropped and then rounded.
                                Glide.with(context)
                                    .load(RequestManager.getInstance().BASE_URL + data?.image)
                                    .asBitmap()
                                    .transform(
                                        CenterCrop(context),
                                        GlideRoundTransform(context, 50)
                                    )
                                    .placeholder(R.drawable.default_banner)
                                    .into(holder?.imageView);
                            }
                        })
                            .addBannerLifecycleObserver(context as AppCompatActivity)
                            .setIndicator(
                                DrawableIndicator(
                                    context,
                                    R.drawable.ic_rect_dot,
                                    R.drawable.ic_rect_dot_select
                                )
                            )
                            .setPageTransformer(DepthPageTransformer())
                    }.setOnBannerListener { bannerItem, position ->
                        val data = bannerItem as BannerModuleEntity?
                        if (!NoFastClickUtils.isFastClick()) {
                            // A missing or empty URL makes the tap do nothing. Past this check,
                            // the non-null assertion below always holds.
                            if (data?.url.isNullOrEmpty()) {
                                return@setOnBannerListener
                            }
                            // Taps that NoFastClickUtils reports as fast clicks are dropped before
                            // this point.
                            UrlCombineUtil.combine(
                                it.banner.context,
                                data?.title,
                                data?.url!!
                            )
                        }
                    }
                }
            } catch (e: JSONException) {
            }
        }
    }

    /**
     * Draws a bar chart of queue counts and a shop name label that opens shop selection.
     */
    inner class ChartProvider : BaseItemProvider<HomeModuleListEntity>() {
        override val itemViewType: Int
            get() = HomeModuleType.BAR.ordinal
        override val layoutId: Int
            get() = R.layout.item_home_module_chart

        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(helper: BaseViewHolder, item: HomeModuleListEntity) {
            val mDataBinding = DataBindingUtil.getBinding<ItemHomeModuleChartBinding>(helper.itemView)
            try {
                // Both the bar list and the shop list may be null. Each is handled separately
                // below.
                val chartBarEntity = JSONObject.parseObject(JSONObject.toJSONString(item.getData()),
                    ChartModuleEntity::class.java)
                val barData = chartBarEntity?.barDataList
                val shops = chartBarEntity?.shopList
                //餐厅列表
                initChartData(barData, mDataBinding)
                // The chart and the shop label are updated independently. A null bar list leaves
                // the chart as it was, while the shops still update.
                initShopList(shops, mDataBinding)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * 设置排队数据图表数据和展示
         */
        private fun initChartData(
            barData: List<OrderNumByNearTimeEntity>?,
            mDataBinding: ItemHomeModuleChartBinding?
        ) {
            // With a null bar list, the whole chart setup is skipped.
            barData?.let { dataList ->
                mDataBinding?.chartWaiting?.apply {
                    description.isEnabled = false
                    setDoubleTapToZoomEnabled(false)
                    setDrawBarShadow(false)
                    setDrawGridBackground(false)
                    setPinchZoom(false)
                    //禁止缩放
                    setScaleEnabled(false)
                    isDragEnabled = false

                    xAxis.run {
                        position = XAxis.XAxisPosition.BOTTOM
                        //设置x轴相关
                        setDrawGridLines(false)
                        setDrawAxisLine(false)
                        // One label per data point. The formatter gets the list so it can label
                        // bars by their index.
                        labelCount = dataList.size
                        valueFormatter = ShopAxisValueFormatter(dataList)
                        isEnabled = true
                    }
                    axisLeft.setDrawGridLines(false)
                    setFitBars(true)
                    // The rise animation replays on every bind.
                    animateY(1500)
                    legend.isEnabled = false
                    // At most a 7-unit x range is shown at once.
                    setVisibleXRangeMaximum(7f)
                    axisLeft.run {
                        // The fixed range of 0 to 36 matches the bar height rule below: counts are
                        // capped at 30 and then raised by 6, so the tallest bar reaches exactly
                        // 36.
                        axisMaximum = 36f
                        axisMinimum = 0f
                    }
                    axisRight.isEnabled = false
                    //左侧y轴不显示
                    axisLeft.isEnabled = false

                    val yValues = ArrayList<BarEntry>()
                    val startColor1 = ResourcesUtils.getColor(R.color.color_FE512F)
                    val startColor2 = ResourcesUtils.getColor(R.color.color_FFDF9B)
                    val startColor3 = ResourcesUtils.getColor(R.color.color_CAEC84)
                    val endColor1 = ResourcesUtils.getColor(R.color.color_F11D19)
                    val endColor2 = ResourcesUtils.getColor(R.color.color_FFA418)
                    val endColor3 = ResourcesUtils.getColor(R.color.color_3CC240)
                    val fillGradientList: MutableList<GradientColor> = java.util.ArrayList()
                    // Color buckets by count: 10 or less uses the third color pair, 11 to 20 the
                    // second pair, and above 20 the first pair. gradientColors stays index-aligned
                    // with yValues.
                    for (i in 0 until dataList.size) {
                        val orderNum = dataList[i].num
                        orderNum.let {
                            if (it <= 10) {
                                fillGradientList.add(GradientColor(startColor3, endColor3))
                            } else if (it <= 20) {
                                fillGradientList.add(GradientColor(startColor2, endColor2))
                            } else {
                                fillGradientList.add(GradientColor(startColor1, endColor1))
                            }
                            // Height is min(num, 30) + 6. A count of 0 gives 6, so the bar still
                            // shows; 4 gives 10; 45 gives 36.
                            yValues.add(
                                BarEntry(
                                    i.toFloat(), (if (orderNum > 30) 30 else orderNum).toFloat() + 6
                                )
                            )
                        }
                    }

                    // A recycled chart that already holds data reuses its first data set, swapping
                    // in the new values and gradients and then notifying both data and chart.
                    // Otherwise a new data set is built.
                    if (data != null && data.dataSetCount > 0) {
                        (data.getDataSetByIndex(0) as BarDataSet).run {
                            values = yValues
                            gradientColors = fillGradientList
                        }
                        data.notifyDataChanged()
                        notifyDataSetChanged()
                    } else {
                        val set1 = BarDataSet(yValues, "Waiting Time Set")
                        set1.setDrawIcons(false)
                        set1.gradientColors = fillGradientList
                        set1.valueFormatter = MyValueFormatter()
                        //修改值大小
                        val dataSets = java.util.ArrayList<IBarDataSet>()
                        dataSets.add(set1)
                        // This local shadows the chart's data property. setData then installs it
                        // on the chart.
                        val data = BarData(dataSets)
                        data.setValueTextSize(10f)
                        //设置柱子宽度
                        data.barWidth = 0.4f
                        setData(data)
                    }
                    // Forces a redraw after either branch.
                    invalidate()
                }
            }
        }

        private fun initShopList(
            homeShopList: List<ChartModuleEntity.Shop>?,
            mDataBinding: ItemHomeModuleChartBinding?
        ) {
            // A null or empty list returns early and leaves the previous label and click listener
            // in place.
            if (homeShopList.isNullOrEmpty()) return
            val shopData = homeShopList as List<ChartModuleEntity.Shop>
            // An externally selected shop takes precedence. Otherwise the first shop in the list
            // is shown.
            mDataBinding?.tvShopName?.text =
                if (selectHomeShopEntity != null) selectHomeShopEntity!!.shopName else homeShopList[0].shopName
            val shopLists = arrayListOf<String>()
            for (it in homeShopList) {
                // Every shop needs a non-null name, or this assertion throws.
                shopLists.add(it.shopName!!)
            }
            // The listener gets the shops and their names in the same order, so a name's index
            // identifies its shop.
            mDataBinding?.tvShopName?.setOnClickListener {
                shopSelectListener?.onShopSelect(shopData, shopLists)
            }
        }
    }


    /**
     * Draws two tabs backed by a ViewPager2: nearby hotels and recommended windows.
     */
    inner class RecommendProvider : BaseItemProvider<HomeModuleListEntity>() {
        override val itemViewType: Int
            get() = HomeModuleType.RECOMMEND.ordinal
        override val layoutId: Int
            get() = R.layout.item_home_module_recommend

        /**
         * Keeps one tab mediator per view holder so a rebind can detach the old mediator before a
         * new one is attached. Entries are replaced on rebind and never removed otherwise.
         */
        private val tabMediators = HashMap<BaseViewHolder, TabLayoutMediator>()

        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(helper: BaseViewHolder, item: HomeModuleListEntity) {
            val mDataBinding = DataBindingUtil.getBinding<ItemHomeModuleRecommendBinding>(
                helper.itemView
            )
            mDataBinding?.let {
                // A new pager adapter is created on every bind.
                val vpRecommendAdapter = VpRecommendAdapter()
                it.vpRecommend.apply {
                    // Swiping is disabled, so pages change only by tapping tabs.
                    isUserInputEnabled = false
                    adapter = vpRecommendAdapter
                }
                tabMediators.remove(helper)?.detach()
                // Position 0 is titled nearby hotels and position 1 recommended windows. Any other
                // position gets an empty title.
                tabMediators[helper] = TabLayoutMediator(it.tabRecommend, it.vpRecommend) { tab, position ->
                    tab.text = when (position) {
                        0 -> {
                            ResourcesUtils.getString(R.string.nearby_hotel)
                        }
                        1 -> ResourcesUtils.getString(R.string.recommend_window)
                        else -> ""
                    }
                }.apply { attach() }

                // For each page view the transformer receives, a measure is posted. The pager's
                // height then follows that page's content height.
                it.vpRecommend.setPageTransformer { view, position ->
                    updatePagerHeightForChild(view, it.vpRecommend)
                }
                hotelList?.run {
                    // The pager gets two pages: the hotel list, then the module entry itself. With
                    // hotelList null, no pages are set.
                    vpRecommendAdapter.setNewInstance(arrayListOf(this, item))
                }
                vpRecommendAdapter.setOnRecommendClickListener(object :
                    VpRecommendAdapter.OnRecommendClickListener {
                    override fun onRecommendHotelClick(entity: RecommendHotelEntity) {
                        // The template's "{hotelID}" is replaced case-sensitively with the hotel
                        // ID. For example, ".../detail?id={hotelID}" with ID "12" becomes
                        // ".../detail?id=12". If the URL or the ID is missing, the tap does
                        // nothing.
                        hotelDetailUrl?.run {
                            entity.hotelId?.let { hotelId ->
                                val detailUrl = replace("{hotelID}", hotelId, false)
                                UrlCombineUtil.combine(context,
                                    entity.hotelName,
                                    detailUrl)
                            }
                        }
                    }
                })
            }
        }

        private fun updatePagerHeightForChild(view: View, pager: ViewPager2) {
            // Posting defers the measure until after layout, so view.width holds the page's real
            // width.
            view.post {
                // Exact width with unspecified height measures the page's natural height at its
                // current width.
                val wMeasureSpec =
                    View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
                val hMeasureSpec =
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                view.measure(wMeasureSpec, hMeasureSpec)
                // Reassigning layoutParams makes the pager request a layout at the new height.
                pager.layoutParams = pager.layoutParams.also { lp ->
                    lp.height = view.measuredHeight
                }
                pager.invalidate()
            }
        }
    }


    /**
     * Draws a lottery strip whose scroller slides when the extract button is pressed, then opens
     * the shared dialog through the listener.
     */
    inner class LotteryItemProvider : BaseItemProvider<HomeModuleListEntity>() {
        override val itemViewType: Int
            get() = HomeModuleType.LOTTERY.ordinal
        override val layoutId: Int
            get() = R.layout.view_lottery

        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(helper: BaseViewHolder, item: HomeModuleListEntity) {
            val mDataBinding = DataBindingUtil.getBinding<ViewLotteryBinding>(
                helper.itemView
            )
            mDataBinding?.let { binding ->
                binding.lotteryRoot.let {
                    val params = it.layoutParams
                    // Example: screenWidth 1080 and 20dp at density 3 (60px) give 1020 / 4.4375 ≈
                    // 229.86, which truncates to 229.
                    params.height = ((screenWidth - DP2PX.dip2px(context, 20f)) / 4.4375).toInt()
                    it.requestLayout()
                    val viewGroupParams = binding.lotteryScroller.layoutParams
                    // Width is height × 0.4 × 24. With a height of 229, that is 2198.4, which
                    // truncates to 2198.
                    viewGroupParams.width = (params.height * 0.4 * 24).toInt()
                    binding.lotteryScroller.requestLayout()

                    // Slides left by two thirds of the scroller width using integer division
                    // first. With a width of 2198: 2198 / 3 = 732, times 2 = 1464, so the shift is
                    // -1464 pixels.
                    val animation = TranslateAnimation(
                        0f, -(viewGroupParams.width / 3 * 2).toFloat(),//横向位移
                        0f, 0f
                    )
                    animation.duration = 750//动画持续时间
                    // A repeat count of 1 plays the slide twice, 1500 ms in total. With fillAfter
                    // false, the scroller snaps back when done.
                    animation.repeatCount = 1//重复次数
                    animation.fillAfter = false//false:动画结束后回到原位，true:停在结束位置
                    animation.interpolator = LinearInterpolator()//线性变化
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {

                        }

                        // After both passes, the button is deselected and the shared dialog is
                        // handed to the host. With no listener set, nothing more happens.
                        override fun onAnimationEnd(animation: Animation?) {
                            binding.ivExtract.isSelected = false
                            randomWindowClickListener?.onRandomWindowClick(lotteryDialog)
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                        }
                    })
                    // The shared dialog's listener is replaced on every bind, so its callbacks act
                    // on this row's views.
                    lotteryDialog.setOnButtonClickListener(object :
                        ExtractLotteryDialog.ButtonClickListener {
                        // Asking for another draw reruns the same slide as tapping the extract
                        // button.
                        override fun onMoreTime() {
                            binding.ivExtract.isSelected = true
                            binding.lotteryScroller.startAnimation(animation)
                        }

                        // Null data is ignored. Otherwise, the chosen window's fields are written
                        // to shared preferences, then MenuDishActivity is started.
                        override fun goToConsume(data: RandomWindowEntity?) {
                            data?.let { entity ->
                                //当前最快可用窗口已选择，跳转消费
                                AppSharedPreferences(context).run {
                                    putString(Constants.WINDOW_ID, entity.sysDeptId)//窗口id
                                    putString(Constants.WINDOW_NAME, entity.windowName)//窗口名称
                                    // shopWindowType must be non-null here, or this assertion
                                    // throws.
                                    putInt(Constants.WINDOW_TYPE, entity.shopWindowType!!)//窗口类型
                                    putString(Constants.SHOP_ID, entity.parentId)//餐厅id
                                    putString(Constants.SHOP_NAME, entity.shopName)//餐厅名称
                                    putString(Constants.IS_CAN_ONLINE_ORDER,
                                        entity.isCanOnlineOrder.toString())//消费方式
                                    putString(Constants.BOOKING_RULE,
                                        entity.bookingRule.toString())//预订参数
                                    putString(Constants.IS_BOOKING, entity.isBooking.toString())//是否预订
                                    // The meal way list is stored under a literal key rather than
                                    // a Constants key.
                                    putList("mealWay", entity.mealWay)
                                    //消费方式
                                    putString("bookingMealShowModel",
                                        entity.bookingMealShowModel.toString())
                                    //是否显示
                                }
                                val intent = Intent(context, MenuDishActivity::class.java)
                                // This local shadows the parameter. The record carries only the
                                // window type; the rest of the selection goes to preferences
                                // above.
                                val data = WindowDataEntity.RecordsBean()
                                data.shopWindowType = entity.shopWindowType
                                intent.putExtra("DataBean", data)
                                context.startActivity(intent)
                            }
                        }
                    })
                    // Marks the button selected and starts the slide. The animation's end callback
                    // then hands over the dialog.
                    binding.ivExtract.clickWithTrigger {
                        binding.ivExtract.isSelected = true
                        binding.lotteryScroller.startAnimation(animation)
                    }
                }
            }
        }
    }
}
