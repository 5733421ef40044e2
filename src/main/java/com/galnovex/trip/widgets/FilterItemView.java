/*
 * Shows one filter row: a type label, the text of the chosen entry, and a horizontal RecyclerView
 * of FilterDataEntity items fed through ADA_FilterData. setDatas must run before any selection
 * query; it swaps the shared mDatas list, sets the label by type and, for times, shows noon/night
 * radio buttons whose checked state follows scrolling relative to the "16:30" entry. Item clicks
 * update currentBean and the content text, and getDatas hands that bean back stamped with the
 * current type. The radio buttons and the scroll listener both locate the "16:30" entry in mDatas,
 * one to jump to it and the other to decide which half is in view.
 */
package com.galnovex.trip.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_FilterData;
import com.galnovex.trip.entity.FilterDataEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选数据
 */
public class FilterItemView extends LinearLayout implements ADA_FilterData.OnItemClickLitener, View.OnClickListener {
    private Context mContext;
    private ADA_FilterData mAdapter;
    private TextView mContentTv, mTypeTv;

    private View mVerticalLine;

    private RecyclerView mRecyclerView;
    private LinearLayout mSelectorLayout;
    private RadioButton mNoonRb;
    private RadioButton mNightRb;
    /**
     * Given to the adapter at construction, then replaced by whatever list setDatas receives;
     * onItemClick, getIndex and the scroll listener index this field, so it has to match what the
     * adapter shows.
     */
    private List<FilterDataEntity> mDatas = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;

    public static final int TYPE_DATE = 0;
    public static final int TYPE_TIME = 1;
    public static final int TYPE_PEOPLE = 2;

    /**
     * One of TYPE_DATE, TYPE_TIME or TYPE_PEOPLE as passed to setDatas; getDatas copies it into
     * the returned bean.
     */
    private int currentType;
    /**
     * The first checked entry found by setDatas or the entry last clicked, whichever came later;
     * stays null until one of these happens.
     */
    private FilterDataEntity currentBean;


    public FilterItemView(Context context) {
        this(context, null);
    }

    public FilterItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        View view = LayoutInflater.from(mContext).inflate(R.layout.filter_item_view, this);
        mTypeTv = view.findViewById(R.id.tv_type);
        mContentTv = view.findViewById(R.id.tv_content);
        mSelectorLayout = view.findViewById(R.id.ll_selector);
        mNoonRb = view.findViewById(R.id.rb_noon);
        mNightRb = view.findViewById(R.id.rb_night);
        mRecyclerView = view.findViewById(R.id.rc_data);
        mVerticalLine = view.findViewById(R.id.v_vertical_line);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayout.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // Adds 14 px of space to the right of each item and 10 px above and below it; see
        // SpaceItemDecoration.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(14));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps the radio buttons in step with scrolling: with "16:30" at index 5, a first
                // visible position of 3 checks noon, while 5 or more checks night.
                int firstItem = mLinearLayoutManager.findFirstVisibleItemPosition();
                int index = getIndex("16:30", mDatas);
                // No "16:30" entry means no split point, so the buttons keep their current state.
                if (index == -1) {
                    return;
                }
                if (firstItem < index) {
                    mNoonRb.setChecked(true);
                    mNightRb.setChecked(false);
                } else {
                    mNoonRb.setChecked(false);
                    mNightRb.setChecked(true);
                }
            }
        });
        mNoonRb.setOnClickListener(this);
        mNightRb.setOnClickListener(this);

        // The adapter uses this view as its click listener until setOnItemClickListener replaces
        // it with a wrapper.
        mAdapter = new ADA_FilterData(mContext, mDatas);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickLitener(this);
    }


    /**
     * Wraps the caller's listener so this view's own onItemClick still runs first and keeps
     * currentBean and the content text current; setting the adapter listener directly would drop
     * that. A null listener leaves only the internal handling.
     */
    public void setOnItemClickListener(final ADA_FilterData.OnItemClickLitener onItemClickListener) {
        if (mAdapter != null) {
            mAdapter.setOnItemClickLitener(new ADA_FilterData.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    FilterItemView.this.onItemClick(view, position);
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, position);
                    }
                }
            });
        }
    }

    /**
     * 绑定数据
     */
    public void setDatas(List<FilterDataEntity> dataList, int type) {
        // Replaced first so every later position lookup indexes the new list.
        this.mDatas = dataList;
        mAdapter.update(dataList);
        this.currentType = type;
        switch (type) {
            case TYPE_DATE:
                mTypeTv.setText("日期");
                break;
            case TYPE_TIME:
                mTypeTv.setText("时间");
                // Only the time type shows the noon/night selector; other types leave its
                // visibility as it was.
                mSelectorLayout.setVisibility(VISIBLE);
                // Noon covers times up to 16:00 and night covers 16:30 onward, so each button
                // shows only when its range has at least one entry.
                mNoonRb.setVisibility(hasNoonTime(dataList) ? VISIBLE : INVISIBLE);
                mNightRb.setVisibility(hasNightTime(dataList) ? VISIBLE : INVISIBLE);
                // When only one range exists, the divider is hidden and the remaining side is
                // checked; when both show, the divider stays and checking is left to scrolling.
                if(mNoonRb.getVisibility()==INVISIBLE){
                    mVerticalLine.setVisibility(INVISIBLE);
                    mNightRb.setChecked(true);
                }else if(mNightRb.getVisibility()==INVISIBLE){
                    mVerticalLine.setVisibility(INVISIBLE);
                    mNoonRb.setChecked(true);
                }else{
                    mVerticalLine.setVisibility(VISIBLE);
                }
                break;
            case TYPE_PEOPLE:
                mTypeTv.setText("人数");
                break;
        }
        // Only the first checked entry counts; if none is checked, currentBean and the content
        // text keep their earlier values.
        for (int i = 0; i < dataList.size(); i++) {
            FilterDataEntity bean = dataList.get(i);
            if (bean.isCheck()) {
                currentBean = bean;
                // Line breaks in the entry text become spaces in the content text.
                mContentTv.setText(bean.getTxt().replace("\n", " "));
                if (currentType == TYPE_DATE) {
                    // Dates jump to one end: with 10 entries, a checked index of 2 scrolls to the
                    // start, while 6 scrolls to index 9.
                    checkCurrentPosition(i, dataList.size() - 1);
                } else {
                    //定位到当前位置
                    mLinearLayoutManager.scrollToPositionWithOffset(i, 0);
                    //RecyclerView调用setStackFromEnd(true) 列表将从底部开始展示
                    mLinearLayoutManager.setStackFromEnd(true);
                }
                break;
            }
        }

    }

    /**
     * True as soon as any "h:m" entry is at or before 16:00, e.g. "11:45" or "16:00", while
     * "16:15" does not count; entries without exactly one colon are skipped, and a non-numeric
     * part makes Integer.parseInt throw.
     */
    private boolean hasNoonTime(List<FilterDataEntity> dataList) {

        for (int i = 0; i < dataList.size(); i++) {
            FilterDataEntity bean = dataList.get(i);
            String[] str = bean.getTxt().split(":");
            if (str.length == 2) {
                int hour = Integer.parseInt(str[0]);
                int min = Integer.parseInt(str[1]);
                if ((hour == 16 && min == 0) || (hour < 16)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Counterpart of hasNoonTime for 16:30 or later, e.g. "16:30" or "20:00"; times from 16:01 to
     * 16:29 fall in neither range.
     */
    private boolean hasNightTime(List<FilterDataEntity> dataList) {

        for (int i = 0; i < dataList.size(); i++) {
            FilterDataEntity bean = dataList.get(i);
            String[] str = bean.getTxt().split(":");
            if (str.length == 2) {
                int hour = Integer.parseInt(str[0]);
                int min = Integer.parseInt(str[1]);
                if ((hour == 16 && min >= 30) || (hour > 16)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 返回当前选择的数据
     */
    public FilterDataEntity getDatas() {
        // Writes the current type into the bean itself, so the list entry the caller supplied is
        // changed; returns null while nothing is selected.
        if (currentBean != null) {
            currentBean.setType(currentType);
            return currentBean;
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position is used as an index into mDatas, so this relies on the adapter showing that
        // same list.
        FilterDataEntity filterDataEntity = mDatas.get(position);
        currentBean = filterDataEntity;
        // An entry with empty text still becomes the selection, but the previous content text
        // stays shown.
        if ((filterDataEntity != null) && !TextUtils.isEmpty(filterDataEntity.getTxt())) {
            mContentTv.setText(currentBean.getTxt().replace("\n", " "));
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Noon jumps to the first entry; night puts the "16:30" entry at the left edge.
            case R.id.rb_noon:
                mNoonRb.setChecked(true);
                mNightRb.setChecked(false);
                mRecyclerView.scrollToPosition(0);
                break;
            case R.id.rb_night:
                mNoonRb.setChecked(false);
                mNightRb.setChecked(true);
                mLinearLayoutManager.scrollToPositionWithOffset(getIndex("16:30", mDatas), 0);
                mLinearLayoutManager.setStackFromEnd(true);
                break;
        }
    }


    /**
     * Gives every item the same pixel offsets: ITEM_MARGIN above and below, none on the left and
     * space on the right, so the last item also gets trailing space.
     */
    class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top = ITEM_MARGIN;
            outRect.bottom = ITEM_MARGIN;
            outRect.left = 0;
            outRect.right = space;

        }
    }


    private static final int ITEM_MARGIN = 10;

    /**
     * Index of the entry matching data, moved forward by the number of attached child views and
     * capped at the last index: with 12 entries and 5 children, a match at 3 gives 8, while a
     * match at 9 gives 11.
     */
    private int cauculateIndex(String data) {

        int visibaleCount = mLinearLayoutManager.getChildCount();
        int temp = getIndex(data, mDatas);

        if ((temp + visibaleCount) < (mDatas.size() - 1)) {
            temp = temp + visibaleCount;
        } else {
            temp = mDatas.size() - 1;
        }


        return temp;
    }

    /**
     * Linear search for the first entry whose text equals selectData exactly; returns -1 for a
     * null or empty list or when nothing matches. The parameter shadows the field, so the caller
     * chooses the list.
     */
    private int getIndex(String selectData, List<FilterDataEntity> mDatas) {
        int index = -1;
        if (mDatas != null && mDatas.size() > 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                String data = mDatas.get(i).getTxt();
                if (data.equals(selectData)) {
                    index = i;
                    break;
                }
            }
        }

        return index;
    }

    /**
     * Positions 0 to 3 scroll to the start; any later position scrolls to maxPosition.
     */
    public void checkCurrentPosition(int position, int maxPosition) {
        if (position < 4) {
            scrollToLeft();
        } else {

            scrollToRight(maxPosition);
        }
    }

    /**
     * Aligns the first entry with the left edge; stack-from-end then stays set on the layout
     * manager.
     */
    public void scrollToLeft() {
        if (mLinearLayoutManager != null) {
            mLinearLayoutManager.scrollToPositionWithOffset(0, 0);
            //RecyclerView调用setStackFromEnd(true) 列表将从底部开始展示。
            mLinearLayoutManager.setStackFromEnd(true);
        }
    }

    /**
     * Same as scrollToLeft but aligns maxPosition, which setDatas passes as the last index.
     */
    public void scrollToRight(int maxPosition) {
        if (mLinearLayoutManager != null) {
            mLinearLayoutManager.scrollToPositionWithOffset(maxPosition, 0);
            //RecyclerView调用setStackFromEnd(true) 列表将从底部开始展示。
            mLinearLayoutManager.setStackFromEnd(true);
        }
    }
}
