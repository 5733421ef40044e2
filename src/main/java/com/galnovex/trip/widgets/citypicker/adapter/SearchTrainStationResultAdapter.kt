/*
 * Binds train station search results and groups stations of one city under a single header, hiding
 * the header when the previous row has the same city. A missing city name is both shown and
 * compared as "未知", so adjacent stations with no city also share one header.
 */
package com.galnovex.trip.widgets.citypicker.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galnovex.trip.R
import com.galnovex.trip.databinding.ItemSearchTrainStationResultBinding
import com.galnovex.trip.widgets.citypicker.model.TrainStation

/**
 * 搜索车站结果
 */
class SearchTrainStationResultAdapter : BaseQuickAdapter<TrainStation, BaseDataBindingHolder<ItemSearchTrainStationResultBinding>>(R.layout.item_search_train_station_result) {

    override fun convert(holder: BaseDataBindingHolder<ItemSearchTrainStationResultBinding>, item: TrainStation) {
        val binding = holder.dataBinding
        binding?.run {
            val position = holder.absoluteAdapterPosition
            // This fallback must match the one applied to the previous item in the comparison
            // below, or a null city would never equal its neighbour.
            val cityName = item.cityName?:"未知"
            if (position == 0) {
                llCityInfo.visibility = View.VISIBLE
            } else {
                // Example: cities null, null and "X" become 未知, 未知 and X, so only rows 0 and 2
                // show a header.
                if ((getItem(position - 1).cityName ?: "未知") == cityName) {
                    llCityInfo.visibility = View.GONE
                } else {
                    llCityInfo.visibility = View.VISIBLE
                }
            }
            tvCityName.text = cityName
            tvStationName.text = item.stationName
            tvStationAbbr.text = item.stationEnCode
        }
    }
}
