/*
 * Builds one horizontal form row from XML attributes. In order, it adds an optional left icon, a
 * weighted title, one right-hand widget picked by formType, and an optional trailing arrow. All
 * attributes are read once in init from a single TypedArray that the private style helpers share,
 * so those helpers only work before the array is recycled at the end of init. The public setters
 * and getters act only on the right widget that was built, and do nothing or return defaults for
 * the others. Each listener sits in one field that the widget callbacks read when an event fires,
 * so it can be set after construction.
 */
package com.zendero.framework.library.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.zendero.framework.library.R
import com.zendero.framework.library.common.log.Elog
import com.zendero.framework.library.databinding.FormToggleBinding
import com.zendero.framework.library.utils.ConvertUtils
import com.zendero.framework.library.utils.DP2PX
import com.zendero.framework.library.utils.ResourcesUtils
import com.zendero.framework.library.utils.click.clickWithTrigger

class FormTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var formType = 1
    private var formGravity = 2
    /**
     * Fallback size in sp, used when a size attribute is missing or converts to below 0.5sp.
     */
    private val defaultTextSize = 15f
    private var tvFormTitle: AppCompatTextView? = null
    private var formTitle: String? = null
    private var tvRightContent: TextView? = null
    private var radioGroup: RadioGroup? = null
    private var toggle: SwitchButton? = null
    /**
     * Each listener field holds a single listener, so the set and add methods replace any earlier
     * one rather than adding to it.
     */
    private var onToggleClickListener: OnToggleClickListener? = null
    private var onTextChangeListener: OnTextChangeListener? = null
    private var onRadioCheckChangeListener: OnRadioCheckChangeListener? = null
    private var onFormDropDownListener: OnFormDropDownListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.FormTableView, defStyleAttr, defStyleRes)
        val formPadding = a.getDimension(R.styleable.FormTableView_formPadding, 0f).toInt()
        val formPaddingStart = a.getDimension(R.styleable.FormTableView_formPaddingStart, 0f).toInt()
        val formPaddingTop = a.getDimension(R.styleable.FormTableView_formPaddingTop, 0f).toInt()
        val formPaddingEnd = a.getDimension(R.styleable.FormTableView_formPaddingEnd, 0f).toInt()
        val formPaddingBottom =
            a.getDimension(R.styleable.FormTableView_formPaddingBottom, 0f).toInt()
        formTitle = a.getString(R.styleable.FormTableView_formTitle)
        // A positive formPadding wins. Per-side values apply only if at least one is positive,
        // e.g. start 12px with the rest 0 gives setPadding(12, 0, 0, 0). If neither branch
        // matches, setPadding is not called and the existing padding stays.
        when {
            formPadding > 0 -> {
                setPadding(formPadding, formPadding, formPadding, formPadding)
            }
            formPaddingStart > 0 || formPaddingTop > 0 || formPaddingEnd > 0 || formPaddingBottom > 0 -> {
                setPadding(formPaddingStart, formPaddingTop, formPaddingEnd, formPaddingBottom)
            }
        }

        // Added before the title so it sits at the far start, and its 9dp end padding spaces it
        // from the title.
        val iconLeft = a.getDrawable(R.styleable.FormTableView_iconLeft)
        if (iconLeft != null) {
            AppCompatImageView(context).apply {
                setImageDrawable(iconLeft)
                addView(this)
                setPadding(0, 0, ConvertUtils.dp2px(9f), 0)
            }
        }
        // Must come after formTitle is read above, since the helper applies formTitle to the new
        // title view.
        setFormTitleTextStyle(context, a)
        // A missing formType falls back to NONE, which matches no branch below, so the row gets no
        // right widget.
        formType = a.getInt(R.styleable.FormTableView_formType, NONE)
        formGravity = a.getInt(R.styleable.FormTableView_formRightTextGravity, TEXT)
        // formRightTextGravity: 1 aligns the right content to the start, anything else to the end
        val rightContentGravity = when (formGravity) {
            NONE -> Gravity.START
            else -> Gravity.END
        }
        // The title has weight 1, so the right widgets without a weight (TEXT, TOGGLE, DROP_DOWN)
        // are pushed to the end of the row.
        when (formType) {
            TEXT -> {
                tvRightContent = AppCompatTextView(context)
                setRightTextStyle(context, a, tvRightContent)
                // Applied to the text view, so the row keeps its CENTER_VERTICAL gravity.
                tvRightContent?.gravity = rightContentGravity
                addView(tvRightContent)
            }
            TOGGLE -> {
                // Inflated without a parent so that its root can be added to this row below.
                val binding = DataBindingUtil.inflate<FormToggleBinding>(
                    LayoutInflater.from(context),
                    R.layout.form_toggle,
                    null,
                    false
                )
                toggle = binding.toggle
                toggle?.setOnCheckedChangeListener { _, isChecked ->
                    onToggleClickListener?.onCheckedChanged(isChecked)
                }
                addView(binding.root)
            }
            INPUT -> {
                // Stored in the same TextView field as TEXT, so setRightText and getRightText also
                // work on the input.
                tvRightContent = AppCompatEditText(context)
                tvRightContent?.apply {
                    background = null
                    setRightTextStyle(context, a, this)
                    // Its weight of 1 equals the title's, so the title and the input split the
                    // leftover width evenly.
                    layoutParams=LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,1f)
                    addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            // Fires once per edit, after the change, and reports a null Editable
                            // as an empty string.
                            onTextChangeListener?.onTextChange(s?.toString() ?: "")
                        }

                        override fun beforeTextChanged(
                            s: CharSequence?, start: Int, count: Int, after: Int
                        ) {

                        }

                        override fun onTextChanged(
                            s: CharSequence?, start: Int, before: Int, count: Int
                        ) {

                        }
                    })
                    gravity=rightContentGravity
                }

                addView(tvRightContent)
            }
            RADIO -> {
                radioGroup = RadioGroup(context).apply {
                    val lp = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT, 1f
                    )
                    layoutParams = lp
                    gravity = Gravity.END
                    orientation = HORIZONTAL
                    val radioOptions = a.getString(R.styleable.FormTableView_formRightRadioOptions)
                    if (!radioOptions.isNullOrEmpty()) {
                        // Splitting keeps blank entries. An empty option has no text of its own,
                        // so setRightTextStyle falls back to formRightText for that button.
                        val options = radioOptions.split(",")
                        options.forEachIndexed { index, option ->
                            RadioButton(context).apply {
                                // The id is the option's zero-based position, which getRadioCheck
                                // returns and setRadioChecked expects; e.g. "Yes,No" gives ids 0
                                // and 1.
                                id = index
                                setPadding(DP2PX.dip2px(context, 10f), 0, 0, 0)
                                buttonDrawable = ResourcesUtils.getDrawable(R.drawable.selector_checkbox)
                                setRightTextStyle(context, a, this, option)
                                addView(this)
                            }
                        }
                    }
                    setOnCheckedChangeListener { group, checkedId ->
                        Elog.e("checkedId", checkedId)
                        onRadioCheckChangeListener?.onCheckChange(group, checkedId)
                    }
                }
                addView(radioGroup)
            }
            DROP_DOWN -> {
                // Styled the same as TEXT, but a click notifies the drop-down listener instead of
                // editing any text.
                tvRightContent = AppCompatTextView(context)
                setRightTextStyle(context, a, tvRightContent)
                tvRightContent!!.clickWithTrigger {
                    onFormDropDownListener?.onDropDown()
                }
                addView(tvRightContent)
            }
        }
        // Added last, so the arrow follows whichever right widget was built.
        val showArrowRight =
            a.getBoolean(R.styleable.FormTableView_showArrowRight, false)
        if (showArrowRight) {
            val ivArrowRight = AppCompatImageView(context).apply {
                setImageResource(R.mipmap.gray_arrow_right)
                setPadding(ConvertUtils.dp2px(9f), 0, 0, 0)
            }
            addView(ivArrowRight)
        }
        // Recycled only after every helper above has read from it; the array must not be read
        // after this.
        a.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
    }

    /**
     * Creates the title view and adds it right after the left icon, if there is one.
     */
    private fun setFormTitleTextStyle(context: Context, a: TypedArray) {
        tvFormTitle = AppCompatTextView(context)
        val formTextColor = a.getColor(
            R.styleable.FormTableView_formTitleTextColor,
            ContextCompat.getColor(context, R.color.color_333333)
        )
        // The dimension is read in px and converted to sp, because textSize takes sp. A missing
        // attribute gives 0, which is below 0.5, so 15sp is used.
        val titleTextSize =
            ConvertUtils.px2sp(a.getDimension(R.styleable.FormTableView_formTitleTextSize, 0f))
        tvFormTitle?.textSize = if (titleTextSize > 0.5) {
            titleTextSize
        } else {
            defaultTextSize
        }
        tvFormTitle?.setTextColor(formTextColor)
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1f)
        tvFormTitle?.layoutParams = lp
        formTitle?.let { setFormTitle(it) }
        addView(tvFormTitle)
    }

    /**
     * Applies the shared right-side attributes to any TextView, including each radio button. With
     * a null view it reads the attributes but changes nothing. The passed text is used unless it
     * is null or empty.
     */
    private fun setRightTextStyle(
        context: Context,
        a: TypedArray,
        view: TextView? = null,
        text: String? = null
    ) {
        var formRightText = text
        if (formRightText.isNullOrEmpty()) {
            formRightText = a.getString(R.styleable.FormTableView_formRightText) ?: ""
        }
        val rightTextColor = a.getColor(
            R.styleable.FormTableView_formRightTextColor,
            ContextCompat.getColor(context, R.color.color_666666)
        )
        val rightTextDrawable = a.getDrawable(R.styleable.FormTableView_formRightDrawable)
        val rightHintColor = a.getColor(
            R.styleable.FormTableView_formRightHintColor,
            ContextCompat.getColor(context, R.color.color_999999)
        )
        view?.apply {
            val rightTextSize = ConvertUtils.px2sp(
                a.getDimension(
                    R.styleable.FormTableView_formRightTextSize, 0f
                )
            )
            val rightTextHint = a.getString(R.styleable.FormTableView_formRightHint)
            // The hint and its color are applied only when formRightHint is set.
            if (rightTextHint != null) {
                hint = rightTextHint
                setHintTextColor(rightHintColor)
            }

            // Same 0.5 threshold as the title: a missing formRightTextSize gives 15sp.
            textSize = if (rightTextSize > 0.5) {
                rightTextSize
            } else {
                defaultTextSize
            }
            // Replaces all four paddings with a 9dp start gap only.
            setPadding(ConvertUtils.dp2px(9f), 0, 0, 0)
            setTextColor(rightTextColor)
            if (rightTextDrawable != null) {
                // The drawable goes on the start side of the text.
                setCompoundDrawablesWithIntrinsicBounds(rightTextDrawable, null, null, null)
            }
            this.text = formRightText
        }
    }

    fun setFormTitle(title: String) {
        formTitle = title
        tvFormTitle?.text = title
    }

    /**
     * Only TEXT, INPUT and DROP_DOWN rows have this view. For INPUT the new text also reaches the
     * text-change listener through the watcher.
     */
    fun setRightText(content: String?) {
        tvRightContent?.text = content ?: ""
    }

    /**
     * Returns an empty string when the row has no right text view.
     */
    fun getRightText(): String {
        return tvRightContent?.text?.toString() ?: ""
    }

    /**
     * Does nothing unless formType is TOGGLE.
     */
    fun setChecked(isChecked: Boolean) {
        toggle?.isChecked = isChecked
    }

    fun setOnToggleClickListener(l: OnToggleClickListener) {
        this.onToggleClickListener = l
    }

    fun addOnTextChangeListener(l: OnTextChangeListener) {
        this.onTextChangeListener = l
    }

    /**
     * Returns the checked option's index, or -1 when nothing is checked or the row is not RADIO.
     */
    fun getRadioCheck(): Int {
        return radioGroup?.checkedRadioButtonId ?: -1
    }

    /**
     * Takes an option index as assigned in init.
     */
    fun setRadioChecked(index: Int) {
        radioGroup?.check(index)
    }

    fun addOnRadioCheckChangeListener(l: OnRadioCheckChangeListener) {
        this.onRadioCheckChangeListener = l
    }

    fun addOnFormDropDownListener(l: OnFormDropDownListener) {
        this.onFormDropDownListener = l
    }

    /**
     * formType is matched against all six values, while formRightTextGravity only tells NONE apart
     * from every other value.
     */
    companion object {
        const val NONE = 1
        const val TEXT = 2
        const val TOGGLE = 3
        const val INPUT = 4
        const val RADIO = 5
        const val DROP_DOWN = 6
    }

}
