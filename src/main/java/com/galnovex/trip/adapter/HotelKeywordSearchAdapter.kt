/*
 * Shows hotel keyword suggestions, where each item is a string map: "name" and "address" fill the
 * two text lines and "type" picks the leading icon.
 */
package com.galnovex.trip.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galnovex.trip.R
import com.galnovex.trip.databinding.ItemHotelKeywordSearchBinding

class HotelKeywordSearchAdapter :
    BaseQuickAdapter<Map<String, String>, BaseDataBindingHolder<ItemHotelKeywordSearchBinding>>(
        R.layout.item_hotel_keyword_search
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemHotelKeywordSearchBinding>, item: Map<String, String>) {
        holder.dataBinding?.run {
            // A missing "name" key gives null, which leaves the TextView empty; "address" below
            // behaves the same way.
            tvAddressName.text = item["name"]
            // Type values other than these four clear the icon.
            when (item["type"]) {
                "brand" -> ivSearchType.setImageResource(R.mipmap.ic_search_brand)
                "group" -> ivSearchType.setImageResource(R.mipmap.ic_search_group)
                "hotel" -> ivSearchType.setImageResource(R.mipmap.ic_search_hotel)
                "location" -> ivSearchType.setImageResource(R.mipmap.ic_search_location)
                else -> ivSearchType.setImageDrawable(null)
            }
            tvDetailAddress.text = item["address"]
        }
    }

}
