/*
 * Binds an application form entity to its list row. setItem stores the entity, sets dirty bit 0x1
 * and requests a rebind. executeBindings later builds the row title from a fixed prefix and the
 * entity's applyOrderNo and writes it to mboundView1. Bit 0x2 marks a full rebind from
 * invalidateAll, and the mask 0x3 tests both bits. The root and that text view have no ids, so
 * they fill slots 0 and 1 and are kept in private fields.
 */
package com.galnovex.trip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.R;

public class ItemApplicationFormBindingImpl extends ItemApplicationFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 go to the root and title view, which have no ids, so the ids start at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_application_form, 2);
        sViewsWithIds.put(R.id.ll_application_form, 3);
        sViewsWithIds.put(R.id.tv_document_status, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemApplicationFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, title view and the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemApplicationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The text view that executeBindings writes; its tag is cleared like the root's.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is dirty; it sits beside the item bit 0x1, and both
                // fall inside mask 0x3.
                mDirtyFlags = 0x2L;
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
        // 2 is the same property id that setItem passes to notifyPropertyChanged; any other id
        // returns false.
        if (2 == variableId) {
            setItem((com.galnovex.trip.entity.homemodule.ApplicationFormEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.galnovex.trip.entity.homemodule.ApplicationFormEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the item property, then schedules the rebind that applies the new
        // text.
        notifyPropertyChanged(2);
        super.requestRebind();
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
            // Snapshot and clear under the lock, so a setItem during binding sets a fresh bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfItemApplyOrderNo = null;
        com.galnovex.trip.entity.homemodule.ApplicationFormEntity item = mItem;
        java.lang.String concatStringApply = null;
        java.lang.String itemApplyOrderNo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemApplyOrderNo null, and String.valueOf then yields the
                // text null, so the row reads the prefix followed by null. An applyOrderNo of A100
                // gives the prefix followed by A100.
                if (item != null) {
                    // read item.applyOrderNo
                    itemApplyOrderNo = item.getApplyOrderNo();
                }


                // read String.valueOf(item.applyOrderNo)
                stringValueOfItemApplyOrderNo = java.lang.String.valueOf(itemApplyOrderNo);


                // read ("申请单  ") + (String.valueOf(item.applyOrderNo))
                concatStringApply = ("申请单  ") + (stringValueOfItemApplyOrderNo);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, concatStringApply);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
