/*
 * Lets the user pick one reason from a list and add free text, then returns a new DiningGrounds
 * whose name joins both. The constructor wires the adapter, where tapping a row makes it current,
 * and a text watcher that enforces maxLength and updates the character count. Confirm checks that
 * a row is chosen and, for ids "1" and "-1", that text was entered. On success it passes the
 * result to the listener and dismisses; on failure it shows a toast and keeps the dialog open.
 */
package com.galnovex.trip.widgets.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.common.utils.ListUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_DialogList;
import com.galnovex.trip.entity.DiningGrounds;

import java.util.List;

/**
 * 带编辑框的列表
 */
public class DIA_ListWithEditText extends DIA_Base {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_maxLength)
    TextView tvMaxLength;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.layout_other)
    LinearLayout layoutOther;


    private String[] reasonArray;//原因数组
    private List<DiningGrounds> dataList;

    /**
     * Defaults to 20 characters; the text watcher reads it on every change.
     */
    private int maxLength = 20;
    private String reason;
    private OnSelectedListener onSelectedListener;
    private ADA_DialogList mAdapter;
    private String feed_back_other = mContext.getString(R.string.feed_back_other);


    public interface OnSelectedListener {
        void onItemSelected(DiningGrounds reason);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_list_with_edittext;
    }


    /**
     * The same string is set as the title's text and its hint.
     */
    public void setTitle(String title) {
        this.title.setText(title);
        this.title.setHint(title);

    }

    public DIA_ListWithEditText(Context context) {
        super(context);
        // The bound views are used here, so they must already be set once super returns.
        mAdapter = new ADA_DialogList(mContext);
        listView.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener(new ADA_DialogList.OnItemClickListener() {
            @Override
            public void onItemClickListener(DiningGrounds dataBean, int position) {
                mAdapter.setCurrentBean(dataBean);
                mAdapter.notifyDataSetChanged();
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: with a limit of 20, pasting 25 characters keeps the first 20 and moves
                // the cursor to the end. setText fires this method again with length 20, which
                // skips the cut and sets the count to 20.
                if (s.length() > maxLength) {
                    editText.setText(s.subSequence(0, maxLength));
                    editText.setSelection(maxLength);
                }
                tvNumber.setText(String.valueOf(editText.getText().toString().length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Only the limit and its "/n" label change; text already longer than the new limit stays until
     * the next edit.
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        tvMaxLength.setText("/" + String.valueOf(maxLength));

    }


    /**
     * Empty or null reasons are ignored; otherwise the adapter picks its row by this name string.
     */
    public void setReason(String reason) {
        if (mAdapter != null) {
            if (!TextUtils.isEmpty(reason)) {
                mAdapter.setSelectDiningGrounds(reason);
            }
        }
    }

    /**
     * Entry 0 selects the list row and entry 1 fills the edit box, so a non-empty array must hold
     * at least two entries or the index 1 read throws.
     */
    public void setReasonArray(String[] reasonArray) {
        this.reasonArray = reasonArray;
        if (ListUtil.isArrayNotEmpty(this.reasonArray)) {
            if (mAdapter != null) {
                mAdapter.setSelectDiningGrounds(this.reasonArray[0]);
            }
            editText.setText(this.reasonArray[1]);
        }
    }

    public List<DiningGrounds> getDataList() {
        return dataList;
    }

    public OnSelectedListener getOnSelectedListener() {
        return onSelectedListener;
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    /**
     * Kept for getDataList and handed to the adapter, which is redrawn at once.
     */
    public void setDataList(List<DiningGrounds> dataList) {
        this.dataList = dataList;
        mAdapter.setDataList(dataList);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                getDialog().dismiss();

                break;

            case R.id.tv_confirm:
                DiningGrounds dataBean = mAdapter.getCurrentBean();
                if (dataBean == null || dataBean.getName() == null) {
                    ToastUtils.show(R.string.scheduled_reason_hint);
                    return;
                }
                String text = editText.getText().toString();
                // Rows with id "1" or "-1" require text; the edit box's hint doubles as the toast
                // message.
                if ((dataBean.getId().equals("1") || dataBean.getId().equals("-1")) && TextUtils.isEmpty(text)) {
                    ToastUtils.show(editText.getHint().toString());
                    return;
                }
                // Only the name is set on the new bean, and the selected row's bean is left
                // unchanged. Example: row "Other" with text "late" gives "Other-late"; with empty
                // text it gives "Other".
                DiningGrounds tempBean = new DiningGrounds();
                if (!TextUtils.isEmpty(text)) {
                    tempBean.setName(dataBean.getName() + "-" + text);
                }
                if (TextUtils.isEmpty(text)) {
                    tempBean.setName(dataBean.getName());
                }
                if (onSelectedListener != null) {
                    onSelectedListener.onItemSelected(tempBean);
                }
                getDialog().dismiss();
                break;
        }

    }
}
