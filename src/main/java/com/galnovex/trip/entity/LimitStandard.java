/*
 * Holds two int counts, billes and copies, with plain accessors; both start at 0, and nothing
 * limits their range.
 */
package com.galnovex.trip.entity;

/**
 * 差标
 */
public class LimitStandard {

    /**
     * 一线的份数
     */
    private int billes;
    /**
     * 二线的份数
     */
    private int copies;

    public int getBilles() {
        return billes;
    }

    public void setBilles(int billes) {
        this.billes = billes;
    }

    public int getCopies() {
        return copies;
    }

    public void setCopies(int copies) {
        this.copies = copies;
    }
}
