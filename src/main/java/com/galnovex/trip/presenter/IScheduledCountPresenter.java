/*
 * The count request uses the same ScheduledEntity type that IScheduledPresenter submits.
 */
package com.galnovex.trip.presenter;

import com.galnovex.trip.entity.ScheduledEntity;

public interface IScheduledCountPresenter {
    void getScheduledCount(ScheduledEntity entity); //点餐前查看余额请求
}
