/*
 * A dialog listing application forms from which the user picks one. newInstance packs the selected
 * index, the ApplyOrderListEntity and the order model list into the arguments. onCreate unpacks
 * them into the adapter and fields, and onViewCreated wires up the list and calls showFormList.
 * Tapping a row marks it selected and dismisses the dialog 300 ms later, and onDismiss reports
 * that choice to the listener. The listener has to be registered before dismissal, or the choice
 * is not delivered.
 */
package com.galnovex.trip.ui.home

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.zendero.framework.library.utils.ConvertUtils
import com.zendero.framework.library.utils.rx.RxUtils
import com.galnovex.trip.R
import com.galnovex.trip.adapter.ApplicationFormAdapter
import com.galnovex.trip.databinding.FragmentApplicationFormListBinding
import com.galnovex.trip.entity.ApplyOrderModel
import com.galnovex.trip.entity.homemodule.ApplicationFormEntity
import com.galnovex.trip.entity.homemodule.ApplyOrderListEntity
import com.galnovex.trip.util.SpaceItemDecoration
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * <pre>
 *     @ClassName : ApplicationFormListFragment
 *     @Description : 申请单列表
 * </pre>
 */
class ApplicationFormListFragment : BaseDialogFragment() {
    /**
     * Holds selectIndex, the state that onDismiss later reads to find the chosen form.
     */
    private val adapter = ApplicationFormAdapter()

    private lateinit var binding: FragmentApplicationFormListBinding
    var applyOrderListEntity: ApplyOrderListEntity? = null

    private var dismissListener: OnDismissListener? = null

    var modelList:ArrayList<ApplyOrderModel>?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also { bundle ->
            adapter.selectIndex = bundle.getInt("selectedIndex", -1)
            applyOrderListEntity = bundle.getParcelable("data")
            modelList=bundle.getParcelableArrayList("modelList")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and attachToParent false, because the dialog window hosts the
        // returned root.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_application_form_list, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvFormList.adapter = adapter
        binding.rvFormList.addItemDecoration(SpaceItemDecoration(requireActivity(), ConvertUtils.dp2px(10f), 1, false))
        // The row is marked selected first, so the selection has 300 ms to show before the dialog
        // closes.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setSelectItem(position)
            Observable.timer(300, TimeUnit.MILLISECONDS).compose(RxUtils.rxSchedulerHelper())
                .subscribe {
                    dismiss()
                }
        }
        showFormList()
    }

    fun showFormList() {
        // Rows appear only when modelList is non-empty and applyOrderListEntity is non-null;
        // otherwise the list stays as it was.
        if (modelList?.isNotEmpty() == true) {
            applyOrderListEntity?.also {
                adapter.setOrderModelList(modelList!!)
                val formList = it.formList
                val newList = arrayListOf<ApplicationFormEntity>()
                // Copying into a new list turns a null formList into an empty page rather than a
                // null one.
                if (!formList.isNullOrEmpty()) {
                      newList.addAll(formList)
                }
                // A current of 1 replaces the adapter data. Any other value appends, so current 2
                // puts page two's forms after page one's.
                when (it.current) {
                    1 ->{
                        adapter.setNewInstance(newList)
                    }else -> {
                        adapter.addData(newList)
                    }
                }
            }
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        adapter.also {
            // For example, selectIndex 2 with three rows reports data[2] and index 2. If the list
            // is empty or nothing is selected, nothing is reported.
            if (adapter.data.isNotEmpty() && adapter.selectIndex != -1) {
                dismissListener?.dismiss(it.selectIndex, it.data[it.selectIndex])
            }
        }
        super.onDismiss(dialog)
    }

    override fun show(fragmentManager: FragmentManager) {
        // The class's simple name serves as the fragment tag.
        show(fragmentManager, ApplicationFormListFragment::class.java.simpleName)
    }

    fun setOnDismissListener(onDismissListener: OnDismissListener) {
        this.dismissListener = onDismissListener
    }

    companion object {
        @JvmStatic
        fun newInstance(applicationFormSelectedIndex: Int, applyOrderListEntity: ApplyOrderListEntity?,
                        modelList:ArrayList<ApplyOrderModel>?): ApplicationFormListFragment {
            return ApplicationFormListFragment().apply {
                val data = Bundle()
                data.putInt("selectedIndex", applicationFormSelectedIndex)
                data.putParcelable("data", applyOrderListEntity)
                data.putParcelableArrayList("modelList",modelList)
                arguments = data
            }
        }
    }

    /**
     * Receives the chosen index and the form at that index when the dialog closes with a
     * selection.
     */
    interface OnDismissListener {
        fun dismiss(selectIndex: Int, formData: ApplicationFormEntity)
    }
}
