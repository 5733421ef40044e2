/*
 * Shrinks each page about its centre according to its distance from centre, and makes pages beyond
 * ±1 fully transparent.
 */
package com.zendero.framework.library.widgets.glide.transformers;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public class ZoomInTransformer extends BaseTransformer {

	@Override
	protected void onTransform(View view, float position) {
		// Both -0.3 and 0.3 give scale 0.7. Past 1, Math.abs keeps the scale positive: 1.5 gives
		// 0.5.
		float scale = (position < 0) ? position + 1f : Math.abs(1f - position);
		ViewHelper.setScaleX(view, scale);
		ViewHelper.setScaleY(view, scale);
		ViewHelper.setPivotX(view, view.getWidth() * .5f);
		ViewHelper.setPivotY(view, view.getHeight() * .5f);
		ViewHelper.setAlpha(view, (position < -1f || position > 1f) ? 0.0f : 1f - (scale - 1f));
	}
}
