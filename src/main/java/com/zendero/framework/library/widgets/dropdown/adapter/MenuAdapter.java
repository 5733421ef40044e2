package com.zendero.framework.library.widgets.dropdown.adapter;

import android.view.View;
import android.widget.FrameLayout;

/**
 * 筛选栏
 */
public interface MenuAdapter {
    /**
     * 获取有多少个条目
     */
    public int getMenuCount();

    /**
     * 每个条目显示的文字
     */
    public String getMenuTitle(int position);
    /**
     * 每个菜单底部的留白距离
     */
    public int getBottomMargin(int position);

    /**
     * 每个条目要显示的 View
     */
    public View getView(int position, FrameLayout parentContainer);


}
