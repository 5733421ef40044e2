/*
 * Renders the recommended-hotel list. Each row shows a rounded, center-cropped photo, the hotel
 * name, the address and a formatted score. The score row shows a fallback text whenever no real
 * score is present. The quick-adapter base handles row creation and calls convert for each row.
 */
package com.galnovex.trip.adapter

import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendero.framework.library.adapter.AntiClickQuickAdapter
import com.zendero.framework.library.common.utils.AppSharedPreferences
import com.zendero.framework.library.utils.ResourcesUtils
import com.galnovex.trip.MyApplication
import com.galnovex.trip.R
import com.galnovex.trip.databinding.ItemRecommendHotelBinding
import com.galnovex.trip.entity.homemodule.RecommendHotelEntity
import com.galnovex.trip.util.GlideRoundTransform

class HomeRecommendHotelAdapter :
    AntiClickQuickAdapter<RecommendHotelEntity, BaseDataBindingHolder<ItemRecommendHotelBinding>>(
        R.layout.item_recommend_hotel
    ) {

    private var sp: AppSharedPreferences? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int): BaseDataBindingHolder<ItemRecommendHotelBinding> {
        sp = AppSharedPreferences(MyApplication.getContext())
        return super.onCreateViewHolder(parent, viewType)

    }

    override fun convert(holder: BaseDataBindingHolder<ItemRecommendHotelBinding>, item: RecommendHotelEntity) {
        holder.dataBinding?.run {
            // The photo is decoded as a bitmap and shows ic_empty_window until it loads. It is
            // center-cropped first and then given rounded corners of radius 5, so the corners are
            // cut on the cropped image.
            Glide.with(this@HomeRecommendHotelAdapter.context)
                .load(item.imgUrl)
                .asBitmap()
                .placeholder(R.drawable.ic_empty_window)
                .transform(CenterCrop(this@HomeRecommendHotelAdapter.context),
                    GlideRoundTransform(this@HomeRecommendHotelAdapter.context, 5))
                .into(ivHotelPic)

            tvHotelName.text = item.hotelName // 名称

            val score = item.hotelScore // 评分
            // For example, null, "" and "0" all become "暂无评", while "4.5" is kept as is. Either
            // text is inserted into the score_placeholder string.
            val temp = if (score.isNullOrEmpty() || score == "0") "暂无评" else score
            tvScore.text = String.format(ResourcesUtils.getString(R.string.score_placeholder), temp)

            tvHotelAddress.text = item.hotelAddress // 地址
        }
    }
}
