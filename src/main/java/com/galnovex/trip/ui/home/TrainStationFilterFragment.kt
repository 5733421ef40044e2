/*
 * Builds the train-ticket search form: origin and destination stations, a start date, a
 * business/private tab pair and an application-form row. onViewCreated runs initView, initData and
 * initClick in that order. The presenter answers trainApplyOrderOpen through showApplyOrder, which
 * toggles the application-form row and asks the host to remeasure. Both station fields open the
 * same city picker, and selectCityType, set by the click that opened it, decides in onPick which
 * field receives the chosen city.
 */
package com.galnovex.trip.ui.home

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.tabs.TabLayout
import com.zendero.framework.library.utils.ConvertUtils
import com.zendero.framework.library.utils.DP2PX
import com.zendero.framework.library.utils.ResourcesUtils
import com.zendero.framework.library.utils.click.clickWithTrigger
import com.zendero.framework.library.utils.ktx.drawable.corner
import com.zendero.framework.library.utils.ktx.drawable.gradient
import com.zendero.framework.library.utils.ktx.drawable.setShape
import com.zendero.framework.library.utils.ktx.drawable.solid
import com.galnovex.trip.widgets.citypicker.model.City
import com.galnovex.trip.R
import com.galnovex.trip.databinding.FragmentTrainSearchBinding
import com.galnovex.trip.entity.homemodule.ApplicationFormEntity
import com.galnovex.trip.presenter.impl.TrainStationSearchPresenterImpl
import com.galnovex.trip.util.DateUtil
import com.galnovex.trip.view.ISearchView

class TrainStationFilterFragment : BaseHomeSearchFragment(), ISearchView {
    private val searchPresenter = TrainStationSearchPresenterImpl(this)

    private lateinit var binding: FragmentTrainSearchBinding
    /**
     * Written before every picker launch and read back in onPick; any value other than 1 fills the
     * destination field.
     */
    private var selectCityType = 1// 1出发站 2.到达站

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_train_search, null, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // initView adds the tabs before initClick registers the tab listener, so creating the
        // first tab does not fire onTabSelected; initData makes the first presenter request
        // instead.
        initView()
        initData()
        initClick()
    }

    private fun initData() {
        trainApplyOpen()
    }

    private fun initClick() {
        binding.llApplicationForm.clickWithTrigger {
            // The dialog gets the current selection and list data; its dismiss callback writes the
            // chosen index back, so the next opening starts from it.
            val dialogFragment = ApplicationFormListFragment.newInstance(
                applicationFormSelectedIndex, applyOrderListEntity, modelList
            )
            dialogFragment.setOnDismissListener(object :
                ApplicationFormListFragment.OnDismissListener {
                override fun dismiss(selectIndex: Int, formData: ApplicationFormEntity) {
                    this@TrainStationFilterFragment.applicationFormSelectedIndex = selectIndex
                    binding.tvApplicationForm.text = formData.applyOrderNo
                    // Only an explicit true shows the agent badge; false or null hides it.
                    binding.tvAgentFlag.visibility =
                        if (formData.agentFlag == true) View.VISIBLE else View.GONE
                }
            })
            dialogFragment.show(childFragmentManager)
        }

        binding.tvOriginTrainStation.clickWithTrigger {
            selectCityType = 1
            showCityPicker(3)
        }

        binding.tvDestination.clickWithTrigger {
            selectCityType = 2
            showCityPicker(3)
        }

        binding.switchOriginAndDestination.clickWithTrigger {
            switchPoint(
                it,
                binding.tvOriginTrainStation,
                binding.tvDestination
            )
        }

        binding.tabOnBusiness.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Selecting position 1, the second tab added in initView, hides the row at once;
                // any other tab asks the presenter again, and the row's visibility then waits for
                // showApplyOrder.
                if (tab?.position == 1) {
                    binding.llApplicationForm.visibility = View.GONE
                } else {
                    trainApplyOpen()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun initView() {
        binding.tvAgentFlag.setShape(
            solid(ResourcesUtils.getColor(R.color.color_ffa600))
                .plus(corner(ConvertUtils.dp2px(4f)))
        )

        binding.btnSearch.setShape(
            gradient(
                GradientDrawable.Orientation.BL_TR,
                ResourcesUtils.getColor(R.color.color_FC4C2F),
                ResourcesUtils.getColor(R.color.color_ee2233)
            )
                .plus(corner(DP2PX.dip2px(context, 4f)))
        )


        // The date part comes from the MM月dd日 pattern, and the weekday text is appended right
        // after it with no separator.
        val currentDate: String =
            DateUtil.getCurrentDate("MM月dd日") + DateUtil.week
        // The span covers only the last two characters, so it colors the whole weekday only when
        // that suffix is exactly two characters long.
        val spannableString = SpannableString(currentDate)
        // Grey out the trailing weekday
        spannableString.setSpan(
            ForegroundColorSpan(ResourcesUtils.getColor(R.color.color_888888)),
            spannableString.length - 2,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvStartDate.text = spannableString

        // Tabs are added in display order, which fixes the positions that the tab listener checks.
        binding.tabOnBusiness.apply {
            setShape(
                solid(ResourcesUtils.getColor(R.color.color_f6f6f6))
                    .plus(corner(DP2PX.dip2px(this.context, 25f)))
            )
            newTab().apply {
                text = "因公"
                addTab(this)
            }
            newTab().apply {
                text = "因私"
                addTab(this)
            }
        }
    }


    fun trainApplyOpen() {
        searchPresenter.trainApplyOrderOpen()
    }

    override fun showApplyOrder(b: Boolean) {
        binding.llApplicationForm.visibility = if (b) View.VISIBLE else View.GONE
        // Reports 1 whichever way b goes, after the visibility change has been applied.
        onRemeasureListener?.onRemeasure(1)
    }

    override fun onPick(position: Int, data: City?) {
        if (selectCityType == 1) {
            // A null city sets the text to null, which leaves the field empty.
            binding.tvOriginTrainStation.text = data?.name
        } else {
            binding.tvDestination.text = data?.name
        }
    }
}
