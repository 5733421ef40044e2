package com.zendero.framework.library.view.pagemenu.holder;

import android.view.View;

/**
 * Makes the holders of a PageMenuLayout's entries.
 */
public interface PageMenuViewHolderCreator {

    /**
     * A holder for an item view inflated from {@link #getLayoutId()}.
     */
    AbstractHolder createHolder(View itemView);

    /**
     * The layout of one entry.
     */
    int getLayoutId();
}
