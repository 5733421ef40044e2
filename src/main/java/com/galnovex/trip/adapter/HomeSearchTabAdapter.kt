/*
 * Pages up to three search forms (airport, train station, hotel) in a ViewPager2 and sizes the
 * pager to the current page's measured height. The three fragments are created once and kept for
 * the adapter's life. The `fragments` map from page position to fragment is what getFragment,
 * getItemId, getItemCount and containsItem all read. showModule rebuilds that map, notifies the
 * change and then calls the reload listener. Each fragment reports layout changes to onRemeasure,
 * which remeasures whichever page is current.
 */
package com.galnovex.trip.adapter

import android.view.View
import android.view.View.MeasureSpec
import androidx.collection.LongSparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zendero.framework.library.common.log.Elog
import com.galnovex.trip.entity.ApplyOrderModel
import com.galnovex.trip.entity.homemodule.ApplyOrderListEntity
import com.galnovex.trip.presenter.OnRemeasureListener
import com.galnovex.trip.ui.home.AirportFilterFragment
import com.galnovex.trip.ui.home.HotelFilterFragment
import com.galnovex.trip.ui.home.TrainStationFilterFragment
import com.galnovex.trip.widgets.HomeSearchView
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.jvm.isAccessible

class HomeSearchTabAdapter(fragmentActivity: FragmentActivity, private val viewPager: ViewPager2) :
    FragmentStateAdapter(fragmentActivity), OnRemeasureListener {

    private val airportFilterFragment = AirportFilterFragment()
    private val trainStationSearchFragment = TrainStationFilterFragment()
    private val hotelFilterFragment = HotelFilterFragment()

    /**
     * Only one listener is held; addOnReloadViewPagerListener replaces any earlier one.
     */
    private var onReloadViewPagerListener: OnReloadViewPagerListener? = null

    /**
     * Returning the position gives every page its own view type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Keys are the packed positions 0..size-1 written by showModule. The map is empty until
     * showModule runs, so the item count starts at 0.
     */
    private val fragments = LongSparseArray<Fragment>()

    /**
     * Registers this adapter with all three fragments so that their remeasure reports reach
     * onRemeasure.
     */
    init {
        airportFilterFragment.addOnRemeasureListener(this)
        trainStationSearchFragment.addOnRemeasureListener(this)
        hotelFilterFragment.addOnRemeasureListener(this)
    }

    /**
     * Ids are fixed per fragment type, not per position: airport 0, train 1, hotel 2. With train
     * alone at position 0, the id is still 1.
     */
    override fun getItemId(position: Int): Long {
        return when (getFragment(position)) {
            is AirportFilterFragment -> 0L
            is TrainStationFilterFragment -> 1L
            else -> 2L
        }
    }

    /**
     * Checks the id at each current position. With only train and hotel shown, the ids present are
     * 1 and 2, so itemId 0 returns false.
     */
    override fun containsItem(itemId: Long): Boolean {
        for (i in 0 until fragments.size()) {
            if (getItemId(i) == itemId) {
                return true
            }
        }
        return false
    }

    override fun getItemCount(): Int {
        return fragments.size()
    }

    override fun createFragment(position: Int): Fragment {
        return getFragment(position)
    }

    /**
     * The fragment stored at the position picks which held instance is returned. A position with
     * no entry gets null and falls through to the hotel fragment.
     */
    fun getFragment(position: Int): Fragment {
        var fragment = fragments.get(position.toLong())
        return when {
            fragment is AirportFilterFragment -> airportFilterFragment
            fragment is TrainStationFilterFragment -> trainStationSearchFragment
            else -> hotelFilterFragment
        }
    }

    /**
     * Returns null until the fragment's view exists, in which case callers skip measuring.
     */
    fun getView(position: Int): View? {
        return getFragment(position).view
    }

    /**
     * Posting delays the measure until after the current layout pass. Width is fixed EXACTLY at
     * the view's width and height is UNSPECIFIED, so the page reports its full content height. The
     * pager's params are reassigned only when that height differs, which avoids a layout request
     * when nothing changed.
     */
    fun updatePagerHeightForChild(position: Int) {
        getView(position)?.let {
            it.post {
                Elog.e("updatePagerHeightForChild", "position = $position")
                val wMeasureSpec =
                    MeasureSpec.makeMeasureSpec(it.width, MeasureSpec.EXACTLY)
                val hMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                it.measure(wMeasureSpec, hMeasureSpec)
                if (viewPager.layoutParams.height != it.measuredHeight) {
                    viewPager.layoutParams = (viewPager.layoutParams).also { layoutParams ->
                        layoutParams.height = it.measuredHeight
                    }
                }
            }
        }
    }

    fun queryApplyOpen(index: Int?) {
        // A null index throws at the !!. An unmapped position resolves to the hotel fragment, as
        // it does in getFragment.
        var fragment = getFragment(index!!)
        var currentType: HomeSearchView.TabType =
            when {
                fragment is AirportFilterFragment -> HomeSearchView.TabType.AIRPORT
                fragment is TrainStationFilterFragment -> HomeSearchView.TabType.TRAIN_STATION
                else -> HomeSearchView.TabType.HOTEL
            }
        when (currentType) {
            HomeSearchView.TabType.TRAIN_STATION -> {
                trainStationSearchFragment.trainApplyOpen()
            }
            HomeSearchView.TabType.HOTEL -> {
                hotelFilterFragment.hotelApplyOpen()
            }
            else -> {
                airportFilterFragment.flightApplyOpen()
            }
        }
    }

    fun setFormData(
        applyOrderListEntity: ApplyOrderListEntity,
        modelList: List<ApplyOrderModel>
    ) {
        // All three fragments get the same data, whether or not showModule currently shows them.
        airportFilterFragment.setFormData(applyOrderListEntity, modelList)
        trainStationSearchFragment.setFormData(applyOrderListEntity, modelList)
        hotelFilterFragment.setFormData(applyOrderListEntity, modelList)
    }

    override fun onRemeasure(index: Int) {
        // The reported index is ignored; only the pager's current item is remeasured.
        updatePagerHeightForChild(viewPager.currentItem)
    }

    /**
     * Positions are handed out in the order airport, train, hotel, so shown pages are packed from
     * 0. For example, flight=false, train=true, hotel=true gives train at 0 and hotel at 1;
     * flight=true, train=false, hotel=true gives airport at 0 and hotel at 1.
     */
    fun showModule(flightOpen: Boolean, trainOpen: Boolean, hotelOpen: Boolean) {
        fragments.clear()
        if (flightOpen) {
            fragments.put(0, airportFilterFragment)
        }

        if (trainOpen) {
            // Train takes position 0 only when airport was not added; otherwise it takes 1.
            if (fragments.size() == 0) {
                fragments.put(0, trainStationSearchFragment)
            } else {
                fragments.put(1, trainStationSearchFragment)
            }
        }

        if (hotelOpen) {
            // The hotel key is the current size, which is the next free position: 0, 1 or 2.
            fragments.put(fragments.size().toLong(), hotelFilterFragment)
        }

        // Replace the adapter's "mFragments" property with the current module list via reflection
        HomeSearchTabAdapter::class.declaredMemberProperties.forEach {
            if (it.name == "mFragments") {
                val property = it as KMutableProperty1<HomeSearchTabAdapter, LongSparseArray<Fragment>>
                property.isAccessible = true
                property.set(this, fragments)
            }
        }

        // Called after the map is rebuilt so that ViewPager2 reads the new count and ids.
        notifyDataSetChanged()

        // Called after the notify so the listener sees the updated page set.
        onReloadViewPagerListener?.onReload()
    }

    fun addOnReloadViewPagerListener(onReloadViewPagerListener: OnReloadViewPagerListener) {
        this.onReloadViewPagerListener = onReloadViewPagerListener
    }
}
