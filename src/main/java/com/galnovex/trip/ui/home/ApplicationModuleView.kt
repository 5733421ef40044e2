/*
 * A compound view that shows an application form summary card. In init it inflates a data-binding
 * layout and paints three module blocks and a check-more button with gradient backgrounds and
 * rounded corners. It then adds the inflated root as its child. setFormData fills the texts from
 * the first travel entry of a form; until it is called, the texts keep the layout's defaults.
 */
package com.galnovex.trip.ui.home

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zendero.framework.library.utils.ConvertUtils
import com.zendero.framework.library.utils.ktx.drawable.corner
import com.zendero.framework.library.utils.ktx.drawable.gradient
import com.zendero.framework.library.utils.ktx.drawable.setShape
import com.galnovex.trip.R
import com.galnovex.trip.databinding.ViewApplicationFormModuleBinding
import com.galnovex.trip.entity.homemodule.ApplicationFormEntity

/**
 * <pre>
 *     @ClassName : ApplicationModuleView
 *     @Description : 申请单模块View
 * </pre>
 */
class ApplicationModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Assigned once in init. The layout is inflated without a parent, so the addView call below is
     * what attaches it to this view.
     */
    private var binding: ViewApplicationFormModuleBinding

    init {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_application_form_module,
                null,
                false
            )
        initView()
        addView(binding.root)
    }

    private fun initView() {
        // Each module block gets a left-to-right gradient combined with 4 dp corners; only the
        // colours differ between blocks.
        binding.clModule1.setShape(
            gradient(
                orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                startColor = "#FFEBE8",
                endColor = "#FFEDE9"
            ) + corner(ConvertUtils.dp2px(4f)))
        binding.clModule2.setShape(
            gradient(
                orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                startColor = "#FFF1CE",
                endColor = "#FEF1D3"
            ) + corner(ConvertUtils.dp2px(4f))
        )
        binding.clModule3.setShape(
            gradient(
                orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                startColor = "#E8EFFF",
                endColor = "#86A7F9"
            ) + corner(ConvertUtils.dp2px(4f))
        )

        // The button uses a top-to-bottom gradient and 25 dp corners.
        binding.tvCheckMore.setShape(
            gradient(
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                startColor = "#FC7569",
                endColor = "#FC3934"
            ) + corner(ConvertUtils.dp2px(25f))
        )
    }

    fun setFormData(formEntity: ApplicationFormEntity) {
        // Only the first travel entry is used. A null or empty travelList, or a null first entry,
        // leaves every text unchanged, including the status.
        formEntity.travelList?.takeIf { it.isNotEmpty() }?.apply {
            val travel = this[0]
            travel?.also {
                // Start date A and end date B display as "A 至 B". Departure X and destination Y
                // display as "X -> Y".
                binding.tvDuration.text = "${it.startDate} 至 ${it.endDate}"
                binding.tvStartEndPoint.text = "${it.departureName} -> ${it.standardDestinationName}"
                // The status comes from the form itself, but it is set only when a first travel
                // entry exists.
                binding.tvFormStatus.text=formEntity.statusName
                binding.tvDestination.text=it.standardDestinationName
                // Both the destination date and the reservation date show the travel's endDate.
                binding.tvDestinationDate.text=it.endDate
                // The destination name is joined to a fixed suffix for the hotel line.
                binding.tvHotelReservation.text="${it.standardDestinationName}酒店预订"
                binding.tvReservationDate.text=it.endDate
            }
        }
    }

}
