/*
 * Edits an organization name, with a clear icon, a cancel area and a confirm area. A text watcher
 * shows the clear icon only while the field has text. Confirm trims the input and rejects it with
 * a toast if it is empty or fails ValidateUtil.checkName. Otherwise it dismisses the dialog and
 * hands the trimmed name to the listener given to the constructor.
 */
package com.galnovex.trip.widgets.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.util.ValidateUtil;

public class DIA_UpdateOrgName extends DIA_Base {
    @BindView(R.id.et_name)
    EditText mNameEt;
    @BindView(R.id.iv_delete)
    ImageView mDeleteIv;

    private OnSelectedListener onSelectedListener;

    public DIA_UpdateOrgName(Context context, OnSelectedListener onSelectedListener) {
        super(context);
        this.onSelectedListener = onSelectedListener;
        // textWatcher is a field initializer, which runs as soon as super(context) returns, so it
        // is already set when registered here.
        mNameEt.addTextChangedListener(textWatcher);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_update_org_name;
    }

    @OnClick({R.id.iv_delete, R.id.rl_double_confirm_left, R.id.rl_double_confirm_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                mNameEt.setText("");
                break;
            case R.id.rl_double_confirm_left:
                mDialog.dismiss();
                break;
            case R.id.rl_double_confirm_right:
                // Only valid input dismisses the dialog, and it closes before the callback runs;
                // an invalid name keeps it open with a toast.
                if (doValidate()) {
                    mDialog.dismiss();
                    onSelectedListener.confirm(mNameEt.getText().toString().trim());
                }
                break;
            default:
                break;
        }
    }

    private boolean doValidate() {
        // Trimming first makes input of only spaces, such as "  ", count as empty.
        String name = mNameEt.getText().toString().trim();
        if (name.equals("")) {
            ToastUtils.show(R.string.organization_name_empty);
            return false;
        }
        if (!ValidateUtil.checkName(name)) {
            ToastUtils.show(R.string.organization_name_incorrect);
            return false;
        }
        return true;
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Clearing the field, by typing or through the delete icon, drops the length to 0 and
            // hides the icon again.
            int length = s.length();
            if (length > 0) {
                mDeleteIv.setVisibility(View.VISIBLE);
            } else {
                mDeleteIv.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public interface OnSelectedListener {
        void confirm(String org);
    }

}
