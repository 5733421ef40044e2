/*
 * Shows plain string search entries as rounded grey chips, applying the background shape and the
 * text on each bind.
 */
package com.galnovex.trip.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendero.framework.library.utils.ConvertUtils
import com.zendero.framework.library.utils.ResourcesUtils
import com.zendero.framework.library.utils.ktx.drawable.corner
import com.zendero.framework.library.utils.ktx.drawable.setShape
import com.zendero.framework.library.utils.ktx.drawable.solid
import com.galnovex.trip.R
import com.galnovex.trip.databinding.ItemHotelSearchBinding

class HotelSearchAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemHotelSearchBinding>>(R.layout.item_hotel_search) {

    override fun convert(holder: BaseDataBindingHolder<ItemHotelSearchBinding>, item: String) {
        holder.dataBinding?.tvContent?.run {
            // The shape is rebuilt on every bind: a solid color_f6f6f6 fill with 4dp corners
            // converted to pixels.
            setShape(solid(ResourcesUtils.getColor(R.color.color_f6f6f6)) + corner(ConvertUtils.dp2px(4F)))
            text = item
        }
    }

}
