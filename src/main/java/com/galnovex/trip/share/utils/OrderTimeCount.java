/*
 * Drives a payment countdown on a text view. Each tick recolors the text and shows the countdown
 * label followed by the remaining time formatted by DateUtil. When the timer ends, the view is
 * hidden and an EventCenter event is posted on the default EventBus.
 */
package com.galnovex.trip.share.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zendero.framework.library.eventbus.EventCenter;
import com.galnovex.trip.R;
import com.galnovex.trip.util.DateUtil;

import org.greenrobot.eventbus.EventBus;

public class OrderTimeCount extends CountDownTimer {

	private TextView btnGetSecurityCode;
	private Activity context;
	private int paddingValue;

	public OrderTimeCount(long millisInFuture, long countDownInterval, TextView btnGetSecurityCode, Activity context) {
		// 参数依次为总时长,和计时的时间间隔，你需要倒计时的组件
		super(millisInFuture, countDownInterval);
		this.btnGetSecurityCode = btnGetSecurityCode;
		this.context = context;
	}

	@Override
	public void onFinish() {// 计时完毕时触发
		btnGetSecurityCode.setVisibility(View.GONE);
		// Subscribers on the default bus learn of the expiry only through this event, which is
		// built with the values 4 and 1.
		EventCenter<Integer> eventCenter = new EventCenter<>(4, 1);
		EventBus.getDefault().post(eventCenter);
	}

	@Override
	public void onTick(long millisUntilFinished) {// 计时过程显示
		// The color is set again on every tick, not once at construction.
		btnGetSecurityCode.setTextColor(ContextCompat.getColor(context, R.color.color_A06B06));
		String tip = context.getString(R.string.pay_count_down) ;
		String time = DateUtil.formatTime(millisUntilFinished);
		tip += time;
		btnGetSecurityCode.setText(tip);
	}

}
