/*
 * A vertical filter panel with two four-column grids, one single-choice and one multi-choice, plus
 * reset and confirm buttons. The constructor inflates the layout and wires both adapters. The
 * chained setters then pass data straight to those adapters. Confirm reads the single adapter's
 * current entity and the multi adapter's checked strings and hands both to the listener, while
 * reset clears the checks in both adapters.
 */
package com.galnovex.trip.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_MultiCheckFilter;
import com.galnovex.trip.adapter.ADA_SingleCheckFilter;
import com.galnovex.trip.entity.FilterDataEntity;
import com.galnovex.trip.entity.FilterEntity;

import java.util.List;

public class MultiCheckFilterView extends LinearLayout implements View.OnClickListener {

    /**
     * Pixel gap applied above and below every grid item by SpaceItemDecoration.
     */
    private static final int ITEM_MARGIN = 10;
    private Context mContext;
    private TextView mResetTv;
    private TextView mConfirmTv;
    private RecyclerView mPeopleNumRV;
    private RecyclerView mMoreFitlerRV;

    private ADA_SingleCheckFilter mSingleAdapter;
    private ADA_MultiCheckFilter mMultiAdapter;
    private GridLayoutManager mSingleGridLayoutManager;
    private GridLayoutManager mMultiGridLayoutManager;

    /**
     * Each setter returns this, so calls can be chained, for example
     * setPeopleDatas(a).setMoreFilterDatas(b).setOnConfirmListener(l).
     */
    public MultiCheckFilterView setPeopleDatas(List<FilterEntity> peopleDatas) {
        mSingleAdapter.setDatas(peopleDatas);
        return this;
    }

    public MultiCheckFilterView setMoreFilterDatas(List<FilterEntity> moreFilterDatas) {
        mMultiAdapter.setDatas(moreFilterDatas);
        return this;
    }

    public MultiCheckFilterView setOnConfirmListener(OnConfirmListener confirmListener) {
        mConfirmListener = confirmListener;
        return this;
    }

    public MultiCheckFilterView(Context context) {
        this(context, null);
    }

    public MultiCheckFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiCheckFilterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initView();
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        // Inflating with this as parent attaches the layout's children directly to this vertical
        // LinearLayout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.multi_check_filter_view, this);

        mResetTv = (TextView) view.findViewById(R.id.tv_reset);
        mConfirmTv = (TextView) view.findViewById(R.id.tv_confirm);

        mPeopleNumRV = (RecyclerView) view.findViewById(R.id.rv_min_people);
        mMoreFitlerRV = (RecyclerView) view.findViewById(R.id.rv_more_filter);

        // Both grids use four columns, so items wrap onto a new row after every fourth.
        mSingleGridLayoutManager = new GridLayoutManager(mContext, 4);
        mSingleAdapter = new ADA_SingleCheckFilter(mContext);
        // Tells the RecyclerView that adapter changes do not change its own size.
        mPeopleNumRV.setHasFixedSize(true);
        mPeopleNumRV.setAdapter(mSingleAdapter);
        mPeopleNumRV.setLayoutManager(mSingleGridLayoutManager);
        // The value 14 becomes the right-hand pixel gap of each item.
        mPeopleNumRV.addItemDecoration(new SpaceItemDecoration(14));

        mMultiGridLayoutManager = new GridLayoutManager(mContext, 4);
        mMultiAdapter = new ADA_MultiCheckFilter(mContext);
        mMoreFitlerRV.setHasFixedSize(true);
        mMoreFitlerRV.setAdapter(mMultiAdapter);
        mMoreFitlerRV.setLayoutManager(mMultiGridLayoutManager);
        mMoreFitlerRV.addItemDecoration(new SpaceItemDecoration(14));

        mResetTv.setOnClickListener(this);
        mConfirmTv.setOnClickListener(this);

    }

    /**
     * Gives each item ITEM_MARGIN above and below, nothing on the left and space on the right.
     * With space 14, a cell gets 10px top and bottom and 14px right.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Stays an empty string when no single-choice item is selected.
                String minDinnNum="";

                FilterEntity checkedEntity=mSingleAdapter.getCurrFilterEntity();
                if(null!=checkedEntity) {
                    minDinnNum = checkedEntity.getData();
                }

                List<String> checkedPosList = mMultiAdapter.getCheckedEntities();

                // The listener is optional, and confirming does nothing beyond calling it.
                if (null != mConfirmListener) {
                    mConfirmListener.onConfirm(minDinnNum,checkedPosList);
                }

                break;

            case R.id.tv_reset:
                // Reset only clears the check states and does not notify the listener.
                mSingleAdapter.clearCheckStatus();
                mMultiAdapter.clearCheckStatus();
                break;
        }
    }

    /**
     * Returns the index of the first entry whose getTxt equals selectData, or -1 for a null or
     * empty list or no match; for example, texts ["a","b"] with "b" give 1. Each entry's text must
     * be non-null because equals is called on it.
     */
    private int getIndex(String selectData, List<FilterDataEntity> mDatas) {
        if (mDatas != null && mDatas.size() > 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                String data = mDatas.get(i).getTxt();
                if (data.equals(selectData)) {
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * Null until setOnConfirmListener is called, which onClick checks.
     */
    private OnConfirmListener mConfirmListener;

    public interface OnConfirmListener {
        /**
         * The first argument carries the selected entity's data string, not a position.
         */
        void onConfirm(String minNumPos, final List<String> checkedList);
    }

}
