// Stand-in for jdsjlzx's LRecyclerView library (not served): called when the list is scrolled
// to its end and the next page should be loaded.
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
