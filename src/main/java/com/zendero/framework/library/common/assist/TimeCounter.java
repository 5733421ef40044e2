package com.zendero.framework.library.common.assist;

/**
 * Measures the time since a start point, in milliseconds.
 */
public class TimeCounter {

    private long t;

    public TimeCounter() {
        start();
    }

    /**
     * Sets the start point to now and returns it.
     */
    public long start() {
        t = System.currentTimeMillis();
        return t;
    }

    /**
     * Milliseconds since the start point.
     */
    public long duration() {
        return System.currentTimeMillis() - t;
    }

    /**
     * Milliseconds since the start point, then the start point moves to now.
     */
    public long durationRestart() {
        long now = System.currentTimeMillis();
        long d = now - t;
        t = now;
        return d;
    }
}
