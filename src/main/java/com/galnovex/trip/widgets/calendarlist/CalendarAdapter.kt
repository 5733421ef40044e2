/*
 * Renders a calendar list that mixes month header rows and day cells from DateBean items:
 * getItemType routes each item by its itemType to the provider registered for that type, and each
 * provider fills its row through data binding. Day cells are styled only from itemState, so
 * callers change the look of a range by updating states and refreshing the list.
 */
package com.galnovex.trip.widgets.calendarlist

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendero.framework.library.utils.ResourcesUtils
import com.galnovex.trip.R
import com.galnovex.trip.databinding.ItemDayBinding
import com.galnovex.trip.databinding.ItemMonthBinding

class CalendarAdapter : BaseProviderMultiAdapter<DateBean>() {
    init {
        // These types must match DateBean.DAY and DateBean.MONTH, which getItemType returns
        // unchanged; an item with any other itemType has no registered provider.
        addItemProvider(DayProvider(DateBean.DAY, R.layout.item_day))
        addItemProvider(MonthProvider(DateBean.MONTH, R.layout.item_month))
    }

    override fun getItemType(data: List<DateBean>, position: Int): Int {
        return data[position].itemType
    }

    class DayProvider(override val itemViewType: Int, override val layoutId: Int) : BaseItemProvider<DateBean>() {
        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            // Binding once when the holder is created lets convert fetch it with getBinding;
            // without it getBinding returns null and convert leaves the row unchanged.
            DataBindingUtil.bind<ItemDayBinding>(viewHolder.itemView)
        }

        override fun convert(helper: BaseViewHolder, item: DateBean) {
            val bind: ItemDayBinding? = DataBindingUtil.getBinding(helper.itemView)
            bind?.let {
                it.tvDay.text = item.day
                // Reset first because rows are recycled: a cell that earlier showed a begin or end
                // label would otherwise keep it.
                it.tvCheckInCheckOut.visibility = View.GONE
                when (item.itemState) {
                    // Both ends of the range get the primary fill, white text and a label, 结束 for
                    // the end date and 开始 for the begin date.
                    DateBean.ITEM_STATE_BEGIN_DATE, DateBean.ITEM_STATE_END_DATE -> {
                        it.root.setBackgroundResource(R.color.colorPrimary)
                        it.tvDay.setTextColor(ResourcesUtils.getColor(R.color.white))
                        it.tvCheckInCheckOut.visibility = View.VISIBLE
                        it.tvCheckInCheckOut.text = if (item.itemState == DateBean.ITEM_STATE_END_DATE) "结束" else "开始"
                    }
                    DateBean.ITEM_STATE_SELECTED -> {
                        it.root.setBackgroundResource(R.color.color_ee2233_transparent_16)
                        it.tvDay.setTextColor(ResourcesUtils.getColor(R.color.color_333333))
                    }
                    else -> {
                        it.root.setBackgroundResource(R.color.white)
                        it.tvDay.setTextColor(ResourcesUtils.getColor(R.color.color_333333))
                    }
                }
            }
        }
    }


    class MonthProvider(override val itemViewType: Int, override val layoutId: Int) : BaseItemProvider<DateBean>() {

        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<ItemMonthBinding>(viewHolder.itemView)
        }

        override fun convert(helper: BaseViewHolder, item: DateBean) {
            val bind: ItemMonthBinding? = DataBindingUtil.getBinding(helper.itemView)
            // Month rows show only monthStr; a null monthStr leaves the text empty.
            bind?.tvMonth?.let {
                it.text = item.monthStr
            }
        }
    }
}
