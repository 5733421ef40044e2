/*
 * Drives a red envelope dialog with two panels: a grab panel showing how many envelopes remain,
 * and an opened panel showing the money won. Tapping the grab image starts an endless Y-axis flip,
 * disables the image and forwards the tap to a caller-supplied listener. grabSuccess then swaps to
 * the opened panel with the amount and the new count. Tapping grab-again swaps back, rebuilds the
 * count text from redEnvelopeCount and stops the flip; the annotated fields are filled by the
 * Butter Knife binding.
 */
package com.galnovex.trip.widgets.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnovex.trip.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包
 */
public class DIA_RedEnvelopes extends DIA_Base {

    /**
     * Receives grab taps after the flip has started; onClick calls it without a null check, so it
     * has to be set before the grab image can be tapped.
     */
    private View.OnClickListener onClickListener;
    @BindView(R.id.ll_grab_red_envelope)
    LinearLayout mGrabRedEnvelopeLayout;
    @BindView(R.id.ll_red_envelope_open)
    LinearLayout mRedEnvelopeOpenLayout;
    @BindView(R.id.tv_red_envelope_tip)
    TextView mRedEnvelopeTip;
    @BindView(R.id.tv_red_envelope_count)
    TextView mRedEnvelopeCount;
    @BindView(R.id.tv_red_envelope_refresh_count)
    TextView mRedEnvelopeRefreshCount;
    @BindView(R.id.tv_red_envelope_money)
    TextView mRedEnvelopeMoney;
    @BindView(R.id.tv_unit)
    TextView mUnit;
    @BindView(R.id.iv_grab)
    ImageView mGrab;
    @BindView(R.id.iv_grab_again)
    ImageView mGrabAgain;

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Latest known count as text, set by the constructor and by grabSuccess, and read when
     * grab-again rebuilds the grab panel.
     */
    private String redEnvelopeCount;

    /**
     * The bound views are used straight after super(context), so the base constructor must already
     * have inflated the layout and bound them. The count is highlighted by a span from index 4,
     * just past the four-character prefix, up to length minus 7, where the seven-character suffix
     * starts; for count "3" the text has 12 characters and the span covers index 4 only.
     */
    public DIA_RedEnvelopes(Context context,String count) {
        super(context);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/FZZDHJ.ttf");
        mRedEnvelopeTip.setTypeface(typeface);
        mRedEnvelopeCount.setTypeface(typeface);
        mRedEnvelopeRefreshCount.setTypeface(typeface);
        SpannableString ss = new SpannableString("您还有 " + count + " 个红包未拆开");
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FCF276")), 4, ss.length() - 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new RelativeSizeSpan(1.6f), 4, ss.length() - 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mRedEnvelopeCount.setText(ss);
        redEnvelopeCount = count;
        mRedEnvelopeMoney.getPaint().setFakeBoldText(true);
        mUnit.getPaint().setFakeBoldText(true);
        // Sets the grab image's camera distance before any flip runs, so the rotation is drawn
        // with less perspective stretching.
        setCameraDistance();
    }

    /**
     * Shows the opened panel; an empty money keeps whatever amount text was already there. The
     * span here starts at 6 because the prefix adds two characters in front of the same four; for
     * count "12" the text has 15 characters and the span covers indices 6 and 7.
     */
    public void grabSuccess(String money, String count) {
        mGrabRedEnvelopeLayout.setVisibility(View.GONE);
        mRedEnvelopeOpenLayout.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(money)) {
            mRedEnvelopeMoney.setText(money);
        }
        // An empty count leaves redEnvelopeCount and the refresh text unchanged; redEnvelopeCount
        // keeps the last known count.
        if (!TextUtils.isEmpty(count)){
            redEnvelopeCount=count;
            // A count of exactly "0" hides the remaining-count text and the grab-again button, so
            // the opened panel can then only be closed.
            if (count.equals("0")){
                mRedEnvelopeRefreshCount.setVisibility(View.INVISIBLE);
                mGrabAgain.setVisibility(View.INVISIBLE);
            }else {
                SpannableString ss = new SpannableString("亲，您还有 " + count + " 个红包未拆开");
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FCF276")), 6, ss.length() - 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new RelativeSizeSpan(1.6f), 6, ss.length() - 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mRedEnvelopeRefreshCount.setText(ss);
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dia_grab_red_envelope;
    }

    /**
     * Centres the window and dims what is behind it. Assigning flags replaces every window flag
     * the dialog had with FLAG_DIM_BEHIND alone; addFlags then sets the same bit again.
     */
    @Override
    public Dialog getDialog() {
        mDialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        params.flags=WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        mDialog.getWindow().setAttributes(params);
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mDialog;
    }

    @OnClick({R.id.iv_close, R.id.iv_grab,R.id.iv_grab_again})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                break;
            case R.id.iv_grab:
                // The flip starts and the image becomes unclickable before the listener runs, so
                // further taps on it are ignored until grab-again makes it clickable again.
                grapEnvelope((ImageView) view);
                onClickListener.onClick(view);
                break;
                // Returns to the grab panel: the count text comes from redEnvelopeCount, which
                // grabSuccess may have updated, and the closed envelope image and its clickability
                // are restored.
                case R.id.iv_grab_again:
                    mGrabRedEnvelopeLayout.setVisibility(View.VISIBLE);
                    mRedEnvelopeOpenLayout.setVisibility(View.GONE);
                    SpannableString ss = new SpannableString("您还有 " + redEnvelopeCount + " 个红包未拆开");
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FCF276")), 4, ss.length() - 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new RelativeSizeSpan(1.6f), 4, ss.length() - 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    mRedEnvelopeCount.setText(ss);
                    mGrab.setImageResource(R.drawable.img_chai);
                    mGrab.setClickable(true);
                    mGrab.clearAnimation();
                    // The set is null until the first grab; ending it stops the flip started by
                    // grapEnvelope.
                    if (btnSexAnimatorSet != null) {
                        btnSexAnimatorSet.end();
                    }
                    break;
        }
    }

    /**
     * Holds the flip started by the last grab so grab-again can end it.
     */
    private AnimatorSet btnSexAnimatorSet;

    /**
     * Scales the camera distance by screen density; at density 3.0 the distance is 16000 × 3 =
     * 48000.
     */
    private void setCameraDistance() {
        int distance = 16000;
        float scale = mContext.getResources().getDisplayMetrics().density * distance;
        mGrab.setCameraDistance(scale);

    }

    /**
     * Swaps in the opened-envelope image and flips it around the vertical axis. Two 800 ms
     * animators, 0° to 180° and 180° back to 0°, each set to repeat indefinitely, are started and
     * also played together through btnSexAnimatorSet, which keeps the latest set for grab-again.
     */
    private void grapEnvelope(ImageView imGrab) {
        imGrab.setImageResource(R.drawable.ic_red_envelope_grap_open);
        List<Animator> animators = new ArrayList<>();
        ObjectAnimator objectAnimator1T = ObjectAnimator.ofFloat(imGrab, "rotationY", new float[]{0.0F, 180.0F});
        objectAnimator1T.setDuration(800);
        objectAnimator1T.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator1T.setRepeatMode(ObjectAnimator.INFINITE);
        objectAnimator1T.start();
        animators.add(objectAnimator1T);
        ObjectAnimator objectAnimator2T = ObjectAnimator.ofFloat(imGrab, "rotationY", new float[]{180.0F, 0.0F});
        objectAnimator2T.setDuration(800);
        objectAnimator2T.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator2T.setRepeatMode(ObjectAnimator.INFINITE);
        objectAnimator2T.start();
        animators.add(objectAnimator2T);
        btnSexAnimatorSet = new AnimatorSet();
        btnSexAnimatorSet.playTogether(animators);
        btnSexAnimatorSet.start();
        // Blocks further taps until grab-again makes the image clickable again.
        imGrab.setClickable(false);
    }
}
