/*
 * Leaves pages left of centre in place and shifts pages on the right leftward by width times
 * offset. For example, offset 0.5 on a 400-pixel page gives -200.
 */
package com.zendero.framework.library.widgets.glide.transformers;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public class StackTransformer extends BaseTransformer {
	@Override
	protected void onTransform(View view, float position) {
		if (position < 0)
			ViewHelper.setTranslationX(view, 0f);
		else
			ViewHelper.setTranslationX(view, -view.getWidth() * position);
	}

}
