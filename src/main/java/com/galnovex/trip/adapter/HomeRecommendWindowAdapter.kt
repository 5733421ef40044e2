/*
 * Shows recommended canteen windows as list rows and opens the dish menu when a row is tapped,
 * first saving the chosen window's details to shared preferences. The preferences helper is
 * created in onCreateViewHolder, so convert and its click handler depend on a holder having been
 * created first. Each convert call fills the name, description and optional average spend, loads a
 * rounded logo, rebuilds the tag chips, and then wires the row click to onClickOrderDish.
 */
package com.galnovex.trip.adapter

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendero.framework.library.common.utils.AppSharedPreferences
import com.zendero.framework.library.common.utils.NumberUtils
import com.zendero.framework.library.utils.DP2PX
import com.zendero.framework.library.utils.ResourcesUtils
import com.zendero.framework.library.utils.click.clickWithTrigger
import com.galnovex.trip.MyApplication
import com.galnovex.trip.R
import com.galnovex.trip.databinding.ItemHomeRecommendWindowBinding
import com.galnovex.trip.entity.WindowDataEntity
import com.galnovex.trip.ui.dishes.MenuDishActivity
import com.galnovex.trip.util.Constants
import com.galnovex.trip.util.GlideRoundTransform
import com.galnovex.trip.util.RequestManager

class HomeRecommendWindowAdapter : BaseQuickAdapter<WindowDataEntity.RecordsBean, BaseDataBindingHolder<ItemHomeRecommendWindowBinding>>(
        R.layout.item_home_recommend_window) {
    /**
     * Set again on every onCreateViewHolder call, so each new holder replaces the previous
     * instance. It is read only in onClickOrderDish.
     */
    private lateinit var sp: AppSharedPreferences

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ItemHomeRecommendWindowBinding> {
        sp = AppSharedPreferences(MyApplication.getContext())
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemHomeRecommendWindowBinding>, item: WindowDataEntity.RecordsBean) {
        val binding = holder.dataBinding
        binding?.let {
            // The window name and the shop name fill the two placeholders of shop_window_name, in
            // that order.
            it.tvWindowName.text =
                String.format(ResourcesUtils.getString(R.string.shop_window_name), item.windowName, item.shopName)
            item.windowBrief?.let { it1 -> it.tvDescription.text = it1 }

            // The average-spend line is made visible only when EVALUATE_ENABLED equals "0". Any
            // other value leaves the view's visibility as the layout or an earlier binding set it.
            if (Constants.EVALUATE_ENABLED == "0") {
                it.tvAverageConsumption.visibility = View.VISIBLE
                // A null or empty personAvg shows "--". Any other value goes through
                // NumberUtils.numberFormatStandard before it is put into the window_consum
                // template.
                val averageConsumption = if (item.personAvg.isNullOrEmpty()) "--" else NumberUtils.numberFormatStandard(item.personAvg)
                it.tvAverageConsumption.text = String.format(ResourcesUtils.getString(R.string.window_consum), averageConsumption)
            }

            // The logo URL is the request base URL with the record's relative logo path appended.
            // The image is centre-cropped first and then given rounded corners with radius
            // argument 5.
            Glide.with(context)
                    .load(RequestManager.getInstance().BASE_URL + item.logo)
                    .asBitmap()
                    .placeholder(R.drawable.ic_empty_window)
                    .transform(CenterCrop(context), GlideRoundTransform(context, 5))
                    .into(it.ivWindowLogo)

            // Holders are recycled, so chips from the previously bound record must be removed.
            // Without this step, tags would pile up across bindings.
            it.llWindowTag.removeAllViews()
            val windowTag = item.windowLabel
            if (!windowTag.isNullOrEmpty()) {
                // Labels are comma-separated, so "a,b" makes two chips. "a,,b" makes three, with
                // an empty middle chip.
                val data = windowTag.split(",")
                for (s: String in data) {
                    var tv = TextView(context)
                    tv.text = s
                    tv.setPadding(DP2PX.dip2px(context, 4F),
                                  DP2PX.dip2px(context, 2F),
                                  DP2PX.dip2px(context, 4F),
                                  DP2PX.dip2px(context, 2F))
                    tv.setTextColor(ResourcesUtils.getColor(R.color.color_ADADAD))
                    tv.textSize = 12f
                    tv.setBackgroundResource(R.drawable.bg_window_tag)
                    // The margin is set after addView because LinearLayout gives the child default
                    // LinearLayout.LayoutParams only when it is added. Before that the cast would
                    // have nothing to work on.
                    it.llWindowTag.addView(tv)
                    (tv.layoutParams as LinearLayout.LayoutParams).let { layoutParams ->
                        layoutParams.setMargins(0, 0, DP2PX.dip2px(context, 5F), 0)
                        tv.layoutParams = layoutParams
                    }
                }
            }
            // A tap on the whole row passes this row's record to onClickOrderDish.
            it.root.clickWithTrigger {
                onClickOrderDish(item)
            }
        }
    }

    /**
     * Writes the window, shop, booking and meal-way fields under their preference keys, then
     * starts MenuDishActivity with the record as the "DataBean" extra.
     */
    private fun onClickOrderDish(billEntity: WindowDataEntity.RecordsBean) {
        sp.putString(Constants.WINDOW_ID, billEntity.sysDeptId)
        sp.putString(Constants.WINDOW_NAME, billEntity.windowName)
        // If shopWindowType is null, the !! throws here. The keys after this line are then not
        // written and the activity does not start.
        sp.putInt(Constants.WINDOW_TYPE, billEntity.shopWindowType!!)
        sp.putString(Constants.SHOP_ID, billEntity.parentId)
        sp.putString(Constants.SHOP_NAME, billEntity.shopName)
        sp.putString(Constants.IS_CAN_ONLINE_ORDER, billEntity.isCanOnlineOrder)
        sp.putString(Constants.BOOKING_RULE, billEntity.bookingRule)
        sp.putString(Constants.IS_BOOKING, billEntity.isBooking)
        sp.putList("mealWay", billEntity.mealWay)
        sp.putString("bookingMealShowModel", billEntity.bookingMealShowModel)
        val intent = Intent(context, MenuDishActivity::class.java)
        // This compiles only because RecordsBean fits one of the putExtra overloads, as
        // Serializable or Parcelable.
        intent.putExtra("DataBean", billEntity)
        context.startActivity(intent)
    }
}
