/*
 * Hosts the order screen: four order tabs backed by a ViewPager2, plus an end-side drawer that
 * holds a filter fragment. initViewsAndEvents creates the filter fragment, styles the tab strip
 * and sets tab titles through TabLayoutMediator. It also keeps the filter fragment's order status
 * in step with the selected tab. A confirmed filter is posted on the default EventBus and the
 * drawer closes, but this fragment is not itself bound to the bus. reset lets outside code switch
 * tabs after a short delay; it is guarded by the initialized flag, and onDestroyView drops any
 * pending switch.
 */
package com.galnovex.trip.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zendero.framework.library.base.BaseFragment
import com.zendero.framework.library.bean.ErrorBean
import com.zendero.framework.library.utils.DP2PX
import com.zendero.framework.library.view.tablayout.indicator.CustomIndicator
import com.zendero.framework.library.view.tablayout.text.BaseText
import com.zendero.framework.library.eventbus.EventCenter
import com.galnovex.trip.R
import com.galnovex.trip.adapter.OrderTabAdapter
import com.galnovex.trip.databinding.FragmentOrderContainerBinding
import com.galnovex.trip.entity.order.OrderFilterEntity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class OrderContainerFragment : BaseFragment() {
    private lateinit var binding: FragmentOrderContainerBinding
    /**
     * Set in initViewsAndEvents; reset checks it so that orderFilterFragment and the pager are not
     * touched before they exist.
     */
    private var initialized = false
    private lateinit var orderFilterFragment: OrderFilterFragment
    /**
     * Holds the delayed reset subscription so that a newer reset or onDestroyView can dispose it.
     */
    private var resetDisposable: Disposable? = null
    override fun onFirstUserVisible() {

    }

    override fun onUserVisible() {

    }

    override fun onUserInvisible() {

    }

    /**
     * No loading target view is supplied to the base class.
     */
    override fun getLoadingTargetView(): View? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false; the fragment container attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate<FragmentOrderContainerBinding>(
            inflater, R.layout.fragment_order_container, container, false
        )
        return binding.root
    }

    override fun initViewsAndEvents() {
        initialized = true
        // The listener posts an EventCenter with code 18 carrying the chosen filter, which may be
        // null, to the default EventBus, then closes the drawer from the end side.
        orderFilterFragment = OrderFilterFragment(object : OrderFilterFragment.OnFilterListener {
            override fun onFilterConfirm(orderFilterEntity: OrderFilterEntity?) {
                val e = EventCenter(18, orderFilterEntity)
                EventBus.getDefault().post(e)
                binding.drawerOrder.closeDrawer(GravityCompat.END)
            }
        })
        // replace rather than add, so a repeated call leaves a single filter fragment in
        // filter_container; commit is asynchronous, so that fragment's view may not exist yet when
        // this method returns.
        childFragmentManager.beginTransaction()
            .replace(R.id.filter_container, orderFilterFragment)
            .commit()
        // The indicator is drawn from a drawable sized 27 dp by 4 dp, converted to pixels with the
        // current activity.
        CustomIndicator::class.java.newInstance()
            .apply {
                bindTabLayout(binding.tabOrder)
            }
            .setDrawable(R.mipmap.ic_order_indicator).setWidth_2(DP2PX.dip2px(
                requireActivity(), 27f
            )).setHeight_2(DP2PX.dip2px(
                requireActivity(), 4f
            )).bind()
        // Both states use size 14 and differ only in boldness, so weight alone marks the selected
        // tab.
        BaseText::class.java.newInstance()
            .apply {
                bindTabLayout(binding.tabOrder)
            }.setNormalTextBold_2(false).setNormalTextSize_2(14f)
            .setSelectTextBold_2(true).setSelectTextSize_2(14f).bind()
        binding.vpOrder.adapter = OrderTabAdapter(requireActivity())
        // Swiping is off, so pages change only through tab taps or setCurrentItem in reset.
        binding.vpOrder.isUserInputEnabled = false

        // Titles are chosen by position 0 to 3, and any other position gets an empty title, so a
        // page added to OrderTabAdapter needs a branch here.
        TabLayoutMediator(binding.tabOrder, binding.vpOrder) { tab, position ->
            tab.setText(
                when (position) {
                    0 -> getString(R.string.all_no_placeholder)
                    1 -> getString(R.string.wait_pay)
                    2 -> getString(R.string.unused)
                    3 -> getString(R.string.have_finish)
                    else -> ""
                }
            )
        }.attach()
        binding.tabOrder.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Passes the selected position, or null if the tab is null, so the drawer shows
                // options for the current status; it also fires when reset moves the pager,
                // because the mediator selects the matching tab.
                orderFilterFragment.refreshOrderStatus(tab?.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        binding.ivFilter.setOnClickListener {
            binding.drawerOrder.openDrawer(GravityCompat.END)
        }
    }

    /**
     * 刷新指定页面 并显示不同的筛选条件
     */
    fun reset(tabIndex: Int = 0) {
        // Waits 100 ms, then runs on the main thread. The subscription is kept, so a pending
        // reset is cancelled when the view is destroyed.
        resetDisposable?.dispose()
        // Disposing first makes rapid calls collapse into the last one: reset(1) followed by
        // reset(3) within 100 ms ends on tab 3.
        resetDisposable = Observable.timer(100, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (initialized) {
                    // The pager and the filter fragment get the same index, so the page and the
                    // filter options stay matched.
                    binding.vpOrder.setCurrentItem(tabIndex)
                    orderFilterFragment.setTab(tabIndex)
                }
            }
    }

    override fun onDestroyView() {
        // Disposing before super means the timer cannot fire against the destroyed view's binding.
        resetDisposable?.dispose()
        resetDisposable = null
        super.onDestroyView()
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_order_container
    }

    /**
     * Returning false keeps this fragment off the event bus; it only posts to it.
     */
    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun showBusinessError(error: ErrorBean?) {

    }
}
