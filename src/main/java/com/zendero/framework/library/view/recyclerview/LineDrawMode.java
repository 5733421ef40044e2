package com.zendero.framework.library.view.recyclerview;

/**
 * Which way the list runs: VERTICAL lists get a line below each item, HORIZONTAL lists a line to
 * the right of each item. The last item gets none.
 */
public enum LineDrawMode {
    VERTICAL, HORIZONTAL
}
