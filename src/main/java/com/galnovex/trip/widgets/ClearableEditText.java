/*
 * Keeps the clear icon in the right compound-drawable slot only while the box has the focus and is
 * non-empty, by putting the slot's drawable in or taking it out. A text watcher and onFocusChanged
 * both drive that visibility. onTouchEvent treats an ACTION_UP in the icon's strip as a tap on the
 * icon and empties the text. Emptying the text fires the watcher, which hides the icon again.
 */
package com.galnovex.trip.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An EditText with a clear button at its right end. The button shows while the box has the
 * focus and holds text; tapping it empties the box. The icon is the layout's drawableRight, or
 * the system clear icon when none is set.
 */
public class ClearableEditText extends AppCompatEditText {

    private Drawable mClearDrawable;
    private boolean mHasFocus;

    public ClearableEditText(Context context) {
        this(context, null);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 is the right drawable. It has to be captured before setClearIconVisible(false)
        // clears that slot, or the layout's icon would be lost.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        }
        if (mClearDrawable != null) {
            // Capped at 20dp. For example, at density 2, a 48px icon becomes 40px, and an icon
            // with no intrinsic width also gets 40px.
            int size = mClearDrawable.getIntrinsicWidth() > 0 ? Math.min(mClearDrawable.getIntrinsicWidth(), dp(20)) : dp(20);
            mClearDrawable.setBounds(0, 0, size, size);
        }
        setClearIconVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Without the focus the icon stays hidden, even when text is set from code.
                if (mHasFocus) {
                    setClearIconVisible(s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        mHasFocus = focused;
        // getText() can be null here, so it is checked before its length is read.
        setClearIconVisible(focused && getText() != null && getText().length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The slot is non-null only while the icon shows, so a hidden icon never captures taps.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            int right = getWidth() - getPaddingRight();
            // The hit area runs from the icon's left edge, minus the drawable padding, out to the
            // view's right edge, so the padding to the right of the icon also counts.
            int left = right - getCompoundDrawables()[2].getBounds().width() - getCompoundDrawablePadding();
            if (event.getX() >= left && event.getX() <= getWidth()) {
                setText("");
                // The event is consumed so that the tap does not also move the cursor.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables are passed back unchanged; only the right slot
        // switches.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    private int dp(float dp) {
        return (int) (getResources().getDisplayMetrics().density * dp + 0.5f);
    }
}
