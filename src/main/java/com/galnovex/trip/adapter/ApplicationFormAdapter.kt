/*
 * Binds approval-form list rows: each row gets the entity through data binding, a rounded white
 * background that gains a stroke when its position equals selectIndex, a status label styled by
 * approveStatus, and one FormTableView per field listed by setOrderModelList. The entity is
 * serialized to JSON and parsed back into a map, so each ApplyOrderModel name can look up the
 * matching property value. setSelectItem moves the highlight by rebinding the old and new
 * positions. setOrderModelList does not rebind anything, so rows already on screen keep their old
 * fields until they are bound again.
 */
package com.galnovex.trip.adapter

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendero.framework.library.utils.ConvertUtils
import com.zendero.framework.library.utils.ResourcesUtils
import com.zendero.framework.library.utils.ktx.drawable.corner
import com.zendero.framework.library.utils.ktx.drawable.shape
import com.zendero.framework.library.utils.ktx.drawable.solid
import com.zendero.framework.library.utils.ktx.drawable.stroke
import com.zendero.framework.library.utils.ktx.drawable.ShapeDrawable
import com.zendero.framework.library.view.FormTableView
import com.galnovex.trip.R
import com.galnovex.trip.databinding.ItemApplicationFormBinding
import com.galnovex.trip.entity.ApplyOrderModel
import com.galnovex.trip.entity.homemodule.ApplicationFormEntity

/**
 * @description 审批单据列表适配器
 *
 */
class ApplicationFormAdapter :
    BaseQuickAdapter<ApplicationFormEntity, BaseDataBindingHolder<ItemApplicationFormBinding>>(R.layout.item_application_form) {
    /**
     * Built once and shared by every unselected row: a white fill with a 5dp corner, combined
     * through the drawable ktx operators.
     */
    private val normalBackground =
        (ResourcesUtils.getColor(R.color.white).solid() +
                ConvertUtils.dp2px(5f).corner() as ShapeDrawable)
    /**
     * The normal background plus a 1-unit stroke, used only for the row at selectIndex.
     */
    private val selectedBackground =
        (normalBackground + 1.stroke(ResourcesUtils.getColor(R.color.color_ee2233)) as ShapeDrawable)

    /**
     * -1 means no row is highlighted; convert compares it with the holder's
     * bindingAdapterPosition.
     */
    var selectIndex = -1
    /**
     * Field definitions shared by every row; each entry becomes one label row in
     * llApplicationForm.
     */
    private val modelList = arrayListOf<ApplyOrderModel>()

    override fun convert(
        holder: BaseDataBindingHolder<ItemApplicationFormBinding>,
        item: ApplicationFormEntity
    ) {
        val viewBinding = holder.dataBinding
        if (viewBinding != null) {
            // The item is round-tripped through JSON so its fields can be read by name. A model
            // with name "startDate" reads takeMap["startDate"], and a missing key shows an empty
            // value.
            val value = JSONObject.toJSONString(item)
            val takeMap = JSONObject.parseObject(value, MutableMap::class.java)
            // binding variable id of the item
            viewBinding.setVariable(2, item)
            val root = viewBinding.root
            //设置背景
            root.shape =
                if (selectIndex != holder.bindingAdapterPosition) normalBackground else selectedBackground
            // Status codes share styles in pairs: 0 and 3 use one color set with different text, 2
            // and 6 share both text and colors, and 4 and 7 share colors. Codes not listed leave
            // the label as it is.
            when (item.approveStatus) {
                "0", "3" -> {
                    if (item.approveStatus == "0") {
                        viewBinding.tvDocumentStatus.text = "待审批"
                    } else {
                        viewBinding.tvDocumentStatus.text = "退回"
                    }
                    viewBinding.tvDocumentStatus.setTextColor(ResourcesUtils.getColor(R.color.color_ffa600))
                    viewBinding.tvDocumentStatus.shape =
                        (ResourcesUtils.getColor(R.color.color_ffa433).solid() +
                                ConvertUtils.dp2px(5f).corner() as ShapeDrawable)
                }
                "1" -> {
                    viewBinding.tvDocumentStatus.text = "同意"
                    viewBinding.tvDocumentStatus.setTextColor(ResourcesUtils.getColor(R.color.color_18b681))
                    viewBinding.tvDocumentStatus.shape =
                        (ResourcesUtils.getColor(R.color.color_2dbf9a).solid() +
                                ConvertUtils.dp2px(5f).corner() as ShapeDrawable)
                }
                "2", "6" -> {
                    viewBinding.tvDocumentStatus.text = "拒绝"
                    viewBinding.tvDocumentStatus.setTextColor(ResourcesUtils.getColor(R.color.color_ff5735))
                    viewBinding.tvDocumentStatus.shape =
                        (ResourcesUtils.getColor(R.color.color_ff5359).solid() +
                                ConvertUtils.dp2px(5f).corner() as ShapeDrawable)
                }
                "4", "7" -> {
                    if (item.approveStatus == "4") {
                        viewBinding.tvDocumentStatus.text = "无需审批"
                    } else {
                        viewBinding.tvDocumentStatus.text = "变更"
                    }
                    viewBinding.tvDocumentStatus.setTextColor(ResourcesUtils.getColor(R.color.color_505766))
                    viewBinding.tvDocumentStatus.shape =
                        (ResourcesUtils.getColor(R.color.color_e0e2e6).solid() +
                                ConvertUtils.dp2px(5f).corner() as ShapeDrawable)
                }
                "5" -> {
                    viewBinding.tvDocumentStatus.text = "审批中"
                    viewBinding.tvDocumentStatus.setTextColor(ResourcesUtils.getColor(R.color.color_588ce9))
                    viewBinding.tvDocumentStatus.shape =
                        (ResourcesUtils.getColor(R.color.color_28adf0).solid() +
                                ConvertUtils.dp2px(5f).corner() as ShapeDrawable)
                }
                else -> {

                }
            }
            // Holders are reused, so the previous item's field rows are cleared first; without
            // this the rows from each bind would pile up.
            viewBinding.llApplicationForm.removeAllViews()
            modelList.forEach {
                val formTableView = FormTableView(
                    context, null, 0, R.style.applicationFormStyle
                )
                // Each row reads "text：value". An ApplyOrderModel whose name has no value in the
                // item shows only the text and the colon.
                formTableView.setFormTitle("${it.text}：${takeMap[it.name] ?: ""}")
                viewBinding.llApplicationForm.addView(formTableView)
            }
        }
    }

    /**
     * Replaces the contents instead of swapping the list, so the reference that convert reads
     * stays the same.
     */
    fun setOrderModelList(modelList: List<ApplyOrderModel>) {
        this.modelList.clear()
        this.modelList.addAll(modelList)
    }

    /**
     * For example, with selectIndex 3, setSelectItem(5) rebinds 3 and 5. A second setSelectItem(5)
     * does nothing.
     */
    fun setSelectItem(position: Int) {
        if (selectIndex != position) {
            val prevPosition = selectIndex
            selectIndex = position
            // On the first selection there is no old row to clear, so only the new position is
            // notified.
            if (prevPosition != -1) {
                notifyItemChanged(prevPosition)
            }
            notifyItemChanged(selectIndex)
        }
    }
}
