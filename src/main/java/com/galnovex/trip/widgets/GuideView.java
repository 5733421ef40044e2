/*
 * Inflates one of two guide layouts into itself, chosen by an integer attribute, and exposes a
 * hint text and a listener for its submit button. The attribute is read once in the constructor,
 * so the inflated layout does not change afterwards.
 */
package com.galnovex.trip.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnovex.trip.R;

public class GuideView extends LinearLayout {

    private ImageView imageView;
    private Context mContext;
    //提示文本
    private String hintText;
    private TextView tvHint;
    //点击监听
    private OnClickListener onButtonClickListener;
    private int layoutGravity;
    /**
     * Layout inflated by initView; the constructor sets it before calling initView.
     */
    private int layoutResource;

    public GuideView(Context context) {
        this(context, null);
    }

    public GuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GuideView);
        // Index 0 of the GuideView styleable: 1 picks the book guide layout, and 0 or any other
        // value picks the home guide layout.
        int type = typedArray.getInt(0, 0);
        typedArray.recycle();
        switch (type) {
            case 1:
                layoutResource = R.layout.dia_user_guide_book;
                break;
            case 0:
            default:
                layoutResource = R.layout.dia_user_guide_home;
                break;
        }
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View guideView = layoutInflater.inflate(layoutResource, this);
        tvHint = guideView.findViewById(R.id.tv_hint);
        View tvSubmit = guideView.findViewById(R.id.tv_submit);
        imageView = guideView.findViewById(R.id.imageView);
        // The listener field is read at click time, so setOnButtonClickListener may be called
        // after construction; with no listener set, clicks do nothing.
        tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onClick(v);
                }
            }
        });
    }

    public String getHintText() {
        return hintText;
    }

    /**
     * The value is always stored, but only non-empty text reaches the TextView, so null or ""
     * leaves the previous text shown while getHintText returns the new value.
     */
    public void setHintText(String hint) {
        this.hintText = hint;
        if (tvHint != null) {
            if (!TextUtils.isEmpty(hint)) {
                tvHint.setText(hint);
            }
        }
    }

    public void setOnButtonClickListener(OnClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public void setLayoutResource(int layoutResource) {
    }


}
