/*
 * Binds each airport search result into a row showing its city and airport, showing the city
 * header only where the city name differs from the row above. Airports of one city therefore
 * appear grouped under a single header, provided they lie next to each other in the list.
 */
package com.galnovex.trip.widgets.citypicker.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galnovex.trip.R
import com.galnovex.trip.databinding.ItemSearchAirportResultBinding
import com.galnovex.trip.widgets.citypicker.model.Airport

/**
 * description ：机场搜索适配器
 */
class SearchAirportResultAdapter : BaseQuickAdapter<Airport, BaseDataBindingHolder<ItemSearchAirportResultBinding>>(R.layout.item_search_airport_result) {
    override fun convert(holder: BaseDataBindingHolder<ItemSearchAirportResultBinding>, item: Airport) {
        val binding = holder.dataBinding
        binding?.run {
            val position = holder.absoluteAdapterPosition
            val cityName = item.airportCityCnName
            // The first row has no previous row to compare with, so its header is always shown.
            if (position == 0) {
                llCityInfo.visibility = View.VISIBLE
            } else {
                // Example: rows A (city X), B (city X) and C (city Y) give headers on A and C
                // only. Both branches set visibility on every bind, so a recycled row never keeps
                // a hidden header from its earlier item.
                if ((getItem(position - 1)).airportCityCnName == cityName) {
                    llCityInfo.visibility = View.GONE
                } else {
                    llCityInfo.visibility = View.VISIBLE
                }
            }
            tvCityName.text = cityName
            tvCityAbbr.text = item.airportCityCode
            tvAirportName.text = item.airportCnName
            tvAirportAbbr.text = item.airportCode
        }
    }

}
