/*
 * Binds home-screen shortcut icons. Each cell loads its image from the server base URL with a
 * circular transform; an icon without an image shows the local "more" picture if it is the "更多"
 * entry, and otherwise shows nothing. A tap on "更多" opens AllHomeIconActivity. Other taps are
 * routed by linkType: 1 goes to the canteen screen or a coming-soon toast depending on linkValue,
 * and 2 goes to UrlCombineUtil. When the adapter holds exactly two items, every cell also gets an
 * 8dp rounded background tinted by icon name. originIconList, when set, is the list passed to the
 * full-list screen in place of the displayed list.
 */
package com.galnovex.trip.adapter

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendero.framework.library.utils.DP2PX
import com.zendero.framework.library.utils.ResourcesUtils
import com.zendero.framework.library.utils.click.clickWithTrigger
import com.hjq.toast.ToastUtils
import com.galnovex.trip.MyApplication
import com.galnovex.trip.R
import com.galnovex.trip.entity.HomeIconEntity
import com.galnovex.trip.ui.bigdinnerroom.CanteenListActivity
import com.galnovex.trip.ui.home.AllHomeIconActivity
import com.galnovex.trip.util.RequestManager
import com.galnovex.trip.util.UrlCombineUtil
import com.galnovex.trip.widgets.GlideCircleTransform

class HomeIconAdapter(
    layoutResId: Int,
    val list: ArrayList<HomeIconEntity>,
    var originIconList: ArrayList<HomeIconEntity>? = null
) : BaseQuickAdapter<HomeIconEntity, BaseViewHolder>(layoutResId, list) {
    override fun convert(holder: BaseViewHolder, item: HomeIconEntity) {
        // Captured here and read later by the click lambda for this item.
        val linkType = item.linkType
        val linkValue = item.linkValue
        val iconImage: AppCompatImageView = holder.getView(R.id.iv_dynamic_icon)
        // iconImg is a path appended to BASE_URL, not a full URL.
        if (item.iconImg != null) {
           Glide.with(MyApplication.getContext())
                    .load(RequestManager.getInstance().BASE_URL + item.iconImg)
                    .transform(GlideCircleTransform(context))
                    .crossFade()
                    .into(iconImage) // 加载网络图片
        } else {
            // Clearing first stops any image load still running on this reused view from filling
            // it after the local image is set.
            Glide.clear(iconImage)
            if (item.iconName == "更多") {
                holder.setImageResource(R.id.iv_dynamic_icon, R.mipmap.icon_more)
            } else {
                iconImage.setImageDrawable(null)
            }
        }

        // Only an adapter holding exactly two items sets a background. With any other count the
        // cell keeps whatever background its layout gives it.
        if (itemCount == 2) {
            val gradientDrawable = GradientDrawable()
            when (item.iconName) {
                "小菜场" -> gradientDrawable.setColor(ResourcesUtils.getColor(R.color.color_E5F4F1))
                "大食堂" -> gradientDrawable.setColor(ResourcesUtils.getColor(R.color.color_FFEEE6))
                "随心购" -> gradientDrawable.setColor(ResourcesUtils.getColor(R.color.color_FFF6E5))
                "小厨房" -> gradientDrawable.setColor(ResourcesUtils.getColor(R.color.color_FFDFED))
                else -> gradientDrawable.setColor(ResourcesUtils.getColor(R.color.color_E5F1FF))
            }
            gradientDrawable.shape = GradientDrawable.RECTANGLE //设置形状为矩形
            // The 8dp radius is converted to pixels against this adapter's context.
            gradientDrawable.cornerRadius = DP2PX.dip2px(context, 8f).toFloat()
            holder.itemView.background = gradientDrawable
        }
        holder.setText(R.id.tv_dynamic_icon, item.iconName)
        holder.itemView.clickWithTrigger {
            if (item.iconName == "更多"){
                val intent = Intent(context, AllHomeIconActivity::class.java)
                // Because let returns putExtra's Intent, putExtra is non-null only when
                // originIconList is set. If originIconList is null the displayed list is sent
                // instead, so "iconList" is always filled.
                val putExtra =
                    originIconList?.let { list -> intent.putExtra("iconList", list) }
                if (putExtra == null) {
                    intent.putExtra("iconList", list)
                }
                context.startActivity(intent)
            }else {
                // Any linkType other than 1 or 2 makes the tap do nothing.
                when (linkType) {
                    "1" -> {
                        when (linkValue) {
                            "canteen" -> {
                                val intent1 = Intent(context, CanteenListActivity::class.java)
                                // Canteen and fastfood open the same screen and differ in
                                // isAwayWindow (false here, true there). Only canteen passes the
                                // icon name as the title.
                                intent1.putExtra("isAwayWindow", false)
                                intent1.putExtra("iconTypeCode", item.iconTypeCode)
                                intent1.putExtra("title", item.iconName)
                                context.startActivity(intent1)
                            }

                            "fastfood" -> {
                                val intent1 = Intent(context, CanteenListActivity::class.java)
                                intent1.putExtra("isAwayWindow", true)
                                intent1.putExtra("iconTypeCode", item.iconTypeCode)
                                context.startActivity(intent1)
                            }

                            "kitchen" -> {
                                // Kitchen, shop and any unknown linkValue all show the same
                                // coming-soon toast.
                                ToastUtils.show("即将推出，敬请期待！")
                            }

                            "shop" -> {
                                ToastUtils.show("即将推出，敬请期待！")
                            }

                            else -> {
                                ToastUtils.show("即将推出，敬请期待！")
                            }
                        }
                    }

                    "2" -> {
                        // The icon name and the raw linkValue are passed on, and the link is
                        // opened from there.
                        UrlCombineUtil.combine(context, item.iconName, linkValue)
                    }
                }
            }
        }
    }

}
