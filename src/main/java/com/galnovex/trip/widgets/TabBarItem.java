/*
 * Builds a bottom-bar tab entirely in code: the constructor reads four framework attributes from
 * the layout, then stacks an icon frame holding a hidden dot above a single-line label. Selection
 * is not tracked here. LinearLayout's setSelected passes the selected state down to its children,
 * so the icon drawable and the label's ColorStateList switch to their state_selected entries.
 * Afterwards only the dot changes, through setmUnreadViewVisiable.
 */
package com.galnovex.trip.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galnovex.trip.R;

/**
 * One tab of the bottom bar: an icon over a label, with a red dot for unread messages. The
 * layout sets the icon with android:src (a selector on state_selected), the label with
 * android:text and optionally android:textColor / android:textSize. setSelected(true) switches
 * icon and label to their selected look.
 */
public class TabBarItem extends LinearLayout {

    /** Sorted by attribute id, as obtainStyledAttributes needs. */
    private static final int[] ATTRS = {
            android.R.attr.textSize,
            android.R.attr.textColor,
            android.R.attr.src,
            android.R.attr.text
    };

    private ImageView mIconView;
    private TextView mTextView;
    private View mUnreadView;

    public TabBarItem(Context context) {
        this(context, null);
    }

    public TabBarItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabBarItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The indices read below are positions in ATTRS, not attribute ids, so reordering ATTRS
        // means changing every index. All values are read before recycle, because the TypedArray
        // must not be used after it.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        int textSize = a.getDimensionPixelSize(0, 0);
        ColorStateList textColor = a.getColorStateList(1);
        Drawable icon = a.getDrawable(2);
        CharSequence text = a.getText(3);
        a.recycle();

        FrameLayout iconFrame = new FrameLayout(context);
        mIconView = new ImageView(context);
        mIconView.setImageDrawable(icon);
        int iconSize = dp(24);
        // The icon is a fixed 24dp square centred in its frame, whatever the drawable's own size.
        iconFrame.addView(mIconView, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER));

        mUnreadView = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFFFF3B30);
        mUnreadView.setBackground(dot);
        int dotSize = dp(8);
        FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(dotSize, dotSize, Gravity.TOP | Gravity.END);
        mUnreadView.setVisibility(GONE);
        iconFrame.addView(mUnreadView, dotParams);
        // The frame is one dot wider than the icon. At 1dp = 1px it is 32 wide, the centred icon
        // spans 4 to 28 and the top-end dot spans 24 to 32, so the dot overlaps only the icon's
        // top-right corner.
        LayoutParams frameParams = new LayoutParams(iconSize + dotSize, iconSize);
        addView(iconFrame, frameParams);

        mTextView = new TextView(context);
        mTextView.setText(text);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setSingleLine(true);
        // getDimensionPixelSize was given 0 as its default, so 0 means the layout set no textSize
        // and the label falls back to 11sp. A set size is already in pixels and is applied as it
        // is.
        if (textSize > 0) {
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        } else {
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        }
        // The selected entry must come before the empty state set, because a ColorStateList takes
        // the first matching set and an empty set matches every state.
        if (textColor == null) {
            textColor = new ColorStateList(
                    new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                    new int[]{ContextCompat.getColor(context, R.color.colorPrimary), ContextCompat.getColor(context, R.color.color_666666)});
        }
        mTextView.setTextColor(textColor);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(2);
        addView(mTextView, textParams);
    }

    /**
     * Shows or hides the unread dot.
     */
    public void setmUnreadViewVisiable(boolean visible) {
        // The frame has a fixed size and the dot is only layered inside it, so hiding the dot with
        // GONE never moves the icon.
        mUnreadView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Rounds to the nearest pixel. At density 1.5, 24dp gives 36.5 and becomes 36, and 8dp gives
     * 12.5 and becomes 12.
     */
    private int dp(float dp) {
        return (int) (getResources().getDisplayMetrics().density * dp + 0.5f);
    }
}
