package com.zendero.framework.library.view.tablayout.indicator;

import com.google.android.material.tabs.TabLayout;

/**
 * A look for a TabLayout's selected-tab indicator. Made with the no-argument constructor, bound
 * to its TabLayout with {@link #bindTabLayout(TabLayout)}, configured, and applied with
 * {@link #bind()}.
 */
public abstract class BaseIndicator {

    protected TabLayout tabLayout;

    public BaseIndicator() {
    }

    public void bindTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    /**
     * Applies the indicator to the bound TabLayout.
     */
    public abstract void bind();
}
