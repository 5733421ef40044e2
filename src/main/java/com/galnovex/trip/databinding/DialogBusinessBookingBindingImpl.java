/*
 * Connects the dialog's peopleLiveData to the tvServePeople edit text in both directions. Setting
 * the dialog, or a change in the observed LiveData, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags under the lock, re-registers the
 * LiveData observer and copies its current value into the text. Edits typed into the field come
 * back through tvServePeopleandroidTextAttrChanged, which writes the new string into the same
 * LiveData. The flag mapping comment at the end names each bit.
 */
package com.galnovex.trip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galnovex.trip.R;

public class DialogBusinessBookingBindingImpl extends DialogBusinessBookingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 2 to 5 of the bindings array; slot 0, the root, and slot 1,
        // tvServePeople, are not listed here and are found by mapBindings from their tags, which
        // the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_booking_people, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvServePeopleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dialog.peopleLiveData.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvServePeople);
            // localize variables for thread safety
            // dialog
            com.galnovex.trip.widgets.dialog.BusinessBookingDialog dialog = mDialog;
            // dialog != null
            boolean dialogJavaLangObjectNull = false;
            // dialog.peopleLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> dialogPeopleLiveData = null;
            // dialog.peopleLiveData != null
            boolean dialogPeopleLiveDataJavaLangObjectNull = false;



            dialogJavaLangObjectNull = (dialog) != (null);
            if (dialogJavaLangObjectNull) {




                dialogPeopleLiveData = dialog.getPeopleLiveData();

                dialogPeopleLiveDataJavaLangObjectNull = (dialogPeopleLiveData) != (null);
                if (dialogPeopleLiveDataJavaLangObjectNull) {




                    dialogPeopleLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starting with every bit set makes the binding count as pending until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    public DialogBusinessBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: 0 is the root, 1 is tvServePeople and 2 to 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogBusinessBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, peopleLiveData, which is slot 0 in both
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (android.widget.TextView) bindings[3]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvServePeople.setTag(null);
        setRootTag(root);
        // Setting 0x4 here makes the first executeBindings both fill the text and install the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x4. Because
                // executeBindings tests 0x7 for the text, 0x4 alone still refreshes the text as
                // well as attaching the watcher.
                mDirtyFlags = 0x4L;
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
        // 1 is the only variable id handled here; any other id returns false and the value is
        // ignored.
        if (1 == variableId) {
            setDialog((com.galnovex.trip.widgets.dialog.BusinessBookingDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the dialog, marks bit 0x2 and notifies id 1 before asking for a rebind; the text
     * itself changes later, in executeBindings, not in this method.
     */
    public void setDialog(@Nullable com.galnovex.trip.widgets.dialog.BusinessBookingDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogPeopleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogPeopleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DialogPeopleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogPeopleLiveDataGetValue = null;
        com.galnovex.trip.widgets.dialog.BusinessBookingDialog dialog = mDialog;
        androidx.lifecycle.MutableLiveData<java.lang.String> dialogPeopleLiveData = null;

        // Any of the three bits causes the LiveData to be read again. For example, after
        // setDialog(null) the flags are 0x2: dialogPeopleLiveData stays null, registration 0 is
        // moved to null so the old LiveData is no longer observed, and the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (dialog != null) {
                    // read dialog.peopleLiveData
                    dialogPeopleLiveData = dialog.getPeopleLiveData();
                }
                updateLiveDataRegistration(0, dialogPeopleLiveData);


                if (dialogPeopleLiveData != null) {
                    // read dialog.peopleLiveData.getValue()
                    dialogPeopleLiveDataGetValue = dialogPeopleLiveData.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServePeople, dialogPeopleLiveDataGetValue);
        }
        // Only the full-invalidation bit installs the watcher, so it is attached on the first pass
        // and after invalidateAll, but not on each LiveData change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvServePeople, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvServePeopleandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dialog.peopleLiveData
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}
