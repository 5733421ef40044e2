/*
 * Backs a ViewPager2 with exactly two RecommendedHotelFragment pages, "recommended" at position 0
 * and "permanent" at 1. Both pages are created once with the adapter and reused. Each fragment
 * reports back through OnRemeasureListener. The adapter then measures that page's view at the
 * pager's width with unbounded height, and copies the result into the pager's layout height when
 * it differs. updateData sends hotel records to one page chosen by type.
 */
package com.galnovex.trip.adapter

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zendero.framework.library.common.log.Elog
import com.galnovex.trip.entity.homemodule.RecommendedHotelEntityV2
import com.galnovex.trip.presenter.OnRemeasureListener
import com.galnovex.trip.ui.home.RecommendedHotelFragment

/**
 * @description 酒店列表ViewPage的适配器
 *
 */
class HomeHotelTabAdapter(
    fragmentActivity: FragmentActivity, private val viewPager2: ViewPager2
) : FragmentStateAdapter(fragmentActivity), OnRemeasureListener {
    //推荐酒店
    private val recommendedHotelFragment = RecommendedHotelFragment.newInstance("recommended")

    //永远的优享
    private val permanentHotelFragment = RecommendedHotelFragment.newInstance("permanent")

    /**
     * Each fragment calls onRemeasure on this adapter, which is what keeps the pager height in
     * step with its content.
     */
    init {
        recommendedHotelFragment.addOnRemeasureListener(this)
        permanentHotelFragment.addOnRemeasureListener(this)
    }

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // The same fragment instances are returned on every call rather than new ones.
        return if (position == 0) recommendedHotelFragment else permanentHotelFragment
    }

    /**
     * 获取页面View
     */
    fun getView(position: Int): View? {
        // The view is null until the fragment has created it, and in that case no remeasure
        // happens.
        val fragment = if (position == 0) recommendedHotelFragment else permanentHotelFragment
        return fragment.view
    }

    /**
     * 传递酒店数据
     * @type 1推荐酒店 2永远的优享
     */
    fun updateData(type: Int, records: List<RecommendedHotelEntityV2.Record>?) {
        // Only 1 goes to the recommended page. Any other value, not just 2, goes to the permanent
        // page.
        if (type == 1) {
            recommendedHotelFragment.setData(records)
        } else {
            permanentHotelFragment.setData(records)
        }
    }

    fun updatePagerHeightForChild(viewPosition: Int) {
        //重新测量当前页面ViewPager2的高度
        val view = getView(viewPosition)
        if (view != null) {
            // Posting defers the work until the view is attached and laid out, so view.width holds
            // a real value.
            view.post {
                val wMeasureSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
                // UNSPECIFIED height lets the page report its full content height rather than the
                // pager's current height.
                val hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                view.measure(wMeasureSpec, hMeasureSpec)
                Elog.e("重新测量ViewPager2", "原高度 = ${viewPager2.layoutParams.height}，重新测量高度 = ${view.measuredHeight}")
                //如果两次高度不一致
                if (viewPager2.layoutParams.height != view.measuredHeight) {
                    val layout: ViewGroup.LayoutParams =
                        viewPager2.layoutParams.also { layoutParams -> layoutParams.height = view.measuredHeight }
                    // Assigning the layoutParams back makes the pager lay out again with the new
                    // height.
                    viewPager2.layoutParams = layout
                }
            }
        }
    }

    override fun onRemeasure(index: Int) {
        updatePagerHeightForChild(index)
    }
}
