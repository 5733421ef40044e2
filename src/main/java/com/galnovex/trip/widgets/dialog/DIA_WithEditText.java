/*
 * Wraps one text field with an optional hint line and cancel and confirm actions. Cancel
 * dismisses. Confirm only notifies the listener set through setPositiveButton, which must read
 * getEditText and dismiss the dialog itself.
 */
package com.galnovex.trip.widgets.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnovex.trip.R;

public class DIA_WithEditText extends DIA_Base {

    private DialogInterface.OnClickListener listener;
    @BindView(R.id.editText)
    EditText editText;

    @BindView(R.id.tv_hint)
    TextView tvHint;


    public DIA_WithEditText(Context context) {
        super(context);
    }

    public void setPositiveButton(DialogInterface.OnClickListener onClickListener) {
        this.listener = onClickListener;
    }

    public void showHint() {
        tvHint.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_with_edittext;
    }

    public void setEditText(String txt) {
        this.editText.setText(txt);
    }

    public String getEditText() {
        return this.editText.getText().toString();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                getDialog().dismiss();
                break;
            case R.id.tv_confirm:
                // setPositiveButton must have been called first; the listener gets the dialog and
                // 0 as its which argument, and the dialog stays open.
                listener.onClick(getDialog(), 0);
                break;
            default:

        }
    }
}
