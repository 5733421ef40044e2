// Stand-in for AigeStudio's WheelPicker (com.aigestudio.wheelpicker, not served): a vertical wheel
// that draws its items, scrolls and flings with the finger, snaps to the item in the middle and
// reports that item to its OnItemSelectedListener. Setting data or a position from code does not
// call the listener, only a pick made by the user does.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.List;

/**
 * Draws a wheel of fixed look and reports only picks made by the user: touch input moves
 * scrollOffset, and the settle runnable animates the fling or snap and then selects the middle
 * item. There are no cyclic, curved or indicator modes and no setters for look, which AigeStudio's
 * WheelPicker provides (setCyclic, setCurved, setIndicator and others).
 */
public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    /**
     * The wheel always shows five rows here, while the library lets the count be set through
     * setVisibleItemCount.
     */
    private static final int VISIBLE_ITEM_COUNT = 5;

    private List data;
    private int currentItemPosition;
    private OnItemSelectedListener onItemSelectedListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private final Scroller scroller;
    private final int minimumFlingVelocity;
    private final int maximumFlingVelocity;
    private VelocityTracker velocityTracker;
    /** Distance scrolled from item 0 to the middle line, in pixels. */
    private int scrollOffset;
    private float lastTouchY;
    private boolean userScroll;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Item text is fixed at 18sp in this stub, where the library takes a size through
        // setItemTextSize.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        itemHeight = (int) (textSize * 2.2f);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setData(List data) {
        this.data = data;
        int size = data == null ? 0 : data.size();
        if (currentItemPosition > size - 1) {
            currentItemPosition = Math.max(0, size - 1);
        }
        scroller.forceFinished(true);
        userScroll = false;
        scrollOffset = currentItemPosition * itemHeight;
        requestLayout();
        invalidate();
    }

    public List getData() {
        return data;
    }

    public void setSelectedItemPosition(int position) {
        int size = data == null ? 0 : data.size();
        currentItemPosition = Math.max(0, Math.min(position, size - 1));
        scroller.forceFinished(true);
        userScroll = false;
        scrollOffset = currentItemPosition * itemHeight;
        invalidate();
    }

    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxTextWidth = 0;
        if (data != null) {
            for (Object item : data) {
                maxTextWidth = Math.max(maxTextWidth, (int) textPaint.measureText(String.valueOf(item)));
            }
        }
        int width = maxTextWidth + getPaddingLeft() + getPaddingRight() + itemHeight;
        int height = itemHeight * VISIBLE_ITEM_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        int centerY = (top + bottom) / 2;
        float centerX = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f, getWidth() - getPaddingRight(), centerY + itemHeight / 2f, linePaint);
        if (data == null || data.isEmpty()) {
            return;
        }
        canvas.save();
        canvas.clipRect(getPaddingLeft(), top, getWidth() - getPaddingRight(), bottom);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int half = (bottom - top) / 2;
        for (int i = 0; i < data.size(); i++) {
            float itemCenter = centerY + i * itemHeight - scrollOffset;
            float distance = Math.abs(itemCenter - centerY);
            if (distance > half + itemHeight) {
                continue;
            }
            float ratio = Math.max(0f, 1f - distance / (half + itemHeight));
            boolean selected = distance < itemHeight / 2f;
            // The colours for the selected item and the other items are fixed here, where the
            // library sets them through setSelectedItemTextColor and setItemTextColor.
            textPaint.setColor(selected ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            textPaint.setAlpha((int) (255 * (0.3f + 0.7f * ratio)));
            canvas.drawText(String.valueOf(data.get(i)), centerX, itemCenter + baselineShift, textPaint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || data.isEmpty() || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(settle);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                scroller.forceFinished(true);
                lastTouchY = event.getY();
                userScroll = true;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastTouchY;
                lastTouchY = event.getY();
                scrollOffset = clampOffset((int) (scrollOffset - dy));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minimumFlingVelocity) {
                    scroller.fling(0, scrollOffset, 0, -velocity, 0, 0, 0, maxOffset());
                    int finalY = Math.round(scroller.getFinalY() / (float) itemHeight) * itemHeight;
                    scroller.setFinalY(clampOffset(finalY));
                } else {
                    int target = clampOffset(Math.round(scrollOffset / (float) itemHeight) * itemHeight);
                    scroller.startScroll(0, scrollOffset, 0, target - scrollOffset, 200);
                }
                removeCallbacks(settle);
                postOnAnimation(settle);
                break;
            default:
                break;
        }
        return true;
    }

    /** Runs the fling / snap frame by frame, then selects the middle item and reports it. */
    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            if (!userScroll || data == null || data.isEmpty()) {
                return;
            }
            boolean more = scroller.computeScrollOffset();
            scrollOffset = clampOffset(scroller.getCurrY());
            if (more && !scroller.isFinished()) {
                invalidate();
                postOnAnimation(this);
                return;
            }
            userScroll = false;
            int position = Math.max(0, Math.min(Math.round(scrollOffset / (float) itemHeight), data.size() - 1));
            currentItemPosition = position;
            scrollOffset = position * itemHeight;
            invalidate();
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(WheelPicker.this, data.get(position), position);
            }
        }
    };

    private int maxOffset() {
        return data == null || data.isEmpty() ? 0 : (data.size() - 1) * itemHeight;
    }

    private int clampOffset(int offset) {
        return Math.max(0, Math.min(offset, maxOffset()));
    }
}
