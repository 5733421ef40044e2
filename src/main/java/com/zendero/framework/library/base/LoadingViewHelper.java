package com.zendero.framework.library.base;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Shows a loading, empty or error view in place of a screen's loading target and puts the target
 * back afterwards. The target is hidden (GONE) and the state view is added to the same parent,
 * right after it, with a copy of its layout params, so it takes the target's place. A target
 * inside a SwipeRefreshLayout is replaced together with that layout. The views are built in code.
 */
final class LoadingViewHelper {

    static final String DEFAULT_LOADING_MSG = "加载中...";
    static final String DEFAULT_NETWORK_ERROR_MSG = "网络不给力，点击重试";

    private final View target;
    private View stateView;
    private int targetVisibility;

    LoadingViewHelper(View target) {
        View t = target;
        while (t.getParent() instanceof SwipeRefreshLayout) {
            t = (View) t.getParent();
        }
        this.target = t;
    }

    /**
     * True when this helper works on the given loading target.
     */
    boolean isFor(View view) {
        if (view == null) {
            return false;
        }
        View t = view;
        while (t.getParent() instanceof SwipeRefreshLayout) {
            t = (View) t.getParent();
        }
        return t == target;
    }

    /** Shows the loading view with the message, or (show false) puts the target back. */
    void toggleLoading(boolean show, String msg) {
        if (!show) {
            restore();
            return;
        }
        Context context = target.getContext();
        LinearLayout layout = newColumn(context);
        ProgressBar progressBar = new ProgressBar(context);
        layout.addView(progressBar);
        layout.addView(newText(context, TextUtils.isEmpty(msg) ? DEFAULT_LOADING_MSG : msg));
        show(layout);
    }

    /** Shows the empty view, or (show false) puts the target back. */
    void toggleEmpty(boolean show, int imageRes, String msg, String buttonText, View.OnClickListener onClickListener) {
        if (!show) {
            restore();
            return;
        }
        Context context = target.getContext();
        LinearLayout layout = newColumn(context);
        if (imageRes != 0) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(imageRes);
            layout.addView(imageView);
        }
        if (!TextUtils.isEmpty(msg)) {
            layout.addView(newText(context, msg));
        }
        if (!TextUtils.isEmpty(buttonText)) {
            TextView button = newText(context, buttonText);
            button.setClickable(true);
            button.setOnClickListener(onClickListener);
            layout.addView(button);
        } else if (onClickListener != null) {
            layout.setOnClickListener(onClickListener);
        }
        show(layout);
    }

    /** Shows the error view, or (show false) puts the target back. */
    void toggleError(boolean show, String msg, View.OnClickListener onClickListener) {
        if (!show) {
            restore();
            return;
        }
        Context context = target.getContext();
        LinearLayout layout = newColumn(context);
        layout.addView(newText(context, msg));
        if (onClickListener != null) {
            layout.setOnClickListener(onClickListener);
        }
        show(layout);
    }

    /**
     * Removes the state view and shows the target again as it was.
     */
    void restore() {
        if (stateView == null) {
            return;
        }
        ViewParent parent = stateView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(stateView);
        }
        stateView = null;
        target.setVisibility(targetVisibility);
    }

    private void show(View view) {
        ViewParent parent = target.getParent();
        if (!(parent instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) parent;
        if (stateView == null) {
            targetVisibility = target.getVisibility();
        } else {
            group.removeView(stateView);
        }
        stateView = view;
        int index = group.indexOfChild(target);
        group.addView(view, index + 1, copyParams(target.getLayoutParams()));
        target.setVisibility(View.GONE);
    }

    private static ViewGroup.LayoutParams copyParams(ViewGroup.LayoutParams p) {
        if (p instanceof ConstraintLayout.LayoutParams) {
            return new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) p);
        } else if (p instanceof LinearLayout.LayoutParams) {
            return new LinearLayout.LayoutParams((LinearLayout.LayoutParams) p);
        } else if (p instanceof RelativeLayout.LayoutParams) {
            return new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) p);
        } else if (p instanceof FrameLayout.LayoutParams) {
            return new FrameLayout.LayoutParams((FrameLayout.LayoutParams) p);
        } else if (p instanceof ViewGroup.MarginLayoutParams) {
            return new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) p);
        } else if (p != null) {
            return new ViewGroup.LayoutParams(p);
        }
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private static LinearLayout newColumn(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        return layout;
    }

    private static TextView newText(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                context.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }
}
