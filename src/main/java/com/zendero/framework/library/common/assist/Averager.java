/*
 * Keeps added numbers in a list and reports their count, their mean computed in float arithmetic,
 * and a logged string of all entries. Only add is synchronized; the other methods work on the list
 * without taking the lock.
 */
package com.zendero.framework.library.common.assist;

import com.zendero.framework.library.common.log.Elog;

import java.util.ArrayList;

/**
 * 一个简单的数字平均数(average number)统计类
 *
 */
public class Averager {
    private static final String TAG = Averager.class.getSimpleName();
    private ArrayList<Number> numList = new ArrayList<>();

    public synchronized void add(Number n) {
        numList.add(n);
    }

    public void clear() {
        numList.clear();
    }

    public Number size() {
        return Integer.valueOf(numList.size());
    }

    public Number getAverage() {
        // An empty list returns the Integer 0, while every other case returns a Float.
        if (numList.size() == 0)
            return 0;
        Float sum = 0f;
        int size = numList.size();
        for (int i = 0; i < size; i++) {
            sum += numList.get(i).floatValue();
        }
        // Adding 1, 2 and 4 sums to 7f and returns 7 / 3, about 2.3333, as a Float.
        return (Number) (sum / (float) numList.size());
    }

    public String print() {
        String result = "PrintList(" + size() + "): " + numList.toString();
        Elog.d(TAG, result);
        return result;
    }
}
