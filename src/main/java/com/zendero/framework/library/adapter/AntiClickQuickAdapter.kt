package com.zendero.framework.library.adapter

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendero.framework.library.utils.click.clickWithTrigger

/**
 *@description 防止快速重复点击的适配器
 */
abstract class AntiClickQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, VH>(layoutResId, data) {

    /**
     * Binds the item view's click through [clickWithTrigger] so that repeated quick clicks
     * are ignored, in addition to the listeners bound by [BaseQuickAdapter].
     *
     * @param viewHolder A fresh new ViewHolder that needs to be bound.
     */
    override fun bindViewClickListener(viewHolder: VH, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
        // When no item listener is set, the item view gets no throttled click handler.
        if (getOnItemClickListener() == null) {
            return
        }
        viewHolder.itemView.clickWithTrigger {
            // Read the position at click time, since items may have moved after binding;
            // NO_POSITION means the holder is being removed or not laid out yet.
            val position = viewHolder.adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return@clickWithTrigger
            }
            // Adapter positions include header views, so subtract headers to get the data index,
            // e.g. position 3 with 1 header is item 2.
            setOnItemClick(it, position - headerLayoutCount)

        }
    }


}
