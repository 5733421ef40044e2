/*
 * Cycles a list of strings through a TextSwitcher, sliding each new line up into place at a fixed
 * interval. start() installs a default TextView factory and default slide animations on first use.
 * It then schedules a pool-thread task that picks the next string and posts it to a main-thread
 * Handler, which flips the switcher and sets the text. Detaching from the window stops the task
 * and drops pending messages. Reattaching restarts the task and keeps currentIndex, so the
 * rotation resumes where it stopped.
 */
package com.galnovex.trip.widgets;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * @Describe 自动滚动的TextView
 */

public class AutoScrollTextView extends TextSwitcher {

    /**
     * GRAVITY, TEXT_SIZE and DEFAULT_TEXT_COLOR are read only inside the factory lambda when
     * setFactory builds the child TextViews, so changing them afterwards leaves existing views
     * unchanged.
     */
    private int GRAVITY = Gravity.CENTER;
    private List<String> texts;
    private Handler handler;
    private TextView textView;
    private ScheduledExecutorService timer;
    private int TEXT_DURATION = 5000; //文字出现的时间间隔
    private int ANIM_DURATION = 1500; //动画持续时间
    private int TEXT_SIZE = 12;
    private int DEFAULT_TEXT_COLOR = Color.parseColor("#FF000000");
    /**
     * Grows on every tick and is taken modulo texts.size(); with three texts, ticks 0, 1, 2, 3
     * show items 0, 1, 2, 0. It is not reset on detach, so a restart continues from the same item.
     */
    private int currentIndex = 0;
    /**
     * Set only when onDetachedFromWindow stops a running timer, so onAttachedToWindow restarts
     * only a rotation that was active.
     */
    private boolean restartOnAttach = false;

    /**
     * Both constructors create handler through the two-argument constructor, and start() relies on handler.
     */
    public AutoScrollTextView(Context context) {
        this(context,null);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs ) {
        super(context, attrs);
        // Bound to the main looper because the timer task runs on a pool thread and must not touch
        // views; showNext runs first, so the text lands on the view that has just become current.
        handler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage( Message msg) {
                super.handleMessage(msg);
                showNext();
                setCurrentText(msg.obj.toString());
            }
        };
    }

    @Override
    public void setOutAnimation(Animation outAnimation) {
       // With no animation supplied, the default moves the outgoing view upward by the parent's
       // full height, so it leaves through the top.
       if(outAnimation == null){
           //在Y轴上移动
           outAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0.0f,Animation.RELATIVE_TO_SELF
                   ,0.0f,Animation.RELATIVE_TO_SELF,0.0f,Animation.RELATIVE_TO_PARENT, -1f);
           outAnimation.setDuration(ANIM_DURATION);
           super.setOutAnimation(outAnimation);
       }
        super.setOutAnimation(outAnimation);
    }

    public void start(){
        // textView stays null until the factory has built views, so the defaults are installed
        // once; ViewSwitcher accepts only two children, and a second setFactory would add more.
        if(textView == null){
            setFactory(null);
            setInAnimation(null);
            setOutAnimation(null);
        }
        if(timer == null){
            // The timer is created only when none is running. The first tick runs immediately and later ticks run every
            // TEXT_DURATION, so calling setTextDuration after start() has no effect.
            timer = new ScheduledThreadPoolExecutor(3);
            timer.scheduleAtFixedRate(()->{
                // getCurrentView can be null before children exist; the index still advances in
                // that case, so that tick's text is skipped.
                TextView  curTextView = (TextView) getCurrentView();
                if(curTextView!= null) {
                    //由于是子线程，需要通过handler来传递给ui线程
                    Message msg = Message.obtain();
                    // setTexts must already have supplied a non-empty list, because the first tick
                    // runs at once.
                    msg.obj = texts.get(currentIndex%texts.size());
                    handler.sendMessage(msg);
                }
                currentIndex++;
            },0,TEXT_DURATION,TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public void setInAnimation(Animation inAnimation) {
        // The default incoming animation slides the view up from one own height below into place,
        // and setFillAfter keeps it at its final position.
        if(inAnimation == null){
            inAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0.0f,Animation.RELATIVE_TO_SELF
                    ,0.0f,Animation.RELATIVE_TO_SELF,1f,Animation.RELATIVE_TO_PARENT, 0f);
            inAnimation.setDuration(ANIM_DURATION);
            inAnimation.setFillAfter(true);
            super.setInAnimation(inAnimation);
        }
        super.setInAnimation(inAnimation);
    }

    public void setTexts(List<String> texts) {
        // A null argument is ignored and the previous list is kept; the list is held by reference,
        // so the caller's later changes show on the next tick.
        if(texts!=null){
            this.texts = texts;
        }
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(restartOnAttach){
            restartOnAttach = false;
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(timer != null){
            // Clearing the field lets the next start() build a new timer, which also picks up any
            // new TEXT_DURATION.
            timer.shutdownNow();
            timer = null;
            restartOnAttach = true;
        }
        if(handler != null){
            // Drops messages already posted, so no showNext runs on a detached view.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void setFactory(ViewSwitcher.ViewFactory factory) {
      // Only a null factory is handled, by installing the built-in one; a non-null factory is not
      // passed to the superclass.
      if(factory == null){
          super.setFactory(() -> {
              // Overwritten for each created view, so it ends up referring to the last one built;
              // start() uses it only as a sign that the factory ran.
              textView = new TextView(getContext());
              textView.setTextColor(DEFAULT_TEXT_COLOR);
              textView.setTextSize(TEXT_SIZE);
              textView.setMaxLines(1);
              textView.setEllipsize(TextUtils.TruncateAt.END);
              textView.setLineSpacing(1,1);
              textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                      ViewGroup.LayoutParams.MATCH_PARENT));
              textView.setGravity(GRAVITY);
              return textView;
          });
      }
    }

    /**
     * 设置textView的对齐方式（受SwitcherView 高度影响）
     * @param gravity
     */
    public void setTextGravity(int gravity){
       this.GRAVITY = gravity;
    }

    /**
     * 设置TextView的字体颜色
     * @param textColor
     */
    public void setContentTextColor(int textColor){
        this.DEFAULT_TEXT_COLOR = textColor;
    }

    /**
     * 设置TextView的字体大小
     * @param textSize
     */
    public void setContentTextSize(int textSize){
        this.TEXT_SIZE = textSize;
    }

    public void setTextDuration(int duration){
         this.TEXT_DURATION = duration;
    }

    /**
     * Read only when a default animation is built from a null argument, so it must be set before
     * the first start().
     */
    public void setAnimDuration(int duration){
        this.ANIM_DURATION = duration;
    }



}
