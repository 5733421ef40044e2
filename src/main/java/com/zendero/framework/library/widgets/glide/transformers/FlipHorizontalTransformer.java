/*
 * Turns each page about its vertical centre line by 180 degrees times its offset, and hides the
 * page once it is turned past 90 degrees.
 */
package com.zendero.framework.library.widgets.glide.transformers;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public class FlipHorizontalTransformer extends BaseTransformer {

	@Override
	protected void onTransform(View view, float position) {

		float rotation = 180f * position;
		// For example, position 0.6 gives 108 degrees, so alpha becomes 0.
		ViewHelper.setAlpha(view, (rotation > 90f || rotation < -90f) ? 0f : 1f);
		ViewHelper.setPivotY(view, view.getHeight() * .5f);
		ViewHelper.setPivotX(view, view.getWidth() * .5f);
		ViewHelper.setRotationY(view, rotation);
	}

}
