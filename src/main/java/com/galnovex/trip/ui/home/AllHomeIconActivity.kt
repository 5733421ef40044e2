/*
 * Shows every home icon passed in through the launch extras as a grid of five columns in one
 * RecyclerView. getBundleExtras stores the parcelable list found under "iconList".
 * initViewsAndEvents then builds the grid and the adapter from that list, so the list has to be
 * present before the views are set up.
 */
package com.galnovex.trip.ui.home

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.zendero.framework.library.base.BaseActivity
import com.zendero.framework.library.base.BaseAppCompatActivity
import com.zendero.framework.library.bean.ErrorBean
import com.zendero.framework.library.view.recyclerview.GridDividerItemDecoration
import com.galnovex.trip.R
import com.galnovex.trip.adapter.HomeIconAdapter
import com.galnovex.trip.entity.HomeIconEntity

/**
 * <pre>
 *     @ClassName : AllHomeIconActivity
 *     @Description : 首页所有模块
 * </pre>
 */
class AllHomeIconActivity : BaseActivity() {
    @BindView(R.id.rv_home_icon)
    @JvmField
    var rvHomeIcon: RecyclerView? = null

    private var iconList: ArrayList<HomeIconEntity>? = null
    /**
     * Callers must put the list under "iconList". Otherwise iconList stays null, and the non-null
     * assertion in initViewsAndEvents fails when the adapter is built.
     */
    override fun getBundleExtras(extras: Bundle?) {
        extras?.also {
            iconList = extras.getParcelableArrayList("iconList")
        }
    }

    /**
     * Left empty, so business errors produce no feedback on this screen.
     */
    override fun showBusinessError(error: ErrorBean?) {

    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_all_home_icon
    }

    /**
     * rvHomeIcon is filled by ButterKnife, so this assertion needs binding to have happened before
     * the loading target is requested.
     */
    override fun getLoadingTargetView(): RecyclerView {
        return rvHomeIcon!!
    }

    override fun initViewsAndEvents() {
        setHeaderTitle("首页模块")
        // With five spans, twelve icons fill three rows of 5, 5 and 2.
        val gridLayoutManager = GridLayoutManager(this, 5)
        rvHomeIcon?.apply {
            layoutManager = gridLayoutManager
            // The decoration gets the span count from the layout manager so that both agree on the
            // number of columns.
            addItemDecoration(GridDividerItemDecoration(this@AllHomeIconActivity, gridLayoutManager.spanCount, 2, R.color.transparent))
            adapter = HomeIconAdapter(R.layout.item_icon_dynamic, iconList!!, null)
        }

    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun isApplyKitKatTranslucency(): Boolean {
        return true
    }

    override fun isApplyStatusBarTranslucency(): Boolean {
        return true
    }

    override fun toggleOverridePendingTransition(): Boolean {
        return true
    }

    override fun getOverridePendingTransitionMode(): BaseAppCompatActivity.TransitionMode? {
        return BaseAppCompatActivity.TransitionMode.RIGHT
    }
}
