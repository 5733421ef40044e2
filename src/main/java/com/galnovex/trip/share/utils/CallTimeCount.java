/*
 * Counts down on a radio button, showing the call label plus the whole seconds left on each tick
 * and switching to the recall label when the timer ends.
 */
package com.galnovex.trip.share.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.RadioButton;

import com.galnovex.trip.R;

public class CallTimeCount extends CountDownTimer {
	private RadioButton btnGetSecurityCode;
	private Activity context;

	public CallTimeCount(long millisInFuture, long countDownInterval, RadioButton btnGetSecurityCode, Activity context) {
		// 参数依次为总时长,和计时的时间间隔，你需要倒计时的组件
		super(millisInFuture, countDownInterval);
		this.btnGetSecurityCode = btnGetSecurityCode;
		this.context = context;
	}

	@Override
	public void onFinish() {// 计时完毕时触发
		btnGetSecurityCode.setText(context.getString(R.string.recall));
	}

	@Override
	public void onTick(long millisUntilFinished) {// 计时过程显示
		String tip = context.getString(R.string.call);
		// Integer division drops the fraction, so 4,999 ms left shows as 4s.
		tip += "(" + millisUntilFinished / 1000 + "s" + ")";
		btnGetSecurityCode.setText(tip);
	}

}
