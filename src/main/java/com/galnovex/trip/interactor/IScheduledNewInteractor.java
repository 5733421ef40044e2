/*
 * requestPersonNum takes nothing, while requestTimeData takes a time and an attractions id.
 */
package com.galnovex.trip.interactor;

/**
 * 新預約界面
 */
public interface IScheduledNewInteractor {
    void requestPersonNum();
    void requestTimeData(String time, String attractionsId);
}
