/*
 * Locks a radio button during a message-code countdown. While the timer ticks, the button is
 * unchecked, not clickable and shows the seconds left. On finish or reset it is checked, clickable
 * and shows the sent_msg_code label.
 */
package com.galnovex.trip.share.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.RadioButton;

import com.galnovex.trip.R;

public class TimeCount extends CountDownTimer {
	private final RadioButton btnGetSecurityCode;
	private final Activity context;

	public TimeCount(long millisInFuture, long countDownInterval, RadioButton btnGetSecurityCode, Activity context) {
		// 参数依次为总时长,和计时的时间间隔，你需要倒计时的组件
		super(millisInFuture, countDownInterval);
		this.btnGetSecurityCode = btnGetSecurityCode;
		this.context = context;
	}

	@Override
	public void onFinish() {// 计时完毕时触发
		btnGetSecurityCode.setChecked(true);
		btnGetSecurityCode.setText(context.getString(R.string.sent_msg_code));
		btnGetSecurityCode.setClickable(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {// 计时过程显示
		btnGetSecurityCode.setChecked(false);
		btnGetSecurityCode.setClickable(false);
		String tip = context.getString(R.string.get_msg_code);
		// Seconds are floored, so 59,500 ms left shows as 59s.
		tip += "(" + millisUntilFinished / 1000 + "s" + ")";
		btnGetSecurityCode.setText(tip);
	}
	
	/**
	 * cancel runs first so that no later onTick can lock the button again after it is restored.
	 */
	public void reset() {
		cancel();
		btnGetSecurityCode.setChecked(true);
		btnGetSecurityCode.setText(context.getString(R.string.sent_msg_code));
		btnGetSecurityCode.setClickable(true);
	}
}
