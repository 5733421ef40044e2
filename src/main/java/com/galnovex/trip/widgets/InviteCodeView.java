/*
 * Shows a four-character invite code one character per TextView, in a horizontal row inflated from
 * invite_code_view.
 */
package com.galnovex.trip.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnovex.trip.R;

/**
 * 邀请码显示
 */
public class InviteCodeView extends LinearLayout {
    private Context mContext;
    private TextView mFirstCode, mSecondCode, mThirdCode, mFourthCode;

    public InviteCodeView(Context context) {
        this(context, null);
    }

    public InviteCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InviteCodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView();
    }

    private void initView() {

        setOrientation(HORIZONTAL);
        View view = LayoutInflater.from(mContext).inflate(R.layout.invite_code_view, this);
        mFirstCode = view.findViewById(R.id.tv_first_code);
        mSecondCode = view.findViewById(R.id.tv_second_code);
        mThirdCode = view.findViewById(R.id.tv_third_code);
        mFourthCode = view.findViewById(R.id.tv_fourth_code);
    }

    /**
     * Only a code of exactly four characters is shown, e.g. "A7K2" puts A, 7, K and 2 in order;
     * any other length leaves all four views unchanged, and a null code throws on length().
     */
    public void setText(String code) {

        if (code.length() == 4) {
            mFirstCode.setText(String.valueOf(code.charAt(0)));
            mSecondCode.setText(String.valueOf(code.charAt(1)));
            mThirdCode.setText(String.valueOf(code.charAt(2)));
            mFourthCode.setText(String.valueOf(code.charAt(3)));
        }
    }
}
