/*
 * Base fragment for the home search forms that opens a city picker and animates two views trading
 * places. showCityPicker reads a cached city list for the given trip type, adds two header rows
 * and sends picks back through the OnPickListener callbacks, which subclasses can override.
 * switchPoint spins an icon and moves each view to the other's position, flipping pointChange each
 * time. setFormData stores the form entity together with its own copy of the model list.
 */
package com.galnovex.trip.ui.home

import android.animation.ValueAnimator
import android.graphics.PointF
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSONArray
import com.zendero.framework.library.common.log.Elog
import com.zendero.framework.library.utils.ConvertUtils
import com.tencent.mmkv.MMKV
import com.galnovex.trip.R
import com.galnovex.trip.entity.ApplyOrderModel
import com.galnovex.trip.entity.homemodule.ApplyOrderListEntity
import com.galnovex.trip.presenter.OnRemeasureListener
import com.galnovex.trip.widgets.citypicker.CityPicker
import com.galnovex.trip.widgets.citypicker.adapter.OnPickListener
import com.galnovex.trip.widgets.citypicker.model.City
import com.galnovex.trip.widgets.citypicker.model.HotCity

/**
 * Dscribe: 首页搜索提交界面的基类
 */
open class BaseHomeSearchFragment: Fragment(), OnPickListener {
    // 需要Fragment重新计算大小时的回调
    var onRemeasureListener: OnRemeasureListener? = null
    /**
     * Starts at -1; nothing in this class reads or changes it.
     */
    var applicationFormSelectedIndex = -1
    /**
     * Flipped by every switchPoint call, so it is true after an odd number of swaps.
     */
    var pointChange = false

    var applyOrderListEntity: ApplyOrderListEntity? = null
    var modelList: ArrayList<ApplyOrderModel>? = null

    /**
     * cityType 1 selects the airport lists and 3 the train-station lists; any other value, such as
     * 2, falls through to the hotel lists.
     */
    fun showCityPicker(cityType: Int) {
        val title: String
        val searchHint: String
        val cityList: String?
        val hotCityList: String?
        when (cityType) {
            1 -> {
                title = "请选择城市/机场"
                searchHint ="搜索城市/机场中文或拼音"
                cityList = MMKV.defaultMMKV().decodeString("cityAirports")
                hotCityList = MMKV.defaultMMKV().decodeString("hotCityAirports")
            }
            3 -> {
                title = "请选择城市/火车站"
                searchHint = "搜索城市或火车站（如北京/beijing）"
                cityList = MMKV.defaultMMKV().decodeString("cityTrain")
                hotCityList = MMKV.defaultMMKV().decodeString("hotCityTrain")
            }
            else -> {
                title = "请选择城市"
                searchHint = "搜索城市（如北京/beijing）"
                cityList = MMKV.defaultMMKV().decodeString("cityHotel")
                hotCityList = MMKV.defaultMMKV().decodeString("hotCityHotel")
            }
        }
        // A null parse result becomes an empty list, so the two header rows below can still be
        // inserted.
        val cities = JSONArray.parseArray(cityList, City::class.java) ?: ArrayList()
        // The header rows go in front of the real cities, at indexes 0 and 1, before the list is
        // handed to CityPicker.
        cities.add(0, City("热门城市", "", "热门城市", ""))
        cities.add(1, City("字母索引", "", "字母索引", ""))
        val hotCities = JSONArray.parseArray(hotCityList, HotCity::class.java)

        CityPicker.from(this)
            .setCityType(cityType)
            .setCities(cities)
            .setHotCities(hotCities)
            .setLocatedCity(null)
            .enableAnimation(true)
            .setTitle(title)
            .setSearchHint(searchHint)
            .setAnimationStyle(R.style.DefaultCityPickerAnimation)
            .setOnPickListener(this)
            .show()
    }

    override fun onPick(position: Int, data: City?) {
    }

    override fun onLocate() {
    }

    override fun onCancel() {
    }

    override fun onSearch(keyword: String?) {

    }

    // 图标旋转和两个控件交换位置的动画
    fun switchPoint(imageView: ImageView, view: View, targetView: View) {
        // The pivot is 25dp from the image's left and top edges, and the turn lasts 500ms, the
        // same length as the move animations.
        val rotateAnim = RotateAnimation(0F, 359F,
            ConvertUtils.dp2px(25F).toFloat(), ConvertUtils.dp2px(25F).toFloat())
        rotateAnim.duration = 500
        imageView.startAnimation(rotateAnim)
        // Both moves start together, so each view slides toward where the other one stood.
        moveToWord(view, targetView)
        moveToWord(targetView, view)
        pointChange = !pointChange
    }

    private fun moveToWord(begin: View, end: View) {
        val xBegin = begin.x
        val yBegin = begin.y
        val xEnd = end.x
        val yEnd = end.y
        // The start and end points are read once here and kept in the closures below, so the
        // evaluator works from these fixed values.
        Elog.e("moveToWord","起始点：{$xBegin，$yBegin}，终点：{$xEnd，$yEnd}")
        val animator = ValueAnimator()
        animator.duration = 500
        animator.setObjectValues(PointF(xBegin, yBegin))
        animator.interpolator = DecelerateInterpolator()
        val left = xBegin - xEnd > 0
        val top = yBegin - yEnd > 0
        // The evaluator ignores startValue and endValue and moves in a straight line from begin to
        // end; both branches of each test give the same result. For example, xBegin 100 and xEnd
        // 300 at fraction 0.5 give 300 - 200 * 0.5 = 200.
        animator.setEvaluator { fraction, startValue, endValue ->
            val point = PointF()
            if (left) point.x = xBegin - (xBegin-xEnd) * fraction else point.x = xEnd - (xEnd-xBegin) * (1-fraction)
            if (top) point.y = yBegin - (yBegin-yEnd) * fraction else point.y = yEnd - (yEnd-yBegin) * (1-fraction)
            return@setEvaluator point
        }
        animator.start()
        // A new value is applied only when it lies between the start and end points, so the view
        // never leaves that span.
        animator.addUpdateListener {animation ->
            val point = animation.animatedValue as PointF
            val animX = point.x
            val animY = point.y
            if (left) {
                if (xEnd<=animX && animX<=xBegin) {
                    begin.x = animX.toFloat()
                }
            } else {
                if (xBegin<=animX && animX<=xEnd) {
                    begin.x = animX.toFloat()
                }
            }
            if (top) {
                if (yEnd<=animY && animY<=yBegin) {
                    begin.y = animY.toFloat()
                }
            } else {
                if (yBegin<=animY && animY<=yEnd) {
                    begin.y = animY.toFloat()
                }
            }
        }
    }

    fun addOnRemeasureListener(notifyListener: OnRemeasureListener) {
        this.onRemeasureListener = notifyListener
    }
    /**
     * The incoming models are copied into a new ArrayList, so later adds or removes on the
     * caller's list do not change modelList.
     */
    fun setFormData(applyOrderListEntity: ApplyOrderListEntity, modelList:List<ApplyOrderModel>)  {
        this.applyOrderListEntity = applyOrderListEntity
        this.modelList = ArrayList()
        this.modelList?.addAll(modelList)
    }
}
