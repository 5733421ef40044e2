/*
 * Hosts a fixed set of pages where the page position picks the provider: position 0 shows a list
 * of recommended hotels and position 1 shows up to three window records taken from a home module
 * entity. Both providers use the same list layout stretched to match the parent. On each convert
 * they bind it through data binding, add the divider only once and install a new inner adapter.
 * Hotel row clicks go through the outer OnRecommendClickListener, which does nothing until it is
 * set. JSONException thrown while binding is caught and ignored, so that page stays unfilled.
 */
package com.galnovex.trip.adapter

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendero.framework.library.view.recyclerview.LineDrawMode
import com.zendero.framework.library.view.recyclerview.LinearDividerItemDecoration
import com.galnovex.trip.R
import com.galnovex.trip.databinding.ItemRecommendListBinding
import com.galnovex.trip.entity.WindowDataEntity
import com.galnovex.trip.entity.homemodule.HomeModuleListEntity
import com.galnovex.trip.entity.homemodule.RecommendHotelEntity
import com.galnovex.trip.entity.homemodule.RecommendModuleEntity
import java.util.stream.Collectors

class VpRecommendAdapter : BaseProviderMultiAdapter<Any>(null) {
    init {
        addItemProvider(RecommendHotelProvider())
        addItemProvider(RecommendWindowProvider())

    }

    // Each page position is its own item type
    override fun getItemType(data: List<Any>, position: Int): Int {
        // Position 0 resolves to RecommendHotelProvider (itemViewType 0) and position 1 to
        // RecommendWindowProvider (itemViewType 1).
        return position
    }

    /**
     * Stays null until the setter is called, and while null the safe call turns hotel clicks into
     * no-ops.
     */
    private var onRecommendClickListener: OnRecommendClickListener? = null

    fun setOnRecommendClickListener(onRecommendClickListener: OnRecommendClickListener) {
        this.onRecommendClickListener = onRecommendClickListener
    }

    /**
     * Renders page 0, and expects the item to be a list of RecommendHotelEntity.
     */
    inner class RecommendHotelProvider() : BaseItemProvider<Any>() {

        private var binding: ItemRecommendListBinding? = null

        override val itemViewType: Int = 0

        override val layoutId: Int = R.layout.item_recommend_list

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val viewHolder = super.onCreateViewHolder(parent, viewType)
            // MATCH_PARENT in both directions makes the page fill its parent instead of wrapping
            // its content.
            val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            viewHolder.itemView.layoutParams = lp
            binding = DataBindingUtil.bind(viewHolder.itemView)
            return viewHolder
        }

        override fun convert(helper: BaseViewHolder, item: Any) {
            // Re-read from this holder's view because the field only holds the binding of the most
            // recently created holder.
            binding = DataBindingUtil.getBinding(helper.itemView)
            binding?.let { binding ->
                try {
                    val hotelAdapter = HomeRecommendHotelAdapter()
                    var itemDecoration = LinearDividerItemDecoration(context,
                        0.5f,
                        R.color.color_d8d8d8,
                        10,
                        LineDrawMode.VERTICAL)
                    // Checking the count stops a recycled view that is bound again from stacking
                    // one more divider each time.
                    if (binding.rvRecommendList.itemDecorationCount == 0) binding.rvRecommendList.addItemDecoration(itemDecoration)
                    binding.rvRecommendList.adapter = hotelAdapter
                    // Copied into a new list so that the positions in the click callback index the
                    // same list the inner adapter shows.
                    val hotelList: MutableList<Any> = arrayListOf()
                    hotelList.addAll(item as MutableList<Any>)
                    hotelAdapter.setNewInstance(hotelList as MutableList<RecommendHotelEntity>)
                    hotelAdapter.setOnItemClickListener { _, _, position ->

                        val entity: RecommendHotelEntity = hotelList[position] as RecommendHotelEntity
                        onRecommendClickListener?.onRecommendHotelClick(entity)
                    }

                } catch (e: JSONException) {

                }


            }
        }
    }

    /**
     * Renders page 1, and expects the item to be a HomeModuleListEntity whose data field holds the
     * records.
     */
    inner class RecommendWindowProvider() :
        BaseItemProvider<Any>() {

        private var binding: ItemRecommendListBinding? = null

        override val itemViewType: Int = 1

        override val layoutId: Int = R.layout.item_recommend_list

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val viewHolder = super.onCreateViewHolder(parent, viewType)
            val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            viewHolder.itemView.layoutParams = lp
            binding = DataBindingUtil.bind(viewHolder.itemView)
            return viewHolder
        }

        override fun convert(helper: BaseViewHolder, item: Any) {
            binding = DataBindingUtil.getBinding(helper.itemView)

            try {
                // Serialising the untyped data and parsing it back turns it into a
                // RecommendModuleEntity, and a parse failure raises the JSONException caught
                // below.
                val windowDataEntity: RecommendModuleEntity =
                    JSONObject.parseObject(JSONObject.toJSONString((item as HomeModuleListEntity).data),
                        RecommendModuleEntity::class.java)
                val recordsBeans = windowDataEntity.records

                val windowList: MutableList<WindowDataEntity.RecordsBean> = arrayListOf()
                // Show at most three window records
                if (recordsBeans != null && recordsBeans.isNotEmpty()) {
                    // Takes the first records in order, so 5 records give 3 and 2 records give 2.
                    val list = recordsBeans.stream().limit(3).collect(Collectors.toList()).toList()
                    windowList.addAll(list)
                }
                binding?.let { binding ->
                    val windowAdapter = HomeRecommendWindowAdapter()
                    var itemDecoration = LinearDividerItemDecoration(context,
                        0.5f,
                        R.color.color_d8d8d8,
                        10,
                        LineDrawMode.VERTICAL)
                    if (binding.rvRecommendList.itemDecorationCount == 0) binding.rvRecommendList.addItemDecoration(itemDecoration)
                    binding.rvRecommendList.adapter = windowAdapter
                    // Gets an empty list when records is null or empty.
                    windowAdapter.setNewInstance(windowList)
                }
            } catch (e: JSONException) {

            }


        }
    }

    /**
     * Implemented by the host to receive the hotel entity behind a clicked row on page 0.
     */
    interface OnRecommendClickListener {
        fun onRecommendHotelClick(entity: RecommendHotelEntity)
    }

}
