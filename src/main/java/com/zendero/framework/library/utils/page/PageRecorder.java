package com.zendero.framework.library.utils.page;

/**
 * Which page of a paged list to ask for next. Pages count from 1.
 */
public class PageRecorder {

    private static final int FIRST_PAGE = 1;

    private int currentPage = FIRST_PAGE;

    public int getCurrentPage() {
        return currentPage;
    }

    public void moveToFirstPage() {
        currentPage = FIRST_PAGE;
    }

    public void moveToNextPage() {
        currentPage++;
    }
}
