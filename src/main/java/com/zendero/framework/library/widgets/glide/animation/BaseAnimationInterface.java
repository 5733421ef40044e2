/*
 * Hooks that let an animation act on the view leaving the screen and the view entering it, before
 * and after each change.
 */
package com.zendero.framework.library.widgets.glide.animation;

import android.view.View;

public interface BaseAnimationInterface {
	void onPrepareCurrentItemLeaveScreen(View mView);

	void onPrepareNextItemShowInScreen(View mView);

	void onCurrentItemDisappear(View mView);

	void onNextItemAppear(View mView);
}
