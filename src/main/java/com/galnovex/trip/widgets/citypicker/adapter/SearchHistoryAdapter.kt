/*
 * Shows recent search keywords as a list, writing each string into its row's text view. Nothing is
 * set when the holder has no data binding.
 */
package com.galnovex.trip.widgets.citypicker.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galnovex.trip.R
import com.galnovex.trip.databinding.ItemSearchHistoryBinding

/**
 * 最近搜索记录
 */
class SearchHistoryAdapter: BaseQuickAdapter<String, BaseDataBindingHolder<ItemSearchHistoryBinding>>(R.layout.item_search_history) {


    override fun convert(holder: BaseDataBindingHolder<ItemSearchHistoryBinding>, item: String) {
        holder.dataBinding?.tvSearchHistory?.text = item
    }

}
