/*
 * Shows recommended hotels in a two-column staggered grid whose records arrive from outside
 * through setData. newInstance stores the type in the arguments, onCreate copies it into type,
 * onCreateView inflates the binding, and onViewCreated wires the one long-lived adapter, adding a
 * highlighted empty view only for the "permanent" type. Both onViewCreated and setData then send
 * the optional OnRemeasureListener 1 for "permanent" and 0 otherwise. setData touches binding, so
 * it must run after onCreateView or the lateinit access throws.
 */
package com.galnovex.trip.ui.home

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zendero.framework.library.utils.ResourcesUtils
import com.zendero.framework.library.view.recyclerview.StaggeredDividerItemDecoration
import com.galnovex.trip.R
import com.galnovex.trip.adapter.HomeRecommendHotelAdapterV2
import com.galnovex.trip.databinding.EmptyViewPermanentHotelBinding
import com.galnovex.trip.databinding.LayoutSimpleRecyclerviewBinding
import com.galnovex.trip.entity.homemodule.RecommendedHotelEntityV2
import com.galnovex.trip.presenter.OnRemeasureListener

class RecommendedHotelFragment : Fragment() {
    companion object {

        @JvmStatic
        fun newInstance(type: String): RecommendedHotelFragment {
            return RecommendedHotelFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
        }
    }

    /**
     * Null when no arguments were supplied, in which case every check below takes the
     * non-permanent branch.
     */
    private var type: String? = null
    private lateinit var binding: LayoutSimpleRecyclerviewBinding

    var onRemeasureListener: OnRemeasureListener? = null

    /**
     * Created once per fragment and kept when the view is re-created; onViewCreated attaches it
     * and onDestroyView detaches it.
     */
    private val hotelAdapterV2: HomeRecommendHotelAdapterV2 = HomeRecommendHotelAdapterV2()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_simple_recyclerview,
            null,
            false
        )
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            type = getString("type")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(StaggeredDividerItemDecoration(requireActivity()))
            // Must come before the adapter is attached, because RecyclerView rejects stable-id
            // changes once the adapter has observers.
            hotelAdapterV2.setHasStableIds(true)

            if (type == "permanent") {
                val inflate = DataBindingUtil.inflate<EmptyViewPermanentHotelBinding>(
                    LayoutInflater.from(this.context),
                    R.layout.empty_view_permanent_hotel,
                    null, false
                )
                val spannableString: Spannable =
                    SpannableString("从“推荐酒店”中发现更多优质酒店")
                val foregroundSpan = ForegroundColorSpan(ResourcesUtils.getColor(R.color.color_111111))
                // The end index is exclusive, so indices 1 to 6 are colored: the quoted name
                // together with its quotation marks.
                spannableString.setSpan(foregroundSpan, 1, 7, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                inflate.tvEmptyHint.text = spannableString
                hotelAdapterV2.setEmptyView(inflate.root)
            }
            // Starts empty so that, for the permanent type, the empty view shows until setData
            // delivers records.
            hotelAdapterV2.setNewInstance(mutableListOf())
            adapter = hotelAdapterV2
        }

        onRemeasureListener?.onRemeasure(if (type.equals("permanent")) 1 else 0)
    }

    override fun onDestroyView() {
        // Detaches the adapter, which outlives this view, so it stops holding the destroyed
        // RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    fun setData(list: List<RecommendedHotelEntityV2.Record>?) {
        // Copies into a fresh list, so null or empty input becomes an empty list and the caller's
        // list is never handed to the adapter.
        val recommendedHotelEntityV2s = mutableListOf<RecommendedHotelEntityV2.Record>()
        if (!list.isNullOrEmpty()) {
            recommendedHotelEntityV2s.addAll(list)
        }
        hotelAdapterV2.setNewInstance(recommendedHotelEntityV2s)
        binding.recyclerView.invalidate()

        onRemeasureListener?.onRemeasure(if (type.equals("permanent")) 1 else 0)
    }

    /**
     * A later call replaces any earlier listener.
     */
    fun addOnRemeasureListener(notifyListener: OnRemeasureListener) {
        this.onRemeasureListener = notifyListener
    }

}
