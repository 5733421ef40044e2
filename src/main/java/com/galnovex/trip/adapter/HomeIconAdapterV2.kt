/*
 * Binds each home-screen icon row to its name and its server-hosted icon, and turns a tap into
 * navigation chosen by linkType and then linkValue. Type "1" opens CanteenListActivity for
 * "canteen" or "fastfood" and shows a coming-soon toast for every other value. Type "2" passes the
 * link to UrlCombineUtil. Any other linkType makes the tap do nothing.
 */
package com.galnovex.trip.adapter

import android.content.Intent
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendero.framework.library.utils.click.clickWithTrigger
import com.hjq.toast.ToastUtils
import com.galnovex.trip.MyApplication
import com.galnovex.trip.R
import com.galnovex.trip.entity.HomeIconEntity
import com.galnovex.trip.ui.bigdinnerroom.CanteenListActivity
import com.galnovex.trip.util.RequestManager
import com.galnovex.trip.util.UrlCombineUtil

class HomeIconAdapterV2 : BaseQuickAdapter<HomeIconEntity, BaseViewHolder>(
    R.layout.item_icon_dynamic,
    null
) {

    override fun convert(holder: BaseViewHolder, item: HomeIconEntity) {

        /**
         * 路由地址类型：1跳转到app内部、2跳转到外部H5
         */
        val linkType = item.linkType
        val linkValue = item.linkValue
        val ivIcon: AppCompatImageView = holder.getView(R.id.iv_dynamic_icon)

        // iconImg is a path relative to BASE_URL, so the request URL is BASE_URL followed by
        // iconImg; when it is null, no load is started and a recycled row's earlier load and
        // picture are cleared.
        item.iconImg?.apply {
            Glide.with(MyApplication.getContext())
                .load(RequestManager.getInstance().BASE_URL + this)
                .into(ivIcon)
        } ?: Glide.clear(ivIcon)

        holder.setText(R.id.tv_dynamic_icon, item.iconName)

        // The handler reads linkType and linkValue captured when this row was bound, so a tap acts
        // on that item's values.
        holder.itemView.clickWithTrigger {

            if (linkType == "1") { // 跳转到app内部
                when (linkValue) {
                    "canteen", "fastfood" -> {
                        val intent = Intent(context, CanteenListActivity::class.java)
                        // "fastfood" opens the same list with isAwayWindow true, while "canteen"
                        // opens it with false.
                        intent.putExtra("isAwayWindow", linkValue == "fastfood")
                        intent.putExtra("iconTypeCode", item.iconTypeCode)
                        // Only the canteen variant gets a title extra, so the fastfood list
                        // receives none.
                        if (linkValue == "canteen") intent.putExtra("title", item.iconName)
                        context.startActivity(intent)
                    }
                    "shop" -> {
                        ToastUtils.show("即将推出，敬请期待！")
                    }

                    "kitchen" -> {
                        ToastUtils.show("即将推出，敬请期待！")
                    }

                    else -> ToastUtils.show("即将推出，敬请期待！")
                }
            } else if (linkType == "2"){ // 跳转到外部H5
                // Unlike the in-app branch, this call also receives the item's systems value along
                // with the display name and link.
                UrlCombineUtil.combine(context, item.iconName, linkValue, item.systems)
            }
        }
    }

}
