/*
 * Home search panel: a FrameLayout holding a tab strip above a ViewPager2 whose pages come from
 * HomeSearchTabAdapter. Swiping is turned off, so pages change only through tabs. Tabs are not
 * linked in init. Each time the adapter fires its reload callback, the marker views are reset to
 * position 0 and a fresh TabLayoutMediator replaces the old one. Tab styling is bound once, on the
 * first reload. Form data and module switches pass straight through to the adapter, which owns the
 * page set.
 */
package com.galnovex.trip.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zendero.framework.library.common.log.Elog
import com.zendero.framework.library.utils.ConvertUtils
import com.zendero.framework.library.utils.ResourcesUtils
import com.zendero.framework.library.utils.ktx.drawable.corner
import com.zendero.framework.library.utils.ktx.drawable.setShape
import com.zendero.framework.library.utils.ktx.drawable.solid
import com.zendero.framework.library.view.tablayout.indicator.CustomIndicator
import com.zendero.framework.library.view.tablayout.text.BaseText
import com.galnovex.trip.R
import com.galnovex.trip.adapter.HomeSearchTabAdapter
import com.galnovex.trip.adapter.OnReloadViewPagerListener
import com.galnovex.trip.databinding.ViewHomeSearchBinding
import com.galnovex.trip.entity.ApplyOrderModel
import com.galnovex.trip.entity.homemodule.ApplyOrderListEntity
import com.galnovex.trip.ui.home.AirportFilterFragment
import com.galnovex.trip.ui.home.TrainStationFilterFragment

/**
 * 首页搜索条件布局
 */
class HomeSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated without a parent and attached later with addView, so the root gets FrameLayout's
     * default match_parent layout params.
     */
    private lateinit var binding: ViewHomeSearchBinding

    /**
     * viewpager 的适配器
     */
    private lateinit var adapter: HomeSearchTabAdapter

    /**
     * 当前关联Tab与ViewPager的mediator
     */
    private var searchTabMediator: TabLayoutMediator? = null

    /**
     * Tab指示器与文字样式是否已绑定
     */
    private var tabStyleBound = false

    /**
     * view页面显示区域
     */
    enum class TabType {
        AIRPORT, TRAIN_STATION, HOTEL
    }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_home_search, null, false)
        // White fill with only the bottom corners rounded to 8dp; the top corners stay square.
        binding.vpHomeSearch.setShape(solid(ResourcesUtils.getColor(R.color.white)) + corner(
            topLeft = 0, topRight = 0, bottomLeft = ConvertUtils.dp2px(8F), bottomRight = ConvertUtils.dp2px(8F)
        ))
        binding.vpHomeSearch.isUserInputEnabled = false
        // The context must be a FragmentActivity, because the adapter hosts fragments; any other
        // context makes this cast throw ClassCastException.
        val activity = context as FragmentActivity
        adapter = HomeSearchTabAdapter(activity, binding.vpHomeSearch)
        adapter.addOnReloadViewPagerListener(object : OnReloadViewPagerListener {
            override fun onReload() {
                // The page set changed, so the marker goes back to the first tab and the mediator
                // is rebuilt for the new item count.
                resetTabIndicator(0)
                initTabLayoutMediator()
            }
        })

        (binding.vpHomeSearch).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                adapter.updatePagerHeightForChild(position)
            }
        })

        // No mediator is attached here, so the tab strip stays empty until the adapter's first
        // reload callback.
        binding.vpHomeSearch.adapter = adapter
        addView(binding.root)

    }

    /**
     * 设置Tab指示器与文字样式，并关联ViewPager
     */
    private fun initTabLayoutMediator() {
        val tabLayout: TabLayout = binding.tabSearchType
        // Guards the one-time binding of indicator and text style, because reloads call this
        // method repeatedly.
        if (!tabStyleBound) {
            tabStyleBound = true
            val indicator = CustomIndicator::class.java.newInstance()
            indicator.bindTabLayout(tabLayout)
            indicator.setDrawable(R.drawable.bg_fe8706_radius_80)
                .setWidth_2(ConvertUtils.dp2px(16F))
                .setHeight_2(ConvertUtils.dp2px(3F)).bind()
            //创建TabText
            val text = BaseText::class.java.newInstance()
            text.bindTabLayout(tabLayout)
            //需要在创建完TabText实例后再去设置它的属性
            text.setNormalTextBold_2(false)
                .setNormalTextSize_2(17F)
                .setSelectTextBold_2(true)
                .setSelectTextSize_2(17F)
                .bind(object : BaseText.TabSelectListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // A null tab gives a null position, which falls to the else branch of
                        // resetTabIndicator and shows homeSearchTab3.
                        val position = tab?.position
                        resetTabIndicator(position)
                        adapter.queryApplyOpen(position)
                    }
                })
        }
        // Detaches the previous mediator first, so two mediators never drive the same TabLayout
        // and ViewPager2.
        searchTabMediator?.detach()
        val tabLayoutMediator = TabLayoutMediator(
            binding.tabSearchType, binding.vpHomeSearch
        ) { tab, position ->
            val fragment = adapter.getFragment(position)
            Elog.e("fragment position = $position", fragment.javaClass.simpleName)
            // The label comes from the fragment type; any fragment that is neither airport nor
            // train gets the hotel label.
            tab.text = when (fragment) {
                is AirportFilterFragment -> ResourcesUtils.getString(R.string.air_ticket)
                is TrainStationFilterFragment -> ResourcesUtils.getString(R.string.train_ticket)
                else -> ResourcesUtils.getString(R.string.hotel)
            }
        }
        tabLayoutMediator.attach()
        searchTabMediator = tabLayoutMediator
    }

    /**
     * 重绘Tab切换指示器
     *
     */
    private fun resetTabIndicator(position: Int?) {
        // Tabs are hidden with INVISIBLE, which keeps their space, and removed with GONE. For
        // example, 2 items at position 1 gives tab1 INVISIBLE, tab2 GONE, then tab3 VISIBLE. 3
        // items at position 1 shows tab2.
        val itemCount = adapter.itemCount
        when (itemCount) {
            1 -> {
                binding.homeSearchTab1.visibility = View.GONE
                binding.homeSearchTab2.visibility = View.VISIBLE
                binding.homeSearchTab3.visibility = View.GONE
            }
            2 -> {
                binding.homeSearchTab1.visibility = View.INVISIBLE
                binding.homeSearchTab2.visibility = View.GONE
                binding.homeSearchTab3.visibility = View.INVISIBLE
            }
            else -> {
                binding.homeSearchTab1.visibility = View.INVISIBLE
                binding.homeSearchTab2.visibility = View.INVISIBLE
                binding.homeSearchTab3.visibility = View.INVISIBLE
            }
        }
        when (position) {
            // With a single item, tab2 stays the only visible marker whatever the position.
            0 -> if (itemCount != 1) binding.homeSearchTab1.visibility = View.VISIBLE
            1 -> {
                if (itemCount == 3) {
                    binding.homeSearchTab2.visibility = View.VISIBLE
                } else {
                    binding.homeSearchTab3.visibility = View.VISIBLE
                }
            }
            else -> binding.homeSearchTab3.visibility = View.VISIBLE
        }
    }

    /**
     * 赋值张单数据
     * @param applyOrderListEntity ApplyOrderListEntity
     * @param modelList MutableList<ApplyOrderModel>
     */
    fun setFormData(
        applyOrderListEntity: ApplyOrderListEntity, modelList: List<ApplyOrderModel>
    ) {
        // Forwarded unchanged; the adapter decides how the form data reaches its pages.
        adapter.setFormData(applyOrderListEntity, modelList)
    }

    /**
     * 控制子控件显示
     * @param flightOpen Boolean
     * @param trainOpen Boolean
     * @param hotelOpen Boolean
     */
    fun checkModuleOpen(flightOpen: Boolean, trainOpen: Boolean, hotelOpen: Boolean) {
        // The adapter changes its page set. Any reload it triggers comes back through the onReload
        // listener registered in init.
        adapter.showModule(flightOpen, trainOpen, hotelOpen)
    }
}
