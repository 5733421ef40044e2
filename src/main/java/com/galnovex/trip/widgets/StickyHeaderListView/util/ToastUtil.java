/*
 * Shows non-empty messages through one shared Toast, replacing its text and duration on each call;
 * a message over ten characters, e.g. twelve, gets LENGTH_LONG.
 */
package com.galnovex.trip.widgets.StickyHeaderListView.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {

	private static Toast mToast;

	public static void show(Context context, String msg) {
		if (context == null || TextUtils.isEmpty(msg)) {
			return;
		}
		int duration = Toast.LENGTH_SHORT;
		if (msg.length() > 10) {
			duration = Toast.LENGTH_LONG;
		}
		if (mToast == null) {
			mToast = Toast.makeText(context, msg, duration);
		} else {
			mToast.setText(msg);
			mToast.setDuration(duration);
		}
		mToast.show();

	}
}
