/*
 * Implements the lottery binding for a layout with no variables and no expressions. The
 * constructor maps nineteen views into an array, the root at slot 0 and eighteen id-mapped views
 * at slots 1 to 18. It then passes them to the superclass in field order and triggers one pass.
 * The single dirty bit is only cleared by executeBindings, so rebinding never changes a view.
 */
package com.galnovex.trip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.R;

public class ViewLotteryBindingImpl extends ViewLotteryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here differ from constructor argument order; for example guide_line_10 goes
        // to slot 15, which is passed as the second guideline argument, guideLine10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_lottery_mid, 1);
        sViewsWithIds.put(R.id.lottery_scroller, 2);
        sViewsWithIds.put(R.id.iv_lottery_bg, 3);
        sViewsWithIds.put(R.id.iv_lottery_mask, 4);
        sViewsWithIds.put(R.id.iv_extract, 5);
        sViewsWithIds.put(R.id.guide_line_1, 6);
        sViewsWithIds.put(R.id.guide_line_2, 7);
        sViewsWithIds.put(R.id.guide_line_3, 8);
        sViewsWithIds.put(R.id.guide_line_4, 9);
        sViewsWithIds.put(R.id.guide_line_5, 10);
        sViewsWithIds.put(R.id.guide_line_6, 11);
        sViewsWithIds.put(R.id.guide_line_7, 12);
        sViewsWithIds.put(R.id.guide_line_8, 13);
        sViewsWithIds.put(R.id.guide_line_9, 14);
        sViewsWithIds.put(R.id.guide_line_10, 15);
        sViewsWithIds.put(R.id.guide_line_11, 16);
        sViewsWithIds.put(R.id.guide_line_12, 17);
        sViewsWithIds.put(R.id.guide_line_13, 18);
    }

    public ViewLotteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0 plus the eighteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewLotteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 6 (guide_line_1) comes first
        // and slot 0, the root, is passed as lotteryRoot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Clears the root's lookup tag once it is held in lotteryRoot.
        this.lotteryRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
