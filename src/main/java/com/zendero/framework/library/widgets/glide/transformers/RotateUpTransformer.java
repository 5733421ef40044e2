/*
 * Tilts each page around its top-centre point by -15 degrees per unit of offset and clears any
 * sideways shift.
 */
package com.zendero.framework.library.widgets.glide.transformers;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public class RotateUpTransformer extends BaseTransformer {
	/**
	 * The amount to rotate the page from it's center.
	 */
	private static final float ROT_MOD = -15f;

	@Override
	protected void onTransform(View view, float position) {
		final float width = view.getWidth();
		// Position 1 gives -15 degrees and position -1 gives 15 degrees.
		final float rotation = ROT_MOD * position;

		ViewHelper.setPivotX(view, width * 0.5f);
		// A pivot on the top edge makes the bottom swing while the top stays fixed.
		ViewHelper.setPivotY(view, 0.0f);
		ViewHelper.setTranslationX(view, 0.0f);
		ViewHelper.setRotation(view, rotation);
	}

	@Override
	protected boolean isPagingEnabled() {
		// Reports paging as enabled to BaseTransformer.
		return true;
	}
}
