/*
 * A titled four-column grid showing one category of hotel quick picks, with a collapse toggle. The
 * constructors inflate a data-bound layout, read an icon and title from styled attributes, set up
 * the grid and wire the toggle. loadData takes an adapter already filled with strings, keeps the
 * full list and its first eight, and shows the short list. The toggle label doubles as the expand
 * state, swapping the adapter between the two lists.
 */
package com.galnovex.trip.ui.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.zendero.framework.library.view.recyclerview.GridDividerItemDecoration
import com.galnovex.trip.R
import com.galnovex.trip.adapter.HotelSearchAdapter
import com.galnovex.trip.databinding.ViewHotelSearchModuleBinding

/**
 * 酒店搜索框
 */
class HotelSearchView : FrameLayout {
    private lateinit var binding: ViewHotelSearchModuleBinding
    /**
     * The adapter from the latest loadData; the toggle does nothing while it is null.
     */
    private var adapter: HotelSearchAdapter? = null
    /**
     * Holds at most the first eight items; wholeData holds them all.
     */
    private val showData = ArrayList<String>()
    private val wholeData = ArrayList<String>()

    /**
     * Every constructor chains down to the four-argument one, defaulting to null attrs and zero
     * style values.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        // Inflated without a parent and added via addView only after initView has set it up.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_hotel_search_module,
            null,
            false
        )
        initView(attrs, defStyleAttr, defStyleRes)
        addView(binding.root)
    }

    /**
     * 初始化视图
     */
    private fun initView(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.HotelSearchView, defStyleAttr,
            defStyleRes
        )
        // 属性下标：0 为图标，1 为标题
        val icon = a.getDrawable(R.styleable.HotelSearchView_hotelSearchIcon)
        val title = a.getString(R.styleable.HotelSearchView_hotelSearchTitle)
        binding.tvSearchTitle.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        binding.tvSearchTitle.text = title
        // Four columns means the eight collapsed items fill exactly two rows.
        binding.rvHotelSearch.layoutManager = GridLayoutManager(context, 4)
        binding.rvHotelSearch.addItemDecoration(
            GridDividerItemDecoration(
                context,
                4,
                10,
                R.color.transparent
            )
        )
        // The TypedArray is recycled only after the icon and title have been read.
        a.recycle()
        initClick()
    }

    /**
     * 初始化点击事件
     */
    private fun initClick() {
        binding.tvUnfold.setOnClickListener {
            // The label holds the state: "展开" means collapsed, so a click expands to wholeData and
            // flips the label.
            if (binding.tvUnfold.text == "展开") {
                binding.tvUnfold.text = "收起"
                adapter?.setNewInstance(wholeData)
            } else {
                binding.tvUnfold.text = "展开"
                adapter?.setNewInstance(showData)
            }
        }
    }

    /**
     * 加载数据
     * @param adapter
     */
    fun loadData(adapter: HotelSearchAdapter) {
        this.adapter = adapter
        // The copy keeps the items intact while showData and wholeData are cleared and the
        // adapter's list is replaced.
        val data = ArrayList(adapter.data)
        showData.clear()
        wholeData.clear()
        wholeData.addAll(data)
        // With 10 items the toggle shows and 8 are displayed; with 8 or fewer the toggle hides and
        // all are displayed.
        if (data.size>8){
            binding.tvUnfold.visibility = View.VISIBLE
            showData.addAll(data.subList(0,8))
        }
        else{
            binding.tvUnfold.visibility = View.GONE
            showData.addAll(data)
        }
        adapter.setNewInstance(showData)
        binding.rvHotelSearch.adapter = adapter

    }
}
