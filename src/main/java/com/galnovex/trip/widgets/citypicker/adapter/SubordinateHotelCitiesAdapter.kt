/*
 * Binds City items into the hotel city row layout and groups the rows by province. A header
 * appears only when a row's province differs from the previous row's. A second district line shows
 * the city name and is hidden for items whose code equals their province.
 */
package com.galnovex.trip.widgets.citypicker.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galnovex.trip.R
import com.galnovex.trip.databinding.ItemSearchHotelCityResultBinding
import com.galnovex.trip.widgets.citypicker.model.City

/**
 * 酒店下属城市
 */
class SubordinateHotelCitiesAdapter : BaseQuickAdapter<City, BaseDataBindingHolder<ItemSearchHotelCityResultBinding>>(R.layout.item_search_hotel_city_result) {


    override fun convert(holder: BaseDataBindingHolder<ItemSearchHotelCityResultBinding>, item: City) {
        val binding = holder.dataBinding
        binding?.run {
            val province = item.province
            val cityName = item.name
            val code = item.code
            // When province equals code, the district line is hidden and its old text is left as
            // it is. Otherwise the city name is written into it before it becomes visible.
            tvCityDistrict.visibility = if (province == code) {
                View.GONE
            }else {
                tvCityDistrict.text = cityName
                View.VISIBLE
            }
            val position = holder.absoluteAdapterPosition
            if (position == 0) {
                llCityInfo.visibility = View.VISIBLE
            } else {
                // Example: provinces P, P and Q give headers on rows 0 and 2. The header text is
                // the row's own name, so each group's header shows the name of its first row.
                if ((getItem(position - 1)).province == province) {
                    llCityInfo.visibility = View.GONE
                } else {
                    llCityInfo.visibility = View.VISIBLE
                }
            }
            tvCityName.text = cityName
        }
    }
}
