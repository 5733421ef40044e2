/*
 * Fills the home icon grid's page-menu cells, reusing the icon row layout through data binding.
 * initView must run first to create the binding; bindView then sets the name and icon and attaches
 * a tap handler. Taps go by linkValue alone, with no linkType check. "canteen" and "fastfood" open
 * CanteenListActivity, "shop" and "kitchen" show a coming-soon toast, and every other value goes
 * to UrlCombineUtil.
 */
package com.galnovex.trip.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hjq.toast.ToastUtils
import com.zendero.framework.library.utils.click.clickWithTrigger
import com.zendero.framework.library.view.pagemenu.holder.AbstractHolder
import com.galnovex.trip.MyApplication
import com.galnovex.trip.databinding.ItemIconDynamicBinding
import com.galnovex.trip.entity.HomeIconEntity
import com.galnovex.trip.ui.bigdinnerroom.CanteenListActivity
import com.galnovex.trip.util.RequestManager
import com.galnovex.trip.util.UrlCombineUtil

class HomeIconViewHolder(val context: Context, itemView: View) :
    AbstractHolder<HomeIconEntity>(itemView) {
    /**
     * This stays null until initView receives a non-null view, and bindView draws nothing while it
     * is null.
     */
    private var binding: ItemIconDynamicBinding? = null

    override fun initView(v: View?) {
        v?.apply { binding = DataBindingUtil.bind(v) }
    }

    override fun bindView(worker: RecyclerView.ViewHolder?, data: HomeIconEntity?, position: Int) {
        binding?.run {
            // A null item returns without changes, so the cell keeps whatever text, image and
            // click handler it showed before.
            if (data != null) {
                tvDynamicIcon.text = data.iconName
                // The icon path is appended to BASE_URL, and crossFade fades the loaded picture in
                // over the previous one.
                Glide.with(MyApplication.getContext())
                    .load(RequestManager.getInstance().BASE_URL + data.iconImg)
                    .crossFade()
                    .into(ivDynamicIcon)

                itemView.clickWithTrigger {

                    when (data.linkValue) {
                        "canteen" -> {
                            val intent = Intent(context, CanteenListActivity::class.java)
                            // These extras match the canteen case in HomeIconAdapterV2:
                            // isAwayWindow false, the type code, and the icon name as the title.
                            intent.putExtra("isAwayWindow", false)
                            intent.putExtra("iconTypeCode", data.iconTypeCode)
                            intent.putExtra("title", data.iconName)
                            context.startActivity(intent)
                        }
                        "fastfood" -> {
                            val intent = Intent(context, CanteenListActivity::class.java)
                            // Fastfood sets isAwayWindow true and passes no title extra.
                            intent.putExtra("isAwayWindow", true)
                            intent.putExtra("iconTypeCode", data.iconTypeCode)
                            context.startActivity(intent)
                        }
                        "shop" -> {
                            ToastUtils.show("即将推出，敬请期待！")
                        }

                        "kitchen" -> {
                            ToastUtils.show("即将推出，敬请期待！")
                        }

                        else -> UrlCombineUtil.combine(context, data.iconName, data.linkValue)
                    }
                }
            }
        }
    }
}
