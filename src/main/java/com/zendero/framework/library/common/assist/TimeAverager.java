/*
 * Times intervals with a TimeCounter and stores each measured duration in an Averager, so the mean
 * duration can be read or logged. Call start before end or endAndRestart; clear empties the
 * recorded durations and does not touch the counter.
 */
package com.zendero.framework.library.common.assist;

/**
 * 集成{@link TimeCounter}和{@link Averager}的, 计算平均时间的类
 *
 */
public class TimeAverager {
    private TimeCounter timeCounter = new TimeCounter();
    private Averager averager = new Averager();

    public long start() {
        return timeCounter.start();
    }

    public long end() {
        long duration = timeCounter.duration();
        // The long duration is boxed to a Long when stored in the Number list.
        averager.add(duration);
        return duration;
    }

    public long endAndRestart() {
        long duration = timeCounter.durationRestart();
        averager.add(duration);
        return duration;
    }

    public Number average() {
        return averager.getAverage();
    }

    public void print() {
        averager.print();
    }

    public void clear() {
        averager.clear();
    }
}
