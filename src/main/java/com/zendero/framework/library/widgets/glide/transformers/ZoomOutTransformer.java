/*
 * Enlarges each page as it moves off centre, with scale equal to 1 plus the absolute offset. Alpha
 * falls as the scale grows, and pages beyond ±1 are hidden.
 */
package com.zendero.framework.library.widgets.glide.transformers;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public class ZoomOutTransformer extends BaseTransformer {

	@Override
	protected void onTransform(View view, float position) {
		// Offset -0.5 gives scale 1.5, and then alpha is 1 - 0.5 = 0.5.
		float scale = 1f + Math.abs(position);
		ViewHelper.setScaleX(view, scale);
		ViewHelper.setScaleY(view, scale);
		ViewHelper.setPivotX(view, view.getWidth() * .5f);
		ViewHelper.setPivotY(view, view.getWidth() * .5f);
		ViewHelper.setAlpha(view, (position < -1f || position > 1f) ? 0.0f : 1f - (scale - 1f));
		// Only pages more than 0.9 to the left get a shift, equal to width times offset.
		if (position < -0.9) {
			ViewHelper.setTranslationX(view, view.getWidth() * position);
		}
	}

}
