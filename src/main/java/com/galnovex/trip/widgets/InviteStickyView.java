/*
 * Slides an image along the X axis between a collapsed offset and the view's own width, with a
 * masking view that is visible while expanded. The two animators are built after the first layout
 * pass, because they need the measured width, and both report to this view, whose onAnimationEnd
 * flips isExpand after each finished run. Tapping the collapsed image expands it, tapping the
 * expanded image calls showSticky, and tapping the mask collapses it.
 */
package com.galnovex.trip.widgets;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendero.framework.library.utils.DP2PX;
import com.galnovex.trip.R;

public class InviteStickyView extends ConstraintLayout implements ViewTreeObserver.OnGlobalLayoutListener, Animator.AnimatorListener, View.OnClickListener {

    private Context mContext;
    private View masking;

    private ImageView stickyView;
    private ObjectAnimator collapseAnimator;
    private ObjectAnimator expandAnimator;
    /**
     * Flipped only in onAnimationEnd, so it changes when a run finishes, not when it starts.
     */
    private boolean isExpand;
    //收缩后X值
    private int collapseWidth = -60;
    private InviteStickyListener inviteStickyListener;

    private interface InviteStickyListener {
        void onExpanded();

        void showSticky();
    }

    public InviteStickyView(Context context) {
        this(context, null);
    }

    public InviteStickyView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mContext = context;
        initView(context, attrs, 0);
    }

    public InviteStickyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context, attrs, 0);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        View view = inflate(context, R.layout.view_invite_sticky, this);
        stickyView = view.findViewById(R.id.iv_sticky);
        masking = view.findViewById(R.id.invite_masking);
        // Index 0 gives collapseWidth and index 1 the image; without a drawable, the built-in
        // bg_invite_sticky is used.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.InviteStickyView, defStyleAttr, 0);
        collapseWidth = ta.getInteger(0, collapseWidth);
        Drawable drawable = ta.getDrawable(1);
        ta.recycle();
        if (drawable != null) {
            stickyView.setImageDrawable(drawable);
        } else {
            stickyView.setImageResource(R.drawable.bg_invite_sticky);
        }
        //要保证触摸可以点击,且事件流不能传递下去
        setClickable(true);
        stickyView.setOnClickListener(this);
        masking.setOnClickListener(this);
        // Animators are created on the first layout and onClick uses them, so clicks are only
        // handled once that layout has happened.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_sticky) {
            if (!isExpand) {
                // A running expansion is not restarted, so repeated taps during the slide are
                // ignored.
                if (!expandAnimator.isRunning()) {
                    expandAnimator.start();
                }
            } else {
                if (inviteStickyListener != null) {
                    inviteStickyListener.showSticky();
                }
            }
        } else {
            // Any clicked view other than the image, here the mask, starts the collapse.
            if (!collapseAnimator.isRunning()) {
                collapseAnimator.start();
            }
        }

    }

    @Override
    public void onGlobalLayout() {
        // The laid-out width is used as the expanded end, whatever the declared layout width.
        expandAnimator = ObjectAnimator.ofFloat(stickyView, "translationX", DP2PX.dip2px(mContext, collapseWidth), getWidth());
        expandAnimator.addListener(this);
        collapseAnimator = ObjectAnimator.ofFloat(stickyView, "translationX", getWidth(), DP2PX.dip2px(mContext, collapseWidth));
        collapseAnimator.addListener(this);
        // Removing the listener makes this run once, so later layouts keep the width measured the
        // first time.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }


    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Every finished run of either animator toggles the state, so expand and collapse have to
        // alternate for it to match the image position; the mask shows only while expanded, and
        // onExpanded fires only after an expansion.
        isExpand = !isExpand;
        masking.setVisibility(isExpand ? VISIBLE : GONE);
        if (inviteStickyListener != null && isExpand) {
            inviteStickyListener.onExpanded();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    public void setInviteStickyListener(InviteStickyListener inviteStickyListener) {
        this.inviteStickyListener = inviteStickyListener;
    }
}
