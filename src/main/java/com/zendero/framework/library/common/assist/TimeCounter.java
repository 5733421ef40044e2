package com.zendero.framework.library.common.assist;

/**
 * Measures the time since a start point, in milliseconds.
 */
public class TimeCounter {

    private long startTime;

    public TimeCounter() {
        start();
    }

    /**
     * Sets the start point to now and returns it.
     */
    public long start() {
        startTime = System.currentTimeMillis();
        return startTime;
    }

    /**
     * Milliseconds since the start point.
     */
    public long duration() {
        return System.currentTimeMillis() - startTime;
    }

    /**
     * Milliseconds since the start point, then the start point moves to now.
     */
    public long durationRestart() {
        long now = System.currentTimeMillis();
        long d = now - startTime;
        startTime = now;
        return d;
    }
}
