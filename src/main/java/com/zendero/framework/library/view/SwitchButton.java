/*
 * Draws an on/off switch itself: the state lives in one flag, taps reach toggle through the click
 * listener set in the constructor, and every change goes through setChecked, which redraws and
 * notifies. Measuring asks for a default size in dp plus padding. Drawing fits the track into
 * whatever size the view gets, anchored to the end edge. The thumb is drawn at one end or the
 * other, with no position in between.
 */
package com.zendero.framework.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * An on/off switch: a rounded track with a round thumb, right and coloured when on. A tap flips
 * it and tells the listener; setChecked tells the listener only when the state changes.
 */
public class SwitchButton extends View implements Checkable {

    /**
     * Told when the switch changes state.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private static final int DEFAULT_WIDTH_DP = 51;
    private static final int DEFAULT_HEIGHT_DP = 31;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final int mCheckedColor = Color.parseColor("#EE2233");
    private final int mUncheckedColor = Color.parseColor("#DDDDDD");
    private final int mThumbColor = Color.WHITE;
    private final float mDensity;

    private boolean mChecked;
    private OnCheckedChangeListener mListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        // The starting state comes from the layout (android:checked), as a CompoundButton's does.
        mChecked = attrs != null && attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "checked", false);
        // A view holds one click listener, so a later setOnClickListener call replaces this one
        // and taps stop toggling; changes are to be heard through setOnCheckedChangeListener.
        setClickable(true);
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value again neither redraws nor notifies; toggle always changes the
        // value, so every tap notifies.
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;
        invalidate();
        // The flag is updated before the callback, so isChecked inside the listener already
        // returns the new state.
        if (mListener != null) {
            mListener.onCheckedChanged(this, mChecked);
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The cast to int truncates: at density 2.625, 51 dp gives 133 px before padding.
        // resolveSize then takes the parent's size when it is exact, and the smaller of the two
        // under an at-most limit.
        int w = (int) (DEFAULT_WIDTH_DP * mDensity) + getPaddingLeft() + getPaddingRight();
        int h = (int) (DEFAULT_HEIGHT_DP * mDensity) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The switch keeps its natural size when given more room: it sits at the end, centred
        // vertically.
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float width = Math.min(availableWidth, DEFAULT_WIDTH_DP * mDensity);
        float height = Math.min(availableHeight, DEFAULT_HEIGHT_DP * mDensity);
        if (width <= 0 || height <= 0) {
            return;
        }
        // At density 2 with no padding in a 300 by 100 px view, the track is 102 by 62 px, runs
        // from x 198 to 300, and its top is at (100 - 62) / 2 = 19.
        float right = getWidth() - getPaddingRight();
        float left = right - width;
        float top = getPaddingTop() + (availableHeight - height) / 2f;
        float bottom = top + height;
        float radius = height / 2f;
        mRect.set(left, top, right, bottom);
        mPaint.setColor(mChecked ? mCheckedColor : mUncheckedColor);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);

        float inset = 2 * mDensity;
        float thumbRadius = radius - inset;
        // The thumb's centre sits one radius in from the track's end, so it is concentric with the
        // rounded end and leaves a 2 dp ring of track colour.
        float cx = mChecked ? right - radius : left + radius;
        mPaint.setColor(mThumbColor);
        canvas.drawCircle(cx, top + radius, thumbRadius, mPaint);
    }
}
