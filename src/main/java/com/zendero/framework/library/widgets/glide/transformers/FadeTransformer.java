/*
 * Fades pages by their offset from centre: alpha falls linearly from 1 at position 0 to 0 at ±1,
 * and pages beyond ±1 get 0.6.
 */
package com.zendero.framework.library.widgets.glide.transformers;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public class FadeTransformer extends BaseTransformer {

	@Override
	protected void onTransform(View view, float position) {
		if (position < -1 || position > 1) {
			ViewHelper.setAlpha(view, 0.6f);
		} else if (position <= 0 || position <= 1) {
			float alpha;
			if (position <= 0) {
				// For example, position -0.25 gives alpha 0.75.
				alpha = 1 + position;
			} else {
				alpha = 1 - position;
			}
			ViewHelper.setAlpha(view, alpha);
		} else if (position == 0)
			ViewHelper.setAlpha(view, 1);
	}

}
