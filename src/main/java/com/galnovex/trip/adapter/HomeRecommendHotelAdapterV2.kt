/*
 * Renders the second version of the recommended-hotel list. Each Record row shows a photo with
 * only its top corners rounded, the name, the address and a price. In the price, the amount is
 * drawn larger than the trailing suffix character.
 */
package com.galnovex.trip.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendero.framework.library.adapter.AntiClickQuickAdapter
import com.galnovex.trip.R
import com.galnovex.trip.databinding.ItemRecommendHotelV2Binding
import com.galnovex.trip.entity.homemodule.RecommendedHotelEntityV2
import com.galnovex.trip.util.GlideRoundTransform
import com.galnovex.trip.widgets.StickyHeaderListView.util.DensityUtil

class HomeRecommendHotelAdapterV2 :
    AntiClickQuickAdapter<RecommendedHotelEntityV2.Record, BaseDataBindingHolder<ItemRecommendHotelV2Binding>>(
        R.layout.item_recommend_hotel_v2
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemRecommendHotelV2Binding>, item: RecommendedHotelEntityV2.Record) {

        item ?: return
        holder.dataBinding?.run {
            Glide.with(context)
                .load(item.imgUrl)
                .asBitmap()
                .placeholder(R.drawable.ic_empty_window)
                .transform(CenterCrop(context),
                    GlideRoundTransform(context, 5f, GlideRoundTransform.CornerType.TOP))
                .into(ivHotelPic)

            tvHotelName.text = item.hotelName

            // For example, minPrice 299 gives "￥299起", which has length 5.
            val price = "￥${item.minPrice}起"
            val ss = SpannableString(price)
            ss.apply {
                val sizeSpan = AbsoluteSizeSpan(DensityUtil.sp2px(context, 18f))
                // The span runs from 0 to length − 1, so for "￥299起" it covers "￥299" at 18sp and
                // leaves "起" at the view's own size. INCLUSIVE_EXCLUSIVE extends the span to text
                // inserted at its start but not at its end.
                setSpan(sizeSpan, 0, length - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            tvHotelPrice.text = ss

            tvHotelAddress.text = item.hotelAddress
        }
    }

    /**
     * The id is the adapter position. An item that moves to another position therefore gets a
     * different id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
