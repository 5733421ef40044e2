/*
 * Two void requests: the person-count options, and the available times by restaurant id and a
 * coordinates string.
 */
package com.galnovex.trip.presenter;

public interface IScheduledTimePresenter {
    void requestPersonNum();  //拿到人数的选择
    void requestTimeData(String restaurantId, String lngLat);//请求可选的时间
}
