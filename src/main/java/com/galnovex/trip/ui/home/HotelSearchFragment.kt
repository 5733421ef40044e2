/*
 * A dialog fragment for picking a hotel search target in one city: it reads a city code and name
 * from its arguments, passes them to a presenter built with this fragment as its view, and on view
 * creation asks that presenter for seven quick-pick categories. The matching IHotelSearchView
 * callbacks turn each list into strings and hand them to a HotelSearchView section, hiding the
 * section when there is nothing to show. Typing text starts a presenter keyword search and
 * prepares a city-limited AMap input-tips query. The keyword result clears the shared result
 * adapter, appends brand, group and hotel rows, then fires the tips request, whose callback
 * appends location rows to that same adapter.
 */
package com.galnovex.trip.ui.home

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.alibaba.fastjson.JSON
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.zendero.framework.library.common.log.Elog
import com.galnovex.trip.R
import com.galnovex.trip.adapter.HotelKeywordSearchAdapter
import com.galnovex.trip.adapter.HotelSearchAdapter
import com.galnovex.trip.databinding.FragmentHotelSearchBinding
import com.galnovex.trip.entity.homemodule.BaseHotelBrand
import com.galnovex.trip.entity.homemodule.HotelBrandEntity
import com.galnovex.trip.entity.homemodule.HotelSearchResult
import com.galnovex.trip.presenter.impl.HotelSearchPresenterImpl
import com.galnovex.trip.view.IHotelSearchView

/**
 * 酒店搜索内容
 */
class HotelSearchFragment:BaseDialogFragment(),IHotelSearchView,Inputtips.InputtipsListener {

    /**
     * Assigned in onCreateView; every show method reads it, so none of them may run before the
     * view is created.
     */
    private lateinit var binding: FragmentHotelSearchBinding
    /**
     * Replaced on each non-empty text change but only requested at the end of showSearchResult, so
     * tips follow the latest keyword result.
     */
    private var inputTips: Inputtips? = null

    /**
     * Built at construction, before arguments exist, so the city code and name are pushed into the
     * presenter later, in onCreateView.
     */
    private val hotelSearchPresenter = HotelSearchPresenterImpl(this)

    companion object{
        /**
         * 启动
         */
        @JvmStatic
        fun newInstance(cityCode:String,cityName:String): HotelSearchFragment {
            // Values go into the arguments bundle so Android can restore them when it recreates
            // the fragment; the keys must match those read in onCreateView.
            val hotelSearchFragment = HotelSearchFragment()
            val bundle = Bundle()
            bundle.putString("cityCode",cityCode)
            bundle.putString("cityName",cityName)
            hotelSearchFragment.arguments = bundle
            return hotelSearchFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_hotel_search, null, false)
        arguments?.let {
            // Defaults apply when a key is missing; if arguments is null, nothing is pushed and
            // the presenter keeps whatever city it already had.
            val cityCode = it.getString("cityCode", "0101")
            hotelSearchPresenter.setCityCode(cityCode)
            val cityName = it.getString("cityName", "北京")
            hotelSearchPresenter.setCityName(cityName)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchView.llInput.visibility = View.VISIBLE
        binding.searchView.cpSearchBox.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as empty text.
                val keywords = s?.toString() ?: ""
                if (keywords.isNotEmpty()){
                    // Every non-empty edit fires a keyword search; there is no delay or
                    // throttling.
                    hotelSearchPresenter.keywordSearch(keywords)
                    //高德输入联想接口
                    val inputQuery = InputtipsQuery(keywords, hotelSearchPresenter.getCityName())
                    // cityLimit restricts tips to the presenter's city name.
                    inputQuery.cityLimit = true
                    // requireActivity throws if the fragment is detached; the query is not sent
                    // here but from showSearchResult.
                    inputTips = Inputtips(requireActivity(), inputQuery)
                    inputTips?.setInputtipsListener(this@HotelSearchFragment)
                }
                else{
                    // Clearing the text only hides the list; its rows stay until the next result
                    // resets them.
                    binding.rvSearchResult.visibility = View.GONE
                }
            }
        })

        // searchResultAdapter is a property initialized at construction, so it already exists here
        // even though it is declared further down.
        binding.rvSearchResult.adapter = searchResultAdapter
        searchResultAdapter.setNewInstance(ArrayList<Map<String,String>>())
        // Each query feeds a separate section, so the order in which replies come back does not
        // matter.
        hotelSearchPresenter.queryHotelWorkLocation()
        hotelSearchPresenter.queryHotelHistory()
        hotelSearchPresenter.queryHotelBrand()
        hotelSearchPresenter.queryHotelDistrict()
        hotelSearchPresenter.queryHotelTradingArea()
        hotelSearchPresenter.queryHotelAirPortAndStation()
        hotelSearchPresenter.queryHotelMetroStation()
    }

    /**
     * 显示最新搜索历史
     * @param list
     */
    override fun showLatestSearch(list: MutableList<String>) {
    }

    /**
     * Receives every non-null brand passed to showBrand; entries are appended there and never
     * cleared.
     */
    private var brands = ArrayList<BaseHotelBrand>()
    /**
     * 展示常住酒店数据
     * @param list
     */
    override fun showPermanentHotel(list: List<Map<String, String>>?) {
        val hotelSearchHistory = binding.hotelSearchHistory
        loadData(hotelSearchHistory,list,"hotelName")
    }

    /**
     * 展示品牌搜索信息
     * @param list
     */
    override fun showBrand(list: List<HotelBrandEntity>?) {
        // Flattens the nested brands, e.g. two entities holding 3 and 2 brands give 5 names in
        // order; null brands are skipped and a null name becomes "".
        val data = ArrayList<String>()
        if (list != null && list.isNotEmpty()){
            list.forEach {brandEntity->
                val baseHotelBrands = brandEntity.baseHotelBrands
                if (baseHotelBrands!=null && baseHotelBrands.isNotEmpty()){
                    for (baseHotelBrand in baseHotelBrands){
                        baseHotelBrand?.let {brand->
                            brands.add(brand)
                            val name = brand.name ?: ""
                            data.add(name)
                        }
                    }
                }
            }
            val brandAdapter = HotelSearchAdapter()
            brandAdapter.setNewInstance(data)
            binding.hotelSearchBrand.loadData(brandAdapter)
            binding.hotelSearchBrand.visibility = View.VISIBLE
        }
        else{
            // Hidden only when the list is null or empty; entities that all carry no brands still
            // leave the section visible with zero items.
            binding.hotelSearchBrand.visibility = View.GONE
        }
    }

    /**
     * 展示商圈数据
     * @param list
     */
    override fun showTradingArea(list: List<Map<String, String>>?) {
        val hotelSearchBusiness = binding.hotelSearchBusiness
        // The map key differs per category, "Name" here, and must match the maps that category's
        // data uses.
        loadData(hotelSearchBusiness,list,"Name")
    }

    /**
     * 展示区域数据
     * @param list
     */
    override fun showDistrict(list: List<Map<String, String>>?) {
        val hotelSearchDistrict = binding.hotelSearchDistrict
        loadData(hotelSearchDistrict,list,"Name")
    }

    /**
     * 展示工作地点
     * @param list
     */
    override fun showWorkLocation(list: List<Map<String, String>>?) {
        val hotelSearchOrganization = binding.hotelSearchOrganization
        loadData(hotelSearchOrganization,list,"locationName")
    }

    /**
     * 展示机场或者火车站数据
     * @param list
     */
    override fun showAirportAndTrainStation(list: List<Map<String, String>>?) {
        val hotelSearchStation = binding.hotelSearchStation
        loadData(hotelSearchStation,list,"name")
    }

    /**
     * 展示地铁数据
     * @param list
     */
    override fun showMetroStation(list: List<Map<String, String>>?) {
        val hotelSearchSubway = binding.hotelSearchSubway
        loadData(hotelSearchSubway,list,"stationName")
    }

    /**
     * Shared by keyword results and input tips, which is why showSearchResult resets it before
     * either is appended.
     */
    private val searchResultAdapter = HotelKeywordSearchAdapter()
    /**
     * 显示key词搜索结果
     * @param result
     */
    override fun showSearchResult(result: HotelSearchResult) {
        // Resetting drops the previous query's rows, tips included; new rows are then appended as
        // brand, group, hotel, and later location.
        searchResultAdapter.setNewInstance(ArrayList<Map<String,String>>())
        binding.rvSearchResult.visibility = View.VISIBLE
        result.brand?.let {
            if(it.isNotEmpty()){
                val arrayList = ArrayList<Map<String, String>>()
                it.forEach { brand->
                    val map = HashMap<String,String>()
                    val name = brand.name ?: ""
                    map["name"] = name
                    // Brand and group rows have no address of their own, so the city name fills
                    // that slot.
                    map["address"] = hotelSearchPresenter.getCityName()
                    map["type"] = "brand"
                    arrayList.add(map)
                }
                searchResultAdapter.addData(arrayList)
            }
        }
        result.group?.let {
            if(it.isNotEmpty()){
                val arrayList = ArrayList<Map<String, String>>()
                it.forEach { group->
                    val map = HashMap<String,String>()
                    val name = group.name ?: ""
                    map["name"] = name
                    map["address"] = hotelSearchPresenter.getCityName()
                    map["type"] = "group"
                    arrayList.add(map)
                }
                searchResultAdapter.addData(arrayList)
            }
        }
        result.hotel?.let {
            if(it.isNotEmpty()){
                val arrayList = ArrayList<Map<String, String>>()
                it.forEach { hotel->
                    val map = HashMap<String,String>()
                    val name = hotel.name ?: ""
                    map["name"] = name
                    val address = hotel.address ?: ""
                    map["address"] = address
                    map["type"] = "hotel"
                    arrayList.add(map)
                }
                searchResultAdapter.addData(arrayList)
            }
        }
        // Sent only after the keyword rows are added, so tip rows land after them; nothing is sent
        // while inputTips is still null.
        inputTips?.requestInputtipsAsyn()
    }

    /**
     * 加载数据
     */
    private fun loadData(
        hotelSearchView: HotelSearchView,
        list: List<Map<String, String>>?,
        key: String
    ) {
        // Null or empty maps are skipped and a map without the key gives "", e.g. [{Name=A}, {},
        // {x=1}] with key "Name" yields ["A", ""].
        val data = ArrayList<String>()
        if (list != null && list.isNotEmpty()) {
            list.forEach {
                if (!it.isNullOrEmpty()){
                    val value = it[key] ?: ""
                    data.add(value)
                }
            }
            val brandAdapter = HotelSearchAdapter()
            brandAdapter.setNewInstance(data)
            hotelSearchView.loadData(brandAdapter)
            hotelSearchView.visibility = View.VISIBLE
        } else {
            hotelSearchView.visibility = View.GONE
        }
    }

    override fun show(fragmentManager: FragmentManager){
        // The simple class name is used as the fragment tag.
        show(fragmentManager,HotelSearchFragment::class.java.simpleName)
    }

    override fun onGetInputtips(result: MutableList<Tip>?, code: Int) {
        // Logs the whole tip list as JSON at error level; the code argument is not checked.
        Elog.e("高德输入内容自动提示",JSON.toJSONString(result))
        // A null or empty result adds nothing and leaves the keyword rows in place.
        result?.apply {
            if (isNotEmpty()){
                val inputTipData = ArrayList<Map<String, String>>()
                forEach{tip->
                    val map = HashMap<String,String>()
                    val name = tip.name ?: ""
                    map["name"] = name
                    val address = tip.address ?: ""
                    map["address"] = address
                    // "location" marks tip rows apart from the brand, group and hotel rows.
                    map["type"] = "location"
                    inputTipData.add(map)
                }
                searchResultAdapter.addData(inputTipData)
            }
        }
    }
}
