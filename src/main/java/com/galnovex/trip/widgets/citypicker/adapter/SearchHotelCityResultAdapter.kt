/*
 * Binds hotel city search results one city per row, filling in the item's name and its jianPin
 * field.
 */
package com.galnovex.trip.widgets.citypicker.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galnovex.trip.R
import com.galnovex.trip.databinding.ItemSearchHotelCityResultBinding
import com.galnovex.trip.widgets.citypicker.model.HotelCity

/**
 * description ：搜索酒店城市Adapter
 */
class SearchHotelCityResultAdapter : BaseQuickAdapter<HotelCity, BaseDataBindingHolder<ItemSearchHotelCityResultBinding>>(R.layout.item_search_hotel_city_result) {
    override fun convert(holder: BaseDataBindingHolder<ItemSearchHotelCityResultBinding>, item: HotelCity) {
        val binding = holder.dataBinding
        binding?.run {
            // No grouping is done here, unlike the airport and station adapters. The header is
            // made visible on every bind, which resets any state left over from a recycled row.
            llCityInfo.visibility = View.VISIBLE
            tvCityName.text = item.name
            tvCityAbbr.text = item.jianPin
        }
    }
}
